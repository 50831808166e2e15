/*
 * Shows the recently used items in a pull-to-refresh list, wrapped by a LoadSir service that
 * switches between loading, error, empty and content views. loadData asks StickRecentlyViewModel
 * for items, but only when App's message LiveData has a value. onUiStateChanged turns each state
 * into adapter data and load views. Both view models are taken from the activity's store, and taps
 * go through MoveToTopAction to the shared EditViewModel.
 */
package com.evbelor.hmark.toc.ui.edit.stick.recently;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.adapter.RecentlyStickAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.RefreshListBinding3;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.EmptyCommonCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecentlyStickFragment extends BaseVBFragment<RefreshListBinding3> {
    /**
     * Both view models use LazyThreadSafetyMode.NONE, so the first read must happen on the thread
     * that uses them.
     */
    private final kotlin.Lazy viewModel;
    private final kotlin.Lazy sharedViewModel;
    private final kotlin.Lazy adapter;

    /**
     * Stays null until initView registers it, which is why every use checks for null.
     */
    private LoadService<?> loadService;

    /**
     * A static accessor that lets MoveToTopAction reach the private shared view model.
     */
    public static final EditViewModel getSharedViewModel(RecentlyStickFragment fragment) {
        return (EditViewModel) fragment.sharedViewModel.getValue();
    }

    /**
     * Requests data only when App.getMessageLiveData().getValue() is non-null. The value is read a second
     * time, and a null from that read is passed on as an empty string.
     */
    private final void loadData() {
        if (App.getMessageLiveData().getValue() != null) {
            StickRecentlyViewModel value = (StickRecentlyViewModel) this.viewModel.getValue();
            PrinterCatalog printerCatalog = PrinterCatalog.INSTANCE;
            String message = App.getMessageLiveData().getValue();
            if (message == null) {
                message = "";
            }
            // The printer type passed to the view model comes from PrinterCatalog.getPrinterType
            // applied to the message.
            value.getStickData(printerCatalog.getPrinterType(message));
        }
    }

    public static void onRefresh(RecentlyStickFragment this$0, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no message, loadData would do nothing and the spinner would keep running, so the
        // refresh is ended here. Otherwise it ends when an error or data state arrives.
        if (App.getMessageLiveData().getValue() == null) {
            it.finishRefresh();
            return;
        }
        this$0.loadData();
    }

    public static void onUiStateChanged(final RecentlyStickFragment this$0, RecentlyUiState state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        final RefreshListBinding3 refreshListBinding3 = this$0.getBinding();
        // The three checks are independent and run in order: loading, then error, then data. A
        // state that sets several fields gets all three, and the last view shown wins. The loading
        // view appears only when there is no pull refresh running and the list is empty, so
        // existing rows are not covered.
        if (state.getLoadMsg() != null && !refreshListBinding3.refreshLayout.isRefreshing() && this$0.getAdapter().getData().isEmpty()) {
            LoadService<?> loadService = this$0.loadService;
            if (loadService != null) {
                loadService.showCallback(LoadingCallback.class);
            }
        }
        if (state.getErrorMsg() != null) {
            if (refreshListBinding3.refreshLayout.isRefreshing()) {
                refreshListBinding3.refreshLayout.finishRefresh();
            }
            final String msg = state.getErrorMsg();
            LoadService<?> loadService2 = this$0.loadService;
            if (loadService2 != null) {
                loadService2.showCallback(ErrorCallback.class);
            }
            LoadService<?> loadService3 = this$0.loadService;
            FrameLayout msgLayout = loadService3 == null ? null : loadService3.getLoadLayout();
            TextView textView = msgLayout == null ? null : (TextView) msgLayout.findViewById(R.id.tvMsg);
            if (textView != null) {
                textView.setText(msg);
            }
            LoadService<?> loadService4 = this$0.loadService;
            FrameLayout opeLayout = loadService4 == null ? null : loadService4.getLoadLayout();
            TextView view = opeLayout == null ? null : (TextView) opeLayout.findViewById(R.id.tvOpe);
            if (view != null) {
                // 8 is View.GONE, which hides the tvOpe view in the error layout.
                view.setVisibility(8);
            }
        }
        if (state.getDataList() != null) {
            // toMutableList makes a new list, so the adapter owns a copy it can reorder in place,
            // as MoveToTopAction does.
            this$0.getAdapter().setNewInstance(kotlin.collections.CollectionsKt.toMutableList(state.getDataList()));
            if (refreshListBinding3.refreshLayout.isRefreshing()) {
                refreshListBinding3.refreshLayout.finishRefresh();
            }
            // After an empty result the empty view is shown with tvOpe hidden; any other result
            // shows the content.
            if (this$0.getAdapter().getData().isEmpty()) {
                LoadService<?> loadService5 = this$0.loadService;
                if (loadService5 != null) {
                    loadService5.showCallback(EmptyCommonCallback.class);
                }
                LoadService<?> loadService6 = this$0.loadService;
                FrameLayout loadLayout = loadService6 == null ? null : loadService6.getLoadLayout();
                TextView tvOpe = loadLayout != null ? (TextView) loadLayout.findViewById(R.id.tvOpe) : null;
                if (tvOpe != null) {
                    tvOpe.setVisibility(8);
                }
            } else {
                LoadService<?> loadService7 = this$0.loadService;
                if (loadService7 != null) {
                    loadService7.showSuccess();
                }
            }
        }
    }

    /**
     * A static bridge that the LoadSir reload listener uses to call the private loadData.
     */
    public static final void reloadData(RecentlyStickFragment recentlyStickFragment) {
        recentlyStickFragment.loadData();
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initData() {
        loadData();
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initListeners() {
        ((StickRecentlyViewModel) this.viewModel.getValue()).getRecentlyLiveData().observe(this, state -> onUiStateChanged(this, state));
    }

    @Override // com.evbelor.lib.mvvm.base.BaseVBFragment
    public void initView() {
        final RefreshListBinding3 refreshListBinding3 = getBinding();
        RecentlyStickAdapter adapter = getAdapter();
        // The adapter is passed to the binding's setViewModel.
        refreshListBinding3.setViewModel(adapter);
        getAdapter().setAnimationEnable(false);
        refreshListBinding3.refreshLayout.setEnableRefresh(true);
        refreshListBinding3.refreshLayout.setOnRefreshListener(it -> onRefresh(this, it));
        // register wraps refreshLayout with the service's layouts. A reload from a callback view
        // runs loadData again.
        this.loadService = LoadSir.getDefault().register(refreshListBinding3.refreshLayout, new Callback.OnReloadListener() {
            @Override // com.kingja.loadsir.callback.Callback.OnReloadListener
            public final void onReload(View view) {
                RecentlyStickFragment.reloadData(RecentlyStickFragment.this);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        // Switches the service back to the content view whenever the fragment stops, so a loading
        // or error view is not left showing.
        LoadService<?> loadService = this.loadService;
        if (loadService != null) {
            loadService.showSuccess();
        }
        super.onStop();
    }

    public RecentlyStickFragment() {
        super(R.layout.edit_ope_stick_recently_fragment);
        final Fragment fragment = this;
        // Both owners come from the hosting activity, so these view models are not tied to this
        // fragment.
        ActivityViewModelOwnerLambda viewModelOwner = new ActivityViewModelOwnerLambda(fragment);
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        this.viewModel = kotlin.LazyKt.lazy(mode, new RecentlyViewModelLazyLambda(fragment, null, viewModelOwner, null));
        this.sharedViewModel = kotlin.LazyKt.lazy(mode, new SharedViewModelLazyLambda(fragment, null, new ActivityOwnerLambda(fragment), null));
        // Creates the adapter the first time getAdapter runs and sends its row clicks to a
        // RecentlyItemClickListener.
        final class AdapterInitializer extends Lambda implements Function0 {
            @Override // Function0
            public Object invoke() {
                RecentlyStickAdapter dataAdapter = new RecentlyStickAdapter();
                RecentlyStickFragment recentlyStickFragment = RecentlyStickFragment.this;
                dataAdapter.setOnItemClickListener(new RecentlyItemClickListener(dataAdapter, recentlyStickFragment));
                return dataAdapter;
            }

            AdapterInitializer() {
                super(0);
            }
        }

        this.adapter = kotlin.LazyKt.lazy(new AdapterInitializer());
    }

    private final RecentlyStickAdapter getAdapter() {
        return (RecentlyStickAdapter) this.adapter.getValue();
    }
}
