/*
 * Shows one category's stick items as a paged list with pull-to-refresh and load-more, and hands a
 * tapped item to the shared edit view model. The category id comes from the catId argument in
 * initData. Requests go to EditOpeStickDataViewModel.loadStickData with the current page index and
 * the printer type looked up from the current printer. Results return as StickDataUiState through
 * the observer set in initListeners, and handleUiState chooses between replacing rows, appending
 * rows and LoadSir overlays by whether the refresh layout is refreshing or loading. loadService
 * stays null until initView registers it, so every use checks it first.
 */
package com.evbelor.hmark.toc.ui.edit.stick;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evbelor.hmark.toc.adapter.StickDataAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.RecyclerRefreshBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.EmptyCommonCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.model.bean.StickItem;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class StickDataFragment extends BaseVBFragment<RecyclerRefreshBinding> {

    /**
     * Both view models are resolved in the activity's store on first access; NONE means the lazy
     * does no locking, so the first read must not race.
     */
    private final kotlin.Lazy stickViewModel$delegate =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StickViewModelLazy(
                    this, null, new ActivityViewModelStoreProvider(this), null
            ));
    private final kotlin.Lazy editViewModel$delegate =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new EditViewModelLazy(
                    this, null, new ActivityViewModelStoreProvider2(this), null
            ));
    /**
     * The adapter is created on first use and then kept for the fragment's lifetime, with its
     * click listener already attached.
     */
    private final kotlin.Lazy adapter$delegate = kotlin.LazyKt.lazy(new StickDataAdapterFactory(this));
    private LoadService<?> loadService;
    /**
     * Set from the arguments and compared with each incoming state's id.
     */
    private int catId;
    /**
     * One-based page of the latest request; loadData resets it to 1 and onLoadMore advances it.
     */
    private int pageIndex = 1;

    /**
     * Static accessor that StickItemDeleteAction uses to reach the activity-scoped EditViewModel.
     */
    public static final EditViewModel getEditViewModel(StickDataFragment fragment) {
        return (EditViewModel) fragment.editViewModel$delegate.getValue();
    }

    /**
     * Requests page 1 again. Without a current printer nothing is sent, and onRefresh closes the
     * spinner itself in that case.
     */
    private final void loadData() {
        if (App.getCurrentPrinter().getValue() == null) return;
        pageIndex = 1;
        EditOpeStickDataViewModel viewModel = getStickViewModel();
        int catId = this.catId;
        int pageIndex = this.pageIndex;
        PrinterCatalog printerCatalog = PrinterCatalog.INSTANCE;
        String r = (String) App.getCurrentPrinter().getValue();
        viewModel.loadStickData(catId, pageIndex, printerCatalog.getPrinterType(r != null ? r : ""));
    }

    /**
     * Advances the page before the request: with pages 1 and 2 shown, pageIndex becomes 3 and page
     * 3 is requested. Without a printer the load-more spinner is closed at once and the page stays
     * as it was.
     */
    public static void onLoadMore(StickDataFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        if (App.getCurrentPrinter().getValue() != null) {
            fragment.pageIndex++;
            EditOpeStickDataViewModel viewModel = fragment.getStickViewModel();
            int catId = fragment.catId;
            int pageIndex = fragment.pageIndex;
            PrinterCatalog printerCatalog = PrinterCatalog.INSTANCE;
            String r = (String) App.getCurrentPrinter().getValue();
            viewModel.loadStickData(catId, pageIndex, printerCatalog.getPrinterType(r != null ? r : ""));
        } else {
            it.finishLoadMore();
        }
    }

    public static void onRefresh(StickDataFragment fragment, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // loadData returns without a request when no printer is set, so no state would arrive to
        // close the spinner; it is closed here.
        if (App.getCurrentPrinter().getValue() == null) it.finishRefresh();
        fragment.loadData();
    }

    // States carrying another category id belong to a sibling page and are ignored.
    public static void handleUiState(StickDataFragment fragment, StickDataUiState uiState) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.catId != uiState.getCatId()) return;
        final RecyclerRefreshBinding binding = fragment.getBinding();
        // Full-page overlays appear only while neither isRefreshing() nor isLoading() reports true on the refresh
        // layout. Otherwise the list stays visible.
        if (uiState.getLoadMsg() != null && !binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
            final LoadService<?> loadService = fragment.loadService;
            if (loadService != null) {
                // Only the loading overlay is shown; a later error or data state replaces it.
                loadService.showCallback(LoadingCallback.class);
            }
        }
        final String errorText = uiState.getErrorMsg();
        if (errorText != null) {
            // The error view shows errorText in tvMsg and hides tvOpe. When isRefreshing() or isLoading() holds, finishRefresh()
            // and finishLoadMore() are called on the refresh layout instead.
            if (!binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
                LoadService<?> loadService = fragment.loadService;
                if (loadService != null) {
                    loadService.showCallback(ErrorCallback.class);
                }

                LoadService<?> loadService1 = fragment.loadService;
                TextView tvMsg = null;
                TextView tvOpe = null;
                if (loadService1 != null) {
                    FrameLayout loadLayout = loadService1.getLoadLayout();
                    if (loadLayout != null) {
                        // The error callback's layout is searched for its message view after
                        // showCallback, so the view belongs to the overlay now on screen.
                        tvMsg = loadLayout.findViewById(R.id.tvMsg);
                    }
                }
                if (tvMsg != null) {
                    tvMsg.setText(errorText);
                }
                LoadService<?> loadService2 = fragment.loadService;
                if (loadService2 != null) {
                    FrameLayout loadLayout1 = loadService2.getLoadLayout();
                    if (loadLayout1 != null) {
                        tvOpe = loadLayout1.findViewById(R.id.tvOpe);
                    }
                }
                if (tvOpe != null) {
                    tvOpe.setVisibility(8);
                }
            } else {
                // The failed page is given back so the next load-more requests it again: if
                // fetching page 3 fails, pageIndex returns to 2 and the next swipe asks for 3.
                if (binding.refreshLayout.isLoading()) fragment.pageIndex--;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }
        final List<StickItem> list = uiState.getDataList();
        if (list != null) {
            // While isLoading() holds, a non-empty list goes to the adapter's addData() and an empty one only
            // triggers finishLoadMoreWithNoMoreData(). The adapter is not touched in that case.
            if (binding.refreshLayout.isLoading()) {
                if (list.isEmpty()) {
                    // An empty later page marks the end of the list, so the footer stops offering
                    // more.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fragment.getAdapter().addData(list);
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                // In any other case the adapter receives the list through setNewInstance(). An empty adapter
                // afterwards shows the empty callback without tvOpe.
                fragment.getAdapter().setNewInstance(kotlin.collections.CollectionsKt.toMutableList(list));
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // Replacing the list restarts paging, so load-more is switched on again for the
                // new rows.
                binding.refreshLayout.setEnableLoadMore(true);
                // The adapter's data is tested rather than the incoming list; after setNewInstance
                // they hold the same items.
                if (fragment.getAdapter().getData().isEmpty()) {
                    LoadService<?> loadService = fragment.loadService;
                    if (loadService != null) {
                        loadService.showCallback(EmptyCommonCallback.class);
                    }
                    LoadService<?> loadService1 = fragment.loadService;
                    TextView tvOpe = null;
                    if (loadService1 != null) {
                        FrameLayout loadLayout = loadService1.getLoadLayout();
                        if (loadLayout != null) {
                            tvOpe = loadLayout.findViewById(R.id.tvOpe);
                        }
                    }
                    if (tvOpe != null) {
                        tvOpe.setVisibility(8);
                    }
                } else {
                    LoadService<?> loadService = fragment.loadService;
                    if (loadService != null) {
                        // Rows are present, so any overlay is removed and the list itself shows.
                        loadService.showSuccess();
                    }
                }
            }
        }
    }

    /**
     * Bound to the LoadSir retry callback in initView; it restarts from page 1.
     */
    public static final void reloadData(StickDataFragment fragment) {
        fragment.loadData();
    }

    private final StickDataAdapter getAdapter() {
        return (StickDataAdapter) adapter$delegate.getValue();
    }

    private final EditOpeStickDataViewModel getStickViewModel() {
        return (EditOpeStickDataViewModel) stickViewModel$delegate.getValue();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments the id falls back to 0.
        catId = arguments == null ? 0 : arguments.getInt("catId");
        // The request runs only while the adapter is empty, so a rebuilt view keeps the rows and
        // page position the lazy adapter already holds.
        if (getAdapter().getData().isEmpty()) {
            loadData();
        }
    }

    @Override
    public void onStop() {
        final LoadService<?> loadService = this.loadService;
        if (loadService != null) {
            // Clearing the overlay on stop means the fragment shows its list layer, not a leftover
            // loading or error page, when it is next seen.
            loadService.showSuccess();
        }
        super.onStop();
    }

    @Override
    public void initView() {
        final RecyclerRefreshBinding binding = getBinding();
        // The adapter reaches the layout through the binding's item variable.
        binding.setItem(getAdapter());
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(layout -> onRefresh(this, layout));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(this, layout));
        // LoadSir wraps the refresh layout, so its overlays cover the list, and a retry click
        // reloads page 1.
        loadService = LoadSir.getDefault().register(
                binding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public final void onReload(View view) {
                        StickDataFragment.reloadData(StickDataFragment.this);
                    }
                }
        );
    }

    @Override
    public void initListeners() {
        // Every state from the shared view model reaches handleUiState, which discards those for
        // other categories.
        getStickViewModel().getStickDataState().observe(this, uiState -> handleUiState(this, uiState));
    }

    public StickDataFragment() {
        // Inflates edit_ope_stick_data_fragment as this fragment's layout.
        super(R.layout.edit_ope_stick_data_fragment);
    }

    /**
     * Builds the adapter on first use and gives its click listener that same adapter, so a tap's
     * position is read against the rows it shows.
     */
    private final class StickDataAdapterFactory extends Lambda implements kotlin.jvm.functions.Function0 {

        private final StickDataFragment fragment;

        @Override
        public final StickDataAdapter invoke() {
            StickDataAdapter adapter = new StickDataAdapter();
            adapter.setOnItemClickListener(new StickItemClickListener(fragment, adapter));
            return adapter;
        }

        StickDataAdapterFactory(StickDataFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
