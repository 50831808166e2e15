/*
 * Activity base that inflates a data-binding layout in initLayout and then calls the listener,
 * view and data hooks in that order. When it is the task's root, leaving takes a second back press
 * within two seconds.
 */
package com.evbelor.lib.mvvm.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.evbelor.lib.mvvm.StringRes;
import com.evbelor.lib.mvvm.app.BaseApplication;

import java.util.Objects;

public abstract class BaseVBActivity<VB extends ViewDataBinding> extends BaseActivity {

    private long lastBackPressTime;

    private final int layoutId;
    private VB binding;
    public final VB getBinding() {
        // Throws NullPointerException before initLayout has run or after onDestroy, while binding
        // is null.
        return Objects.requireNonNull(binding);
    }

    public BaseVBActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void initLayout() {
        VB vb = DataBindingUtil.setContentView(this, layoutId);
        vb.setLifecycleOwner(this);
        // Stored before the hooks run so they can call getBinding.
        binding = vb;
        initListeners();
        initView();
        initData();
    }

    public abstract void initListeners();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            final long currentBackPressTime = System.currentTimeMillis();
            // lastBackPressTime starts at 0, so the first press always shows the toast; presses at
            // 10000 and 11500 ms differ by 1500, which finishes.
            if ((currentBackPressTime - lastBackPressTime) > 2000) {
                ToastUtils.showShort(getString(StringRes.press_again_to_exit));
                lastBackPressTime = currentBackPressTime;
            } else {
                BaseApplication.setInitialized(true);
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        this.binding = null;
        super.onDestroy();
    }
}
