/*
 * Shows the recently used bubbles for the printer named in App's message LiveData and reports
 * progress through LoadSir overlays. Both view models come from the activity's ViewModelStore: the
 * recent-bubble one loads and publishes RecentBubbleUiState, and RecentClickListener reaches
 * EditViewModel through getBubbleViewModel. loadRecent is started by initData, by pull-to-refresh
 * and by the LoadSir reload listener. Results are delivered through the getBubbles observer into
 * onUiStateChanged, which fills the adapter and picks the loading, error, empty or success
 * overlay. loadService stays null until initView registers it, and every use of it checks for
 * null.
 */
package com.evbelor.hmark.toc.ui.edit.bubble.recent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.evbelor.hmark.toc.adapter.BubbleRecentlyAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.RecordListBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.EmptyCommonCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.model.entity.BubbleEntity;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

public final class RecentBubbleFragment extends BaseVBFragment<RecordListBaseBinding> {

    private final Lazy recentViewModel;
    private final Lazy bubbleViewModel;
    private final Lazy adapter;
    private LoadService<?> loadService;

    public RecentBubbleFragment() {
        super(R.layout.edit_ope_bubble_recently_fragment);
        // Both activity-scoped lazies call requireActivity, so their first read must happen while
        // the fragment is attached, and LazyThreadSafetyMode.NONE keeps them to one thread.
        this.recentViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> HPRTAndroidSDK.BindingAdapters.getSharedViewModel(this, null,
                        Reflection.getOrCreateKotlinClass(EditOpeBubbleRecentlyViewModel.class), () -> {
                            ViewModelStoreOwner storeOwner = requireActivity();
                            FragmentActivity fragmentActivity = requireActivity();
                            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                            return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, fragmentActivity);
                        }, null));
        this.bubbleViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> HPRTAndroidSDK.BindingAdapters.getSharedViewModel(this, null,
                        Reflection.getOrCreateKotlinClass(EditViewModel.class), () -> {
                            ViewModelStoreOwner storeOwner = requireActivity();
                            FragmentActivity fragmentActivity = requireActivity();
                            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                            return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, fragmentActivity);
                        }, null));
        this.adapter = LazyKt.lazy(() -> {
            BubbleRecentlyAdapter recentlyAdapter = new BubbleRecentlyAdapter();
            // The listener gets this adapter so that it can reorder the adapter's own list in
            // place.
            recentlyAdapter.setOnItemClickListener(new RecentClickListener(recentlyAdapter, this));
            return recentlyAdapter;
        });
    }

    /**
     * Static accessor for RecentClickListener, which cannot read the private lazy field.
     */
    public static final EditViewModel getBubbleViewModel(RecentBubbleFragment fragment) {
        return (EditViewModel) fragment.bubbleViewModel.getValue();
    }

    private final BubbleRecentlyAdapter getAdapter() {
        return (BubbleRecentlyAdapter) adapter.getValue();
    }

    @Override
    public void initView() {
        final RecordListBaseBinding _localBinding = getBinding();
        _localBinding.setModel(getAdapter());
        // Pull-to-refresh and the LoadSir reload listener below both end in loadRecent.
        _localBinding.refreshLayout.setEnableRefresh(true);
        _localBinding.refreshLayout.setOnRefreshListener(it -> onRefresh(this, it));
        // LoadSir takes refreshLayout as its target and returns the LoadService whose callbacks
        // are shown over it. The reload listener fires when a callback view is tapped.
        this.loadService = LoadSir.getDefault().register(_localBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View it) {
                RecentBubbleFragment.reload(RecentBubbleFragment.this);
            }
        });
    }

    public static void onRefresh(RecentBubbleFragment fragment, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        fragment.loadRecent();
    }

    public static final void reload(RecentBubbleFragment fragment) {
        fragment.loadRecent();
    }

    @Override
    public void onStop() {
        // Clears any overlay to the success state on stop. The null check covers a stop before
        // initView has registered the service.
        LoadService<?> loadService = this.loadService;
        if (loadService != null) {
            loadService.showSuccess();
        }
        super.onStop();
    }

    @Override
    public void initData() {
        loadRecent();
    }

    // Loads the recently used bubbles for the current printer type
    private void loadRecent() {
        Objects.requireNonNull(App.Companion);
        // Without a printer name nothing is loaded: a running refresh is finished so the spinner
        // stops, and the adapter keeps its current items.
        if (App.getMessageLiveData().getValue() == null) {
            if (getBinding().refreshLayout.isRefreshing()) {
                getBinding().refreshLayout.finishRefresh();
            }
            return;
        }
        EditOpeBubbleRecentlyViewModel recentViewModel2 = (EditOpeBubbleRecentlyViewModel) recentViewModel.getValue();
        PrinterCatalog instance = PrinterCatalog.INSTANCE;
        // The LiveData value is read a second time here, and the empty-string fallback covers a
        // null at that read.
        String printerName = (String) App.getMessageLiveData().getValue();
        if (printerName == null) {
            printerName = "";
        }
        // The printer type from PrinterCatalog decides which recent bubbles load. The result
        // arrives through the getBubbles observer, not as a return value.
        recentViewModel2.loadBubbleData(instance.getPrinterType(printerName));
    }

    @Override
    public void initListeners() {
        ((EditOpeBubbleRecentlyViewModel) recentViewModel.getValue()).getBubbles().observe(this, it -> onUiStateChanged(this, it));
    }

    /**
     * The three fields are checked one after another, so one state can take several branches. With
     * both loadMsg and errorMsg set, the error overlay shown later replaces the loading one.
     */
    public static void onUiStateChanged(RecentBubbleFragment fragment, RecentBubbleUiState recentBubbleUiState) {
        RecordListBaseBinding recordListBaseBinding = fragment.getBinding();
        // The loading overlay appears only while the adapter holds no items and refreshLayout.isRefreshing()
        // is false, so a reload over existing items keeps them visible.
        if (recentBubbleUiState.getLoadMsg() != null && !recordListBaseBinding.refreshLayout.isRefreshing() && fragment.getAdapter().getData().isEmpty()) {
            LoadService loadService = fragment.loadService;
            if (loadService != null) {
                loadService.showCallback(LoadingCallback.class);
            }
        }
        String errorMsg = recentBubbleUiState.getErrorMsg();
        TextView textView2 = null;
        if (errorMsg != null) {
            // The refresh is finished first so the pull-to-refresh spinner stops once the error
            // overlay is shown.
            if (recordListBaseBinding.refreshLayout.isRefreshing()) {
                recordListBaseBinding.refreshLayout.finishRefresh();
            }
            String errorMsg2 = recentBubbleUiState.getErrorMsg();
            LoadService loadService2 = fragment.loadService;
            if (loadService2 != null) {
                loadService2.showCallback(ErrorCallback.class);
            }
            LoadService loadService3 = fragment.loadService;
            FrameLayout loadLayout3;
            TextView tvMsg3;
            // The service and its load layout may each be null, so tvMsg is looked up only when
            // both exist. The error text goes into tvMsg, and tvOpe is set to 8 (View.GONE) to
            // hide it.
            if (loadService3 != null && (loadLayout3 = loadService3.getLoadLayout()) != null) {
                tvMsg3 = (TextView) loadLayout3.findViewById(R.id.tvMsg);
            } else {
                tvMsg3 = null;
            }
            if (tvMsg3 != null) {
                tvMsg3.setText(errorMsg2);
            }
            LoadService loadService4 = fragment.loadService;
            FrameLayout loadLayout2;
            TextView tvOpe3;
            if (loadService4 != null && (loadLayout2 = loadService4.getLoadLayout()) != null) {
                tvOpe3 = (TextView) loadLayout2.findViewById(R.id.tvOpe);
            } else {
                tvOpe3 = null;
            }
            if (tvOpe3 != null) {
                tvOpe3.setVisibility(8);
            }
        }
        List<BubbleEntity> dataList = recentBubbleUiState.getDataList();
        if (dataList != null) {
            // The adapter gets a new mutable copy, so RecentClickListener can reorder items
            // without touching the state's list.
            fragment.getAdapter().setNewInstance(kotlin.collections.CollectionsKt.toMutableList(dataList));
            if (recordListBaseBinding.refreshLayout.isRefreshing()) {
                recordListBaseBinding.refreshLayout.finishRefresh();
            }
            // Example: a state of (null, null, empty list) shows the empty overlay with tvOpe
            // hidden, while any non-empty list is shown through showSuccess.
            if (fragment.getAdapter().getData().isEmpty()) {
                LoadService loadService5 = fragment.loadService;
                if (loadService5 != null) {
                    loadService5.showCallback(EmptyCommonCallback.class);
                }
                LoadService loadService6 = fragment.loadService;
                if (loadService6 != null) {
                    FrameLayout loadLayout4 = loadService6.getLoadLayout();
                    if (loadLayout4 != null) {
                        textView2 = (TextView) loadLayout4.findViewById(R.id.tvOpe);
                    }
                }
                if (textView2 != null) {
                    textView2.setVisibility(8);
                }
            } else {
                LoadService loadService7 = fragment.loadService;
                if (loadService7 != null) {
                    loadService7.showSuccess();
                }
            }
        }
    }
}
