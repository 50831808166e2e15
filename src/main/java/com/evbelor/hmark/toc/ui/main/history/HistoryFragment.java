/*
 * Builds the history screen: it hands a HistoryViewModel to the binding, sets up the back icon and
 * top spacing from the "from" argument, and wires click handlers on the tabs, the date toggle and
 * two layout rows. It also adds one HistoryContentFragment into flContainer. The view model is
 * created lazily through ViewModelFactory, which asks BindingAdapters.getViewModel for a
 * HistoryViewModel whose store comes from StoreOwnerProvider, the host activity. The back handler
 * calls onBackPressed; each other handler only passes an int to setTabType, setViewMode or
 * setLayoutType. initListeners observes the view model's viewMode with this fragment as lifecycle
 * owner.
 */
package com.evbelor.hmark.toc.ui.main.history;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evbelor.hmark.toc.binding.HistoryBindingBase;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HistoryFragment extends BaseVBFragment<HistoryBindingBase> {

    /**
     * Value of the "from" argument for which initView hides the back icon; initView compares
     * against the literals 0 and 1 rather than this constant.
     */
    public static final int FROM_DEFAULT = 0;

    /**
     * Filled on the first getViewModel call with LazyThreadSafetyMode.NONE, which takes no lock,
     * so that first access should stay on one thread.
     */
    private final Lazy viewModel$delegate;

    public HistoryFragment() {
        super(R.layout.history_fragment);
        // The qualifier and parameters arguments are passed as null, and ViewModelFactory does not
        // keep them anyway.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelFactory(this, null, new StoreOwnerProvider(this), null));
    }

    private final HistoryViewModel getViewModel() {
        // The first call runs ViewModelFactory.invoke; later calls return the same cached
        // instance.
        return (HistoryViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void initView() {
        HistoryBindingBase listener = getBinding();
        // Gives the binding its model before any click handler below is registered.
        listener.setHistoryModel(getViewModel());
        Bundle arguments = getArguments();
        int from = 0;
        // Only an int 1 under "from" selects mode 1: a missing bundle, a missing key (read as 0)
        // or a value such as 2 all leave from at 0.
        if (arguments != null && arguments.getInt("from") == 1) {
            from = 1;
        }
        ImageView ivIcon = listener.ivIcon;
        if (from != 0) {
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
            // Pushes viewDivider down by the status bar height through the utilcode BarUtils
            // helper; an exception here is printed and the screen still builds.
            try {
                com.blankj.utilcode.util.BarUtils.addMarginTopEqualStatusBarHeight(listener.viewDivider);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        listener.tvStatus.setSelected(Intrinsics.areEqual(getView(), listener.tvStatus));
        listener.tvCount.setSelected(Intrinsics.areEqual(getView(), listener.tvCount));
        // The back icon is only visible when from is 1, but its handler is attached in both modes.
        ViewClickUtil.singleClick(ivIcon, 0L, false, new BackClick(), 3);
        // Both tab handlers skip the call when their tab is already selected, so tapping the
        // active tab does not set the same tab type again.
        ViewClickUtil.singleClick(listener.tvStatus, 0L, false, new TabStatusClick(listener, this), 3);
        ViewClickUtil.singleClick(listener.tvCount, 0L, false, new TabCountClick(listener, this), 3);
        // The date view toggles the view mode: when it is selected the click sets mode 1,
        // otherwise mode 2.
        ViewClickUtil.singleClick(listener.tvDate, 0L, false, new ViewModeClick(), 3);
        // llBottom sets layout type 1 unless tvSubtitle is already selected; llTop sets type 2
        // unless tvTitle is selected.
        ViewClickUtil.singleClick(listener.llBottom, 0L, false, new LayoutBottomClick(listener, this), 3);
        ViewClickUtil.singleClick(listener.llTop, 0L, false, new LayoutTopClick(listener, this), 3);
        // Child fragments are restored by the child FragmentManager after recreation, so adding
        // only when flContainer is empty keeps a second HistoryContentFragment from stacking on
        // top.
        if (getChildFragmentManager().findFragmentById(R.id.flContainer) == null) {
            FragmentTransaction h2 = getChildFragmentManager().beginTransaction();
            h2.add(R.id.flContainer, new HistoryContentFragment());
            h2.commit();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // Passing the fragment as owner ties the observer to its lifecycle, so it is removed when
        // the fragment is destroyed.
        getViewModel().getViewMode().observe(this, new ManageTextObserver(this));
    }

    final class BackClick extends Lambda implements Function1 {
        BackClick() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // The cast throws if the clicked view is not an ImageView; the null check fails before
            // navigation if it is null.
            Intrinsics.checkNotNullParameter((ImageView) p1, "it");
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        }
    }

    /**
     * Static bridge that lets the static handler classes and ViewModeClick reach the private
     * getViewModel.
     */
    public static final HistoryViewModel viewModelOf(HistoryFragment fragment) {
        return fragment.getViewModel();
    }

    static final class TabStatusClick extends Lambda implements Function1 {
        final HistoryBindingBase binding;

        final HistoryFragment fragment;

        TabStatusClick(HistoryBindingBase binding, HistoryFragment fragment) {
            super(1);
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((TextView) p1, "it");
            // The selected state of the clicked tab acts as the current tab; tab type 1 belongs to
            // tvStatus.
            if (!binding.tvStatus.isSelected()) {
                viewModelOf(fragment).setTabType(1);
            }
            return Unit.INSTANCE;
        }
    }

    static final class TabCountClick extends Lambda implements Function1 {
        final HistoryBindingBase binding;

        final HistoryFragment fragment;

        TabCountClick(HistoryBindingBase binding, HistoryFragment fragment) {
            super(1);
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((TextView) p1, "it");
            if (!binding.tvCount.isSelected()) {
                viewModelOf(fragment).setTabType(2);
            }
            return Unit.INSTANCE;
        }
    }

    final class ViewModeClick extends Lambda implements Function1 {
        ViewModeClick() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            TextView textView = (TextView) p1;
            Intrinsics.checkNotNullParameter(textView, "it");
            // Reads the selected state at click time, so the mode sent depends on how the date
            // view was left by other code, not on a field in this class.
            if (textView.isSelected()) {
                viewModelOf(HistoryFragment.this).setViewMode(1);
            } else {
                viewModelOf(HistoryFragment.this).setViewMode(2);
            }
            return Unit.INSTANCE;
        }
    }

    static final class LayoutBottomClick extends Lambda implements Function1 {
        final HistoryBindingBase binding;

        final HistoryFragment fragment;

        LayoutBottomClick(HistoryBindingBase binding, HistoryFragment fragment) {
            super(1);
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((LinearLayout) p1, "it");
            // Compares against tvSubtitle rather than the clicked llBottom, so the subtitle's
            // selected state decides whether type 1 is sent.
            if (!binding.tvSubtitle.isSelected()) {
                viewModelOf(fragment).setLayoutType(1);
            }
            return Unit.INSTANCE;
        }
    }

    static final class LayoutTopClick extends Lambda implements Function1 {
        final HistoryBindingBase binding;

        final HistoryFragment fragment;

        LayoutTopClick(HistoryBindingBase binding, HistoryFragment fragment) {
            super(1);
            this.binding = binding;
            this.fragment = fragment;
        }

        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((LinearLayout) p1, "it");
            // Same pattern as LayoutBottomClick, with tvTitle guarding layout type 2.
            if (!binding.tvTitle.isSelected()) {
                viewModelOf(fragment).setLayoutType(2);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Supplies the owner for ViewModelFactory so that the view model lives in the host activity's
     * ViewModelStore rather than the fragment's.
     */
    public static final class StoreOwnerProvider extends Lambda implements Function0 {
        final Fragment fragment;

        public StoreOwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // this must only run once the fragment has an activity.
            ViewModelStoreOwner activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            FragmentActivity requireActivity = fragment.requireActivity();
            Intrinsics.checkNotNullParameter(activity, "storeOwner");
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            // Wraps the activity's store in a koin ViewModelOwner; the store is read once here and
            // captured by the lambda.
            return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, requireActivity);
        }
    }

    public static final class ViewModelFactory extends Lambda implements Function0 {
        final Fragment fragment;

        final Function0 ownerProducer;

        /**
         * Only fragment and ownerProducer are stored; qualifier and parameters are dropped, and
         * invoke passes null in their places.
         */
        public ViewModelFactory(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.ownerProducer = ownerProducer;
        }

        @Override
        public Object invoke() {
            Fragment fragment = this.fragment;
            Function0 ownerProducer = this.ownerProducer;
            // Resolves HistoryViewModel by its Kotlin class through BindingAdapters.getViewModel,
            // with ownerProducer giving the activity-scoped store.
            return BindingAdapters.getViewModel(fragment, null, Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
                    ownerProducer, null);
        }
    }
}
