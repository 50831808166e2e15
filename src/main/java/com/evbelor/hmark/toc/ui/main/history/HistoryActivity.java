/*
 * Hosts the history screen reached through the /App/History route. It tints the status bar and
 * places one HistoryFragment in the flContainer frame. FragmentFactory builds that fragment with a
 * "from" argument of 1.
 */
package com.evbelor.hmark.toc.ui.main.history;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.binding.SingleFrameBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.base.BaseVBActivity;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Route(path = "/App/History")
public final class HistoryActivity extends BaseVBActivity<SingleFrameBinding> {

    /**
     * The fragment is lazy, so it is built only when the container is empty. After recreation the
     * restored fragment is kept, and no new instance is ever made.
     */
    private final Lazy contentFragment = LazyKt.lazy(FragmentFactory.INSTANCE);

    public HistoryActivity() {
        super(R.layout.history_activity);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The status bar color and fitsSystemWindows only take effect once init() runs, so init()
        // must come last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.primary_color);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();

        SingleFrameBinding binding = getBinding();
        FragmentTransaction beginner = getSupportFragmentManager().beginTransaction();
        // After recreation the FragmentManager restores the earlier fragment into flContainer.
        // Adding a fragment unconditionally would stack a second HistoryFragment on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) {
            beginner.add(R.id.flContainer, (HistoryFragment) contentFragment.getValue());
        }
        beginner.commit();

    }

    @Override
    public void initListeners() {
    }

    static final class FragmentFactory extends Lambda implements Function0 {

        public static final FragmentFactory INSTANCE = new FragmentFactory();

        FragmentFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final HistoryFragment historyFragment = new HistoryFragment();
            final Bundle bundle = new Bundle();

            bundle.putInt("from", 1);

            historyFragment.setArguments(bundle);
            return historyFragment;
        }
    }

}
