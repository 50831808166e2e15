/*
 * Shows one category of consumables as a paged list with pull-to-refresh and load-more. The
 * category comes from the "tag_category" argument on the first initData call. Requests go through
 * ConsumablesLabelViewModel.getConsumablesList, and results come back through the observed
 * consumables-list state, which drives the adapter, the refresh layout and the LoadSir loading,
 * error and empty pages. page tracks the last page requested: refresh and retry reset it,
 * load-more advances it, and a failed load-more steps it back. Selection changes observed on the
 * view model mark the matching row.
 */
package com.evbelor.hmark.toc.labelset.consumables2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.RefreshBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.status.empty.EmptyCallback;
import com.evbelor.hmark.toc.status.empty.ErrorCallback;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;


import HPRTAndroidSDK.BindingAdapters;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LabelSetConsumablesFragment extends BaseVBFragment<RefreshBinding> {
    /**
     * Empty until the first initData call; it is sent with each request and compared against
     * incoming state and category emissions.
     */
    private String category = "";
    /**
     * Built on first access from LoadSirFactory, which happens in initView.
     */
    private final Lazy loadSir = kotlin.LazyKt.lazy(LoadSirFactory.INSTANCE);
    /**
     * Null until initView registers the refresh layout; every use is null-checked, so page
     * switches are skipped while it is unset.
     */
    private LoadService<?> loadService;
    /**
     * Counts from 1. If page 3 fails during load-more it drops back to 2, so the next load-more
     * asks for page 3 again.
     */
    private int page = 1;
    /**
     * Created without thread synchronization (LazyThreadSafetyMode.NONE), so first access must
     * come from one thread; it resolves through the activity's ViewModelStore.
     */
    private final Lazy viewModel$delegate;
    private final Lazy adapter$delegate;
    /**
     * Set by the first initData call so that later calls reuse the loaded list instead of
     * requesting again.
     */
    private boolean initialized;

    private final void requestFirstPage() {
        // No request is made while the app-wide message value is null, and page is left as it was.
        if (App.getMessageLiveData().getValue() == null) {
            return;
        }
        // Resetting page before the request makes a later load-more continue from page 2.
        this.page = 1;
        this.getViewModel().getConsumablesList(this.page, this.category);
    }

    public static void onCategoryChanged(LabelSetConsumablesFragment labelSetConsumablesFragment, String string) {
        Intrinsics.checkNotNullParameter(labelSetConsumablesFragment, "this$0");
        BindingAdapters.log(Intrinsics.stringPlus("category -> ", string), null, 1);
        // A reload happens only when the emission names this fragment's own category and its list
        // is empty. For example, with category "A" and three rows loaded, an emission of "A" does
        // nothing.
        if (Intrinsics.areEqual(labelSetConsumablesFragment.category, string) && labelSetConsumablesFragment.getAdapter().getData().isEmpty()) {
            labelSetConsumablesFragment.requestFirstPage();
        }
    }

    public static void onRefresh(LabelSetConsumablesFragment labelSetConsumablesFragment, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(labelSetConsumablesFragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        labelSetConsumablesFragment.requestFirstPage();
    }

    public static void onConsumablesState(LabelSetConsumablesFragment labelSetConsumablesFragment, LabelSetFromConsumablesDataUiState labelSetFromConsumablesDataUiState) {
        Intrinsics.checkNotNullParameter(labelSetConsumablesFragment, "this$0");
        // Updates for other categories are ignored.
        if (!Intrinsics.areEqual(labelSetConsumablesFragment.category, labelSetFromConsumablesDataUiState.getCategory())) {
            return;
        }
        // A single state may carry a loading message, an error message and a data list; each is
        // handled on its own, in that order.
        RefreshBinding refreshBinding = labelSetConsumablesFragment.getBinding();
        // The full-page loading state is shown only when neither isRefreshing() nor isLoading() holds on the refresh
        // layout. Its container is given the list-area background colour.
        if (labelSetFromConsumablesDataUiState.getLoadMsg() != null && !refreshBinding.refreshLayout.isRefreshing() && !refreshBinding.refreshLayout.isLoading()) {
            LoadService<?> loadService = labelSetConsumablesFragment.loadService;
            if (loadService != null) {
                loadService.showCallback(LoadingCallback.class);
            }
            FrameLayout frameLayout = null;
            LoadService<?> loadingService = labelSetConsumablesFragment.loadService;
            if (loadingService != null) {
                View view = loadingService.getLoadLayout();
                frameLayout = view == null ? null : (FrameLayout)view.findViewById(R.id.flContainer);
            }
            if (frameLayout != null) {
                frameLayout.setBackgroundColor(ContextCompat.getColor(labelSetConsumablesFragment.requireContext(), R.color.label_set_from_consumables_list_data_area_bg_color));
            }
        }
        if (labelSetFromConsumablesDataUiState.getErrorMsg() != null) {
            // If isRefreshing() or isLoading() holds, the layout's pending states are ended and the current list is
            // kept. Otherwise the error page replaces the list and shows the message.
            if (refreshBinding.refreshLayout.isRefreshing() || refreshBinding.refreshLayout.isLoading()) {
                if (refreshBinding.refreshLayout.isLoading()) {
                    // Undoes the increment made by onLoadMore so the failed page is requested
                    // again next time.
                    --labelSetConsumablesFragment.page;
                }
                // Both finishers are called, whichever of the two was active.
                refreshBinding.refreshLayout.finishRefresh();
                refreshBinding.refreshLayout.finishLoadMore();
            } else {
                String string = labelSetFromConsumablesDataUiState.getErrorMsg();
                LoadService<?> loadService = labelSetConsumablesFragment.loadService;
                if (loadService != null) {
                    loadService.showCallback(ErrorCallback.class);
                }
                TextView textView = null;
                LoadService<?> errorService = labelSetConsumablesFragment.loadService;
                if (errorService != null) {
                    View view = errorService.getLoadLayout();
                    textView = view == null ? null : (TextView)view.findViewById(R.id.tvMsg);
                }
                if (textView != null) {
                    textView.setText(string);
                }
            }
        }
        if (labelSetFromConsumablesDataUiState.getDataList() != null) {
            // While isLoading() holds, a page is appended with addData(), and an empty page calls finishLoadMoreWithNoMoreData(). Otherwise
            // the list is replaced, so a refresh drops earlier pages.
            if (refreshBinding.refreshLayout.isLoading()) {
                if (labelSetFromConsumablesDataUiState.getDataList().isEmpty()) {
                    // An empty page during load-more marks the end of the list, and the rows
                    // already shown stay.
                    refreshBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    labelSetConsumablesFragment.getAdapter().addData(labelSetFromConsumablesDataUiState.getDataList());
                    refreshBinding.refreshLayout.finishLoadMore();
                }
            } else {
                // toMutableList gives the adapter its own copy of the list, which later addData
                // calls can extend.
                labelSetConsumablesFragment.getAdapter().setNewInstance(CollectionsKt.toMutableList(labelSetFromConsumablesDataUiState.getDataList()));
                if (refreshBinding.refreshLayout.isRefreshing()) {
                    refreshBinding.refreshLayout.finishRefresh();
                }
                // Load-more is switched on again after every full replacement.
                refreshBinding.refreshLayout.setEnableLoadMore(true);
                // The choice between the empty page and the list depends on what the adapter holds
                // after replacement, so an empty first page shows EmptyCallback.
                if (labelSetConsumablesFragment.getAdapter().getData().isEmpty()) {
                    LoadService<?> loadService = labelSetConsumablesFragment.loadService;
                    if (loadService != null) {
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    LoadService<?> loadService = labelSetConsumablesFragment.loadService;
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                }
            }
        }
    }

    public static void onLoadMore(LabelSetConsumablesFragment labelSetConsumablesFragment, RefreshLayout layout) {
        Intrinsics.checkNotNullParameter(labelSetConsumablesFragment, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        // Same guard as requestFirstPage; returning here leaves page unchanged.
        if (App.Companion.getMessageLiveData().getValue() == null) {
            return;
        }
        // The increment happens before the request, and the error path in onConsumablesState
        // reverses it.
        ++labelSetConsumablesFragment.page;
        labelSetConsumablesFragment.getViewModel().getConsumablesList(labelSetConsumablesFragment.page, labelSetConsumablesFragment.category);
    }

    public static void onConsumableChecked(LabelSetConsumablesFragment labelSetConsumablesFragment, ConsumablesEntity consumablesEntity) {
        Intrinsics.checkNotNullParameter(labelSetConsumablesFragment, "this$0");
        // Every row is rewritten, so exactly the rows whose id equals the entity id end up
        // selected and all others are cleared; with no match, none is selected.
        for (ConsumablesItem consumablesItem : labelSetConsumablesFragment.getAdapter().getData()) {
            consumablesItem.setSelected(consumablesItem.getId() == consumablesEntity.getEntityId());
        }
        // Any row may have changed, so the whole list is redrawn.
        labelSetConsumablesFragment.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void initData() {
        BindingAdapters.log("data initData", null, 1);
        // Later calls make no request; they only match the page shown to the current rows.
        if (this.initialized) {
            if (this.getAdapter().getData().isEmpty()) {
                LoadService<?> loadService = this.loadService;
                if (loadService != null) {
                    loadService.showCallback(EmptyCallback.class);
                }
            } else {
                LoadService<?> loadService = this.loadService;
                if (loadService != null) {
                    loadService.showSuccess();
                }
            }
        } else {
            this.initialized = true;
            Bundle bundle = this.getArguments();
            String string;
            // A missing bundle or key yields an empty category.
            if (bundle == null || (string = bundle.getString("tag_category")) == null) {
                string = "";
            }
            this.category = string;
            this.requestFirstPage();
        }
    }

    @Override
    public void initView() {
        RefreshBinding binding = this.getBinding();
        // The adapter is handed to the binding through its setViewModel setter.
        binding.setViewModel(this.getAdapter());
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(layout -> LabelSetConsumablesFragment.onRefresh(this, layout));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(layout -> LabelSetConsumablesFragment.onLoadMore(this, layout));
        // Registering wraps the refresh layout so LoadSir can swap it for the loading, error and
        // empty pages; a tap on those pages calls retry.
        this.loadService = ((LoadSir)this.loadSir.getValue()).register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View view) {
                LabelSetConsumablesFragment.retry(LabelSetConsumablesFragment.this);
            }
        });
    }

    /**
     * Restarts from page 1, under the same guard as requestFirstPage.
     */
    public static final void retry(LabelSetConsumablesFragment labelSetConsumablesFragment) {
        labelSetConsumablesFragment.requestFirstPage();
    }

    /**
     * Static accessor that ConsumablesItemClickAction uses to reach the private getViewModel.
     */
    public static final ConsumablesLabelViewModel viewModelOf(LabelSetConsumablesFragment labelSetConsumablesFragment) {
        return labelSetConsumablesFragment.getViewModel();
    }

    /**
     * First access creates the adapter with its item-click listener attached.
     */
    private final ConsumablesDataAdapter getAdapter() {
        return (ConsumablesDataAdapter)this.adapter$delegate.getValue();
    }

    private final ConsumablesLabelViewModel getViewModel() {
        return (ConsumablesLabelViewModel)this.viewModel$delegate.getValue();
    }

    @Override
    @SuppressLint(value={"NotifyDataSetChanged"})
    public void initListeners() {
        // Observers are bound to the fragment's lifecycle, so they receive values only while it is
        // active.
        this.getViewModel().getCategoryName().observe(this, category -> LabelSetConsumablesFragment.onCategoryChanged(this, category));
        this.getViewModel().getSelectedConsumables().observe(this, entity -> LabelSetConsumablesFragment.onConsumableChecked(this, entity));
        this.getViewModel().getConsumablesListState().observe(this, state -> LabelSetConsumablesFragment.onConsumablesState(this, state));
    }

    public LabelSetConsumablesFragment() {
        super(R.layout.label_set_from_consumables_data_fragment);
        // The resolver runs on the first getViewModel call. Because the owner provider calls
        // requireActivity, that first call must come after the fragment is attached.
        this.viewModel$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ConsumablesViewModelResolver(this, null, new ViewModelStoreOwnerProvider(this), null));
        final class AdapterInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                ConsumablesDataAdapter consumablesDataAdapter = new ConsumablesDataAdapter();
                LabelSetConsumablesFragment labelSetConsumablesFragment = LabelSetConsumablesFragment.this;
                consumablesDataAdapter.setOnItemClickListener(new ConsumablesItemClickListener(consumablesDataAdapter, labelSetConsumablesFragment));
                return consumablesDataAdapter;
            }

            AdapterInitializer() {
                super(0);
            }
        }
        // Default lazy, so the adapter and its listener are built once, on the first getAdapter
        // call.
        this.adapter$delegate = kotlin.LazyKt.lazy(new AdapterInitializer());
    }
}
