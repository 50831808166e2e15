/*
 * Shows one category of bubble items as a paged list with pull-to-refresh and load-more, and hands
 * a tapped item to the shared EditViewModel. Requests go to EditOpeBubbleDataViewModel with the
 * category id, the page number and a printer type derived from App's message LiveData; no request
 * is made while that value is null. Each BubbleDataUiState is filtered by category, then drives a
 * LoadSir overlay (loading, error, empty or success) and the refresh layout's finish calls. The
 * page counter is the only paging state; refresh, load-more and the error path all update it.
 */
package com.evbelor.hmark.toc.ui.edit.bubble;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evbelor.hmark.toc.adapter.BubbleDataAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.ListBaseBinding;
import com.evbelor.hmark.toc.loadstatus.EmptyCommonCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class BubbleDataFragment extends BaseVBFragment<ListBaseBinding> {
    /**
     * LoadSir wrapper registered around the refresh layout in initView; it is null before then,
     * and every use checks for that.
     */
    private LoadService<?> loadService;
    /**
     * Read from the "catId" argument, 0 when there are no arguments; states for any other id are
     * ignored.
     */
    private int categoryId;
    /**
     * One-based page of the latest request. Refresh resets it to 1, load-more increments it before
     * requesting, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Resolved through the activity's store, so the catId check in onUiState keeps one fragment
     * from showing another category's results.
     */
    private final Lazy bubbleViewModel$delegate;
    /**
     * Only read when a list item is tapped, through access$getEditViewModel.
     */
    private final Lazy editViewModel$delegate;
    private final Lazy adapter$delegate;

    public static final EditViewModel access$getEditViewModel(BubbleDataFragment bubbleDataFragment) {
        return (EditViewModel) bubbleDataFragment.editViewModel$delegate.getValue();
    }

    /**
     * Reloads the first page; does nothing while no value is available.
     */
    private final void requestData() {
        if (App.getMessageLiveData().getValue() == null) {
            return;
        }
        this.page = 1;
        EditOpeBubbleDataViewModel viewModel = getBubbleViewModel();
        int catId = this.categoryId;
        int currentPage = this.page;
        String message = (String) App.getMessageLiveData().getValue();
        // The message is read a second time for the printer type; an empty string is passed if it
        // became null after the check.
        viewModel.loadData(catId, currentPage, PrinterCatalog.INSTANCE.getPrinterType(message == null ? "" : message));
    }

    public static void onLoadMore(BubbleDataFragment this$0, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        if (App.getMessageLiveData().getValue() != null) {
            // The page is incremented before the request, so page now names the page being
            // fetched.
            this$0.page++;
            EditOpeBubbleDataViewModel viewModel = this$0.getBubbleViewModel();
            int catId = this$0.categoryId;
            int currentPage = this$0.page;
            String message = (String) App.getMessageLiveData().getValue();
            viewModel.loadData(catId, currentPage, PrinterCatalog.INSTANCE.getPrinterType(message == null ? "" : message));
        } else {
            // With no message, no request is made, so the footer is finished at once and does not
            // stay in its loading state.
            it.finishLoadMore();
        }
    }

    /**
     * A state may carry a loading message, an error and data together, and they are handled in
     * that order. Example: load-more of page 3 fails, so errorMsg is set while isLoading is true;
     * page drops back to 2, both indicators are finished, and the list stays as it was.
     */
    public static void onUiState(BubbleDataFragment this$0, BubbleDataUiState state) {
        if (this$0.categoryId == state.getCatId()) {
            ListBaseBinding binding = this$0.getBinding();
            // The full-page loading overlay is shown only when neither a swipe refresh nor a
            // load-more is already showing its own indicator.
            if (state.getLoadMsg() != null && !binding.mRefreshLayout.isRefreshing() && !binding.mRefreshLayout.isLoading()) {
                LoadService<?> loadService = this$0.loadService;
                if (loadService != null) {
                    loadService.showCallback(LoadingCallback.class);
                }
            }
            String errorMsg = state.getErrorMsg();
            TextView view = null;
            if (errorMsg != null) {
                // the error page is only shown when no refresh or load-more is running
                if (!binding.mRefreshLayout.isRefreshing() && !binding.mRefreshLayout.isLoading()) {
                    String msg = state.getErrorMsg();
                    LoadService<?> loadService = this$0.loadService;
                    if (loadService != null) {
                        loadService.showCallback(ErrorCallback.class);
                    }
                    LoadService<?> loadService2 = this$0.loadService;
                    FrameLayout loadLayout;
                    TextView tvMsg;
                    // tvMsg and tvOpe are looked up in the overlay's load layout after
                    // showCallback; either may be missing, and each is null-checked.
                    if (loadService2 != null && (loadLayout = loadService2.getLoadLayout()) != null) {
                        tvMsg = (TextView) loadLayout.findViewById(com.evbelor.hmark.toc.intl.R.id.tvMsg);
                    } else {
                        tvMsg = null;
                    }
                    if (tvMsg != null) {
                        tvMsg.setText(msg);
                    }
                    LoadService<?> loadService3 = this$0.loadService;
                    FrameLayout loadLayout2;
                    TextView tvOpe;
                    if (loadService3 != null && (loadLayout2 = loadService3.getLoadLayout()) != null) {
                        tvOpe = (TextView) loadLayout2.findViewById(com.evbelor.hmark.toc.intl.R.id.tvOpe);
                    } else {
                        tvOpe = null;
                    }
                    if (tvOpe != null) {
                        // 8 is View.GONE, which hides the error page's action view.
                        tvOpe.setVisibility(8);
                    }
                } else {
                    // Only a failed load-more rolls the page back, so the next load-more asks for
                    // the same page again; a failed refresh keeps page 1.
                    if (binding.mRefreshLayout.isLoading()) {
                        this$0.page--;
                    }
                    binding.mRefreshLayout.finishRefresh();
                    binding.mRefreshLayout.finishLoadMore();
                }
            }
            if (state.getDataList() != null) {
                // isLoading tells an appended page apart from a replacement of the whole list.
                if (binding.mRefreshLayout.isLoading()) {
                    // next page arrived
                    if (state.getDataList().isEmpty()) {
                        // An empty page ends paging: the footer finishes in its no-more-data state
                        // and the list is left unchanged.
                        binding.mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        this$0.getAdapter().addData(state.getDataList());
                        binding.mRefreshLayout.finishLoadMore();
                    }
                } else {
                    // Otherwise the data replaces the whole list, and setEnableLoadMore(true) is called again as
                    // in initView.
                    this$0.getAdapter().setNewInstance(CollectionsKt.toMutableList(state.getDataList()));
                    // Finishes a swipe refresh; a request started from initData or the reload
                    // listener has no indicator to finish.
                    if (binding.mRefreshLayout.isRefreshing()) {
                        binding.mRefreshLayout.finishRefresh();
                    }
                    binding.mRefreshLayout.setEnableLoadMore(true);
                    // Emptiness is checked after the replacement, so an empty first page shows the
                    // empty overlay with its action view hidden, while any items show the list.
                    if (this$0.getAdapter().getData().isEmpty()) {
                        LoadService<?> loadService = this$0.loadService;
                        if (loadService != null) {
                            loadService.showCallback(EmptyCommonCallback.class);
                        }
                        LoadService<?> loadService2 = this$0.loadService;
                        if (loadService2 != null) {
                            FrameLayout loadLayout = loadService2.getLoadLayout();
                            if (loadLayout != null) {
                                view = (TextView) loadLayout.findViewById(com.evbelor.hmark.toc.intl.R.id.tvOpe);
                            }
                        }
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    } else {
                        LoadService<?> loadService = this$0.loadService;
                        if (loadService != null) {
                            loadService.showSuccess();
                        }
                    }
                }
            }
        }
    }

    public static void onRefresh(BubbleDataFragment this$0, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        if (App.getMessageLiveData().getValue() == null) {
            // The indicator is finished here because requestData checks the same value and returns
            // without a request.
            it.finishRefresh();
        }
        this$0.requestData();
    }

    public BubbleDataFragment() {
        super(com.evbelor.hmark.toc.intl.R.layout.edit_ope_bubble_data_fragment);
        // Both view models use suppliers that point at the activity's ViewModelStore; NONE mode
        // leaves their first lookups unsynchronized.
        EditOpeBubbleDataStoreFactory storeFactory = new EditOpeBubbleDataStoreFactory(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.bubbleViewModel$delegate = LazyKt.lazy(mode, new EditOpeBubbleDataViewModelLazy(this, null, storeFactory, null));
        EditOpeBubbleDataStoreProvider storeProvider = new EditOpeBubbleDataStoreProvider(this);
        this.editViewModel$delegate = LazyKt.lazy(mode, new EditOpeBubbleDataEditViewModelLazy(this, null, storeProvider, null));
        this.adapter$delegate = LazyKt.lazy(new Function0<BubbleDataAdapter>() {
            @Override
            public final BubbleDataAdapter invoke() {
                BubbleDataAdapter adapter = new BubbleDataAdapter();
                // The listener captures this adapter, and the item positions it receives index
                // that adapter's data.
                adapter.setOnItemClickListener(new BubbleItemClickListener(BubbleDataFragment.this, adapter));
                return adapter;
            }
        });
    }

    public static final void access$requestData(BubbleDataFragment bubbleDataFragment) {
        // Static bridge called by the reload listener in initView.
        bubbleDataFragment.requestData();
    }

    private final BubbleDataAdapter getAdapter() {
        return (BubbleDataAdapter) this.adapter$delegate.getValue();
    }

    private final EditOpeBubbleDataViewModel getBubbleViewModel() {
        return (EditOpeBubbleDataViewModel) this.bubbleViewModel$delegate.getValue();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        this.categoryId = arguments == null ? 0 : arguments.getInt("catId");
        // Requests only while the adapter is empty, so a later initData call with items already
        // loaded does not reload page 1.
        if (getAdapter().getData().isEmpty()) {
            requestData();
        }
    }

    @Override
    public void initView() {
        ListBaseBinding binding = getBinding();
        binding.setHandler(getAdapter());
        binding.mRefreshLayout.setEnableRefresh(true);
        binding.mRefreshLayout.setOnRefreshListener(it -> onRefresh(this, it));
        binding.mRefreshLayout.setEnableLoadMore(true);
        binding.mRefreshLayout.setOnLoadMoreListener(it -> onLoadMore(this, it));
        // LoadSir calls onReload when a shown callback page is tapped, which restarts from page 1.
        this.loadService = LoadSir.getDefault().register(binding.mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View view) {
                BubbleDataFragment.access$requestData(BubbleDataFragment.this);
            }
        });
    }

    @Override
    public void initListeners() {
        // The observer is tied to this fragment's lifecycle, so states emitted after it is
        // destroyed are not delivered here.
        getBubbleViewModel().getUiState().observe(this, state -> onUiState(this, state));
    }

    @Override
    public void onStop() {
        LoadService<?> loadService = this.loadService;
        if (loadService != null) {
            // Drops any loading, error or empty overlay on stop, so the list is what shows when
            // the fragment returns.
            loadService.showSuccess();
        }
        super.onStop();
    }
}
