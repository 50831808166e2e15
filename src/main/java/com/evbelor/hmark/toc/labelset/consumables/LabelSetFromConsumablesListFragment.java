/*
 * Hosts a row of consumable category tabs above the R.id.flContainer area and shows the fragment
 * of the selected tab there. initData fills the adapter with the default tabs, selects the first
 * one and asks the ConsumablesLabelViewModel for categories. The observer set up in initListeners
 * then appends one tab per category it receives. A tap on a row goes through
 * ConsumablesItemChildClickListener and SelectHolderAction to switchTo, which moves the selected
 * flag and replaces the container's fragment. The view model is resolved through Koin against the
 * hosting activity's ViewModelStore, and activity results are passed on to each tab's fragment.
 */
package com.evbelor.hmark.toc.labelset.consumables;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evbelor.hmark.toc.adapter.ConsumablesCategoryAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.ListBindingBase;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ConsumablesFragmentHolder;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetConsumablesFragment;
import com.evbelor.hmark.toc.labelset.consumables2.LabelSetFromConsumablesDataMyFragment;
import com.evbelor.hmark.toc.labelset.recently.LabelSetRecentlyFragment;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.common.SingleEvent;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import java.util.List;

public final class LabelSetFromConsumablesListFragment extends BaseVBFragment<ListBindingBase> {
    /**
     * Uses LazyThreadSafetyMode.NONE, which does no locking, so this must only be read from one
     * thread.
     */
    private final Lazy viewModel;
    /**
     * Built once per fragment instance on first read, so the signed-in check in DefaultTabsFactory
     * runs only at that moment.
     */
    private final Lazy defaultTabs;
    /**
     * The adapter belongs to the fragment instance, so its tab list outlives a rebuilt view;
     * initData relies on this to tell a first start from a return.
     */
    private final Lazy adapter;

    /**
     * Resolves ConsumablesLabelViewModel through BindingAdapters.getViewModel using the supplied
     * owner function. The qualifier and parameters given to the constructor are not kept, and null
     * is passed for both.
     */
    public static final class ViewModelResolver extends Lambda implements Function0 {
        final Fragment $this_viewModel;
        final Function0 $this_viewModel$inlined;

        public ViewModelResolver(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 owner, Function0 parameters) {
            super(0);
            this.$this_viewModel = fragment;
            this.$this_viewModel$inlined = owner;
        }

        @Override
        public Object invoke() {
            return BindingAdapters.getViewModel(this.$this_viewModel, (org.koin.core.qualifier.Qualifier) null, Reflection.getOrCreateKotlinClass(ConsumablesLabelViewModel.class), this.$this_viewModel$inlined, (Function0) null);
        }
    }

    /**
     * Builds the Koin ViewModelOwner from the activity's ViewModelStore. requireActivity throws
     * when the fragment is not attached, so this must only run while it is attached.
     */
    public static final class ViewModelOwnerFactory extends Lambda implements Function0 {
        final Fragment $this_viewModelStore;

        public ViewModelOwnerFactory(Fragment fragment) {
            super(0);
            this.$this_viewModelStore = fragment;
        }

        @Override
        public Object invoke() {
            ViewModelStoreOwner storeOwner = this.$this_viewModelStore.requireActivity();
            Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
            FragmentActivity activity = this.$this_viewModelStore.requireActivity();
            Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
        }
    }

    /**
     * Builds the fixed tabs. Recently used is always first, and my consumables follows only when
     * user data are present.
     */
    static final class DefaultTabsFactory extends Lambda implements Function0 {
        public static final DefaultTabsFactory INSTANCE = new DefaultTabsFactory();

        DefaultTabsFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            List tabs = CollectionsKt.mutableListOf(new ConsumablesFragmentHolder[]{new ConsumablesFragmentHolder(App.Companion.getCONTEXT().getString(R.string.label_set_from_consumables_recently_used), new LabelSetRecentlyFragment(), false, 4)});
            // The "my consumables" tab is only offered when a user is present
            if (App.getUserLiveData().getValue() != null) {
                tabs.add(new ConsumablesFragmentHolder(App.Companion.getCONTEXT().getString(R.string.label_set_from_consumables_my_consumables), new LabelSetFromConsumablesDataMyFragment(), false, 4));
            }
            // Returns a read-only copy of the mutable list that was built.
            return CollectionsKt.toList(tabs);
        }
    }

    public LabelSetFromConsumablesListFragment() {
        super(R.layout.label_set_from_consumables_list_fragment);
        ViewModelOwnerFactory ownerFactory = new ViewModelOwnerFactory(this);
        // The owner factory is passed in and only runs when the view model is first read.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, ownerFactory, null));
        this.defaultTabs = LazyKt.lazy(DefaultTabsFactory.INSTANCE);
        this.adapter = LazyKt.lazy(new AdapterFactory(this));
    }

    /**
     * Creates the adapter and gives the click listener both the fragment and this same adapter, so
     * clicks resolve positions against the list that was tapped.
     */
    static final class AdapterFactory extends Lambda implements Function0 {
        final LabelSetFromConsumablesListFragment this$0;

        AdapterFactory(LabelSetFromConsumablesListFragment labelSetFromConsumablesListFragment) {
            super(0);
            this.this$0 = labelSetFromConsumablesListFragment;
        }

        @Override
        public Object invoke() {
            ConsumablesCategoryAdapter consumablesCategoryAdapter = new ConsumablesCategoryAdapter();
            consumablesCategoryAdapter.setOnItemClickListener(new ConsumablesItemChildClickListener(this.this$0, consumablesCategoryAdapter));
            return consumablesCategoryAdapter;
        }
    }

    /**
     * Static bridge so ActivityResultForwarder can reach the private adapter.
     */
    public static final ConsumablesCategoryAdapter adapterOf(LabelSetFromConsumablesListFragment labelSetFromConsumablesListFragment) {
        return labelSetFromConsumablesListFragment.getAdapter();
    }

    /**
     * Static bridge so SelectHolderAction can call the private switchTo.
     */
    public static final void showHolder(LabelSetFromConsumablesListFragment labelSetFromConsumablesListFragment, ConsumablesFragmentHolder consumablesFragmentHolder) {
        labelSetFromConsumablesListFragment.switchTo(consumablesFragmentHolder);
    }

    private final ConsumablesCategoryAdapter getAdapter() {
        return (ConsumablesCategoryAdapter) this.adapter.getValue();
    }

    /**
     * Finds the first holder marked selected and does nothing when its catContent equals the
     * target's, so tapping the open tab again causes no fragment replacement. For example, with
     * Recently used selected, tapping category "A" clears Recently used, marks A, redraws the rows
     * and puts A's fragment in the container with tag "A". When nothing is selected yet, current
     * is null and its name counts as null for the comparison.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    private final void switchTo(ConsumablesFragmentHolder consumablesFragmentHolder) {
        Object obj;
        Iterator<ConsumablesFragmentHolder> it = getAdapter().getData().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((ConsumablesFragmentHolder) obj).getSelected()) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        ConsumablesFragmentHolder current = (ConsumablesFragmentHolder) obj;
        if (!Intrinsics.areEqual(current == null ? null : current.getCatContent(), consumablesFragmentHolder.getCatContent())) {
            if (current != null) {
                current.setSelected(false);
            }
            consumablesFragmentHolder.setSelected(true);
            // Two rows may change their selected look, so every row is redrawn.
            getAdapter().notifyDataSetChanged();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // catContent is used as the fragment tag, so tabs are told apart by their category
            // name.
            transaction.replace(R.id.flContainer, consumablesFragmentHolder.getFragment(), consumablesFragmentHolder.getCatContent());
            transaction.commit();
        }
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initData() {
        if (!getAdapter().getData().isEmpty()) {
            // Tabs already exist: just show the selected one again
            Object obj;
            Iterator<ConsumablesFragmentHolder> it = getAdapter().getData().iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    if (((ConsumablesFragmentHolder) obj).getSelected()) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            ConsumablesFragmentHolder consumablesFragmentHolder = (ConsumablesFragmentHolder) obj;
            // With tabs present but none selected, nothing is shown and nothing is reloaded.
            if (consumablesFragmentHolder == null) {
                return;
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.flContainer, consumablesFragmentHolder.getFragment(), consumablesFragmentHolder.getCatContent());
            transaction.commit();
            // This returns before getCategory, so categories are only requested when the list is
            // empty.
            return;
        }
        getAdapter().addData((List) this.defaultTabs.getValue());
        // The first default tab, Recently used, is selected before the categories are requested.
        // The categories arrive later through the observer from initListeners and are appended
        // after the default tabs.
        switchTo(CollectionsKt.first(getAdapter().getData()));
        ((ConsumablesLabelViewModel) this.viewModel.getValue()).getCategory();
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initView() {
        // Gives the adapter to the layout binding, which displays the tab rows.
        getBinding().setListModel(getAdapter());
    }

    /**
     * The fragment is the lifecycle owner, so state updates only arrive while it is active.
     */
    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initListeners() {
        ((ConsumablesLabelViewModel) this.viewModel.getValue()).getLocalConsumablesState().observe(this, state -> onCategoriesLoaded(this, state));
    }

    /**
     * Does nothing when the event is null or getContentIfNotHandled yields null. Otherwise it
     * appends one holder per category name after the existing tabs, each with a new
     * LabelSetConsumablesFragment. The current selection is left unchanged.
     */
    public static final void onCategoriesLoaded(LabelSetFromConsumablesListFragment labelSetFromConsumablesListFragment, LabelSetFromConsumablesListUiState labelSetFromConsumablesListUiState) {
        Intrinsics.checkNotNullParameter(labelSetFromConsumablesListFragment, "this$0");
        SingleEvent<List<String>> categoryEvent = labelSetFromConsumablesListUiState.getCategoryEvent();
        if (categoryEvent != null) {
            List<String> contentIfNotHandled = categoryEvent.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                FragmentTransaction transaction = labelSetFromConsumablesListFragment.getChildFragmentManager().beginTransaction();
                // One tab per loaded category
                for (String str : contentIfNotHandled) {
                    Fragment labelSetConsumablesFragment = new LabelSetConsumablesFragment();
                    // The tab fragment receives its category name under the key "tag_category".
                    labelSetConsumablesFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair<>("tag_category", str)));
                    labelSetFromConsumablesListFragment.getAdapter().addData(new ConsumablesFragmentHolder(str, labelSetConsumablesFragment, false, 4));
                }
                transaction.commit();
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // launchWhenResumed delays forwarding until the lifecycle is at least resumed, so tab
        // fragments are not called while this fragment is paused.
        BindingAdapters.getLifecycleScope(this).launchWhenResumed(new ActivityResultForwarder(requestCode, resultCode, data, null));
    }

    // Passes the activity result on to every tab fragment
    @DebugMetadata(c = "com.evbelor.hmark.toc.ui.consumables.label.list.LabelSetFromConsumablesListFragment$onActivityResult$1", f = "LabelSetFromConsumablesListFragment.kt", l = {}, m = "invokeSuspend")
    final class ActivityResultForwarder extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        // The result values are captured so the coroutine can pass them on later.
        final Intent $data;
        final int $requestCode;
        final int $resultCode;

        ActivityResultForwarder(int requestCode, int resultCode, Intent data, Continuation<? super ActivityResultForwarder> continuation) {
            super(2, (Continuation) continuation);
            this.$requestCode = requestCode;
            this.$resultCode = resultCode;
            this.$data = data;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each run gets a fresh instance that carries the same result values.
            return (Continuation<Unit>) (Continuation) new ActivityResultForwarder(this.$requestCode, this.$resultCode, this.$data, (Continuation) continuation);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // Runs the body at once on a new instance; the body has no suspension points.
            ActivityResultForwarder activityResultForwarder = (ActivityResultForwarder) (Continuation) create(scope, continuation);
            Unit unit = Unit.INSTANCE;
            activityResultForwarder.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            BindingAdapters.throwOnFailure(obj);
            // This reaches every holder's fragment, including tabs that were never shown in the
            // container.
            for (ConsumablesFragmentHolder consumablesFragmentHolder : LabelSetFromConsumablesListFragment.adapterOf(LabelSetFromConsumablesListFragment.this).getData()) {
                consumablesFragmentHolder.getFragment().onActivityResult(this.$requestCode, this.$resultCode, this.$data);
            }
            return Unit.INSTANCE;
        }
    }
}
