/*
 * Shows a prompt screen with two tappable text views. Tapping the title only closes the screen.
 * Tapping the message asks an EmailLoginRouter from the dependency container to navigate, then
 * closes. The router is resolved lazily through ViewModelProviderHelper on the first message tap,
 * so it is never built if the user only dismisses.
 */
package com.evbelor.hmark.toc.ui.login.need;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.TwoTextBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.nav.EmailLoginRouter;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * 登录提示
 */
@Route(path = "/App/LoginNeed")
public final class LoginNeedActivity extends BaseVBActivity<TwoTextBinding> {

    /**
     * Holds the EmailLoginRouter, not a view model. The synchronized lazy runs
     * ViewModelProviderHelper once, on the first getValue, even if several threads ask at the same
     * time.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelProviderHelper(this, null, null));

    public LoginNeedActivity() {
        super(R.layout.login_need_activity);
    }

    @Override
    public void initView() {
        // Makes the system bars transparent. The settings take effect only when init is called, so
        // every configuration call must come before it.
        ImmersionBar this_ = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(this_, "this");
        this_.transparentBar();
        this_.init();
        TwoTextBinding binding = getBinding();
        ViewClickUtil.singleClick(binding.tvTitle, 0, false, view -> {
            Intrinsics.checkNotNullParameter((TextView) view, "it");
            finish();
            return Unit.INSTANCE;
        }, 3);
        ViewClickUtil.singleClick(binding.tvMessage, 0, false, view -> {
            Intrinsics.checkNotNullParameter((TextView) view, "it");
            // The router is asked to move on first, and only then is this prompt finished, so it
            // does not stay behind the next screen.
            getViewModel().navigate();
            finish();
            return Unit.INSTANCE;
        }, 3);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

    private final EmailLoginRouter getViewModel() {
        return (EmailLoginRouter) viewModel.getValue();
    }

}
