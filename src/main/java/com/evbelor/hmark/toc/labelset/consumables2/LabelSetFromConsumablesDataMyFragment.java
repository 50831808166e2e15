/*
 * Requests go out through requestPage, which stores the page and asks ConsumablesLabelViewModel
 * for it under CATEGORY. The first initData call, pull-to-refresh and the LoadSir reload listener
 * ask for page 1, and load-more asks for the page after the last one asked. Answers come back as
 * list states, observed in initListeners and handled by onConsumablesState, which fills
 * ConsumablesDataAdapter and switches the LoadSir pages. The page field is shared by both sides:
 * the handler steps it back when a load-more fails. A second observer mirrors the view model's
 * selected consumable onto the rows.
 */
package com.evbelor.hmark.toc.labelset.consumables2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.RefreshBinding2;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;
import com.evbelor.hmark.toc.status.empty.EmptyMyCallback;
import com.evbelor.hmark.toc.status.empty.ErrorCallback;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "my consumables" tab: the signed-in user's consumables, page by page. States of the shared
 * view model are taken only when they carry this tab's category.
 */
public final class LabelSetFromConsumablesDataMyFragment extends BaseVBFragment<RefreshBinding2> {
    /**
     * Sent with every request and compared with every incoming state, so this one string ties the
     * requests to the states this tab accepts.
     */
    private static final String CATEGORY = "my";
    /**
     * Built on first use in initView. addDefaultCallbacks prepares the builder first, and
     * EmptyMyCallback, ErrorCallback and LoadingCallback are the pages this fragment later
     * switches to with showCallback.
     */
    private final Lazy loadSir = LazyKt.lazy(() -> {
        LoadSir.Builder builder = LoadSir.beginBuilder();
        HPRTAndroidSDK.BindingAdapters.addDefaultCallbacks(builder);
        return builder.addCallback(new EmptyMyCallback()).addCallback(new ErrorCallback()).addCallback(new LoadingCallback()).build();
    });
    /**
     * Null until initView registers the refresh layout. initData and onConsumablesState check for
     * null, so a state arriving earlier only updates the adapter and spinners.
     */
    private LoadService<?> loadService;
    /**
     * Last page asked for, starting at 1. requestPage sets it before the request, and a failed
     * load-more decrements it. Example: load-more asks for page 3 and fails, page goes back to 2,
     * and the next load-more asks for 3 again.
     */
    private int page = 1;
    /**
     * Lazy with NONE, which takes no lock, so the first read must not race between threads. Every
     * read here happens in lifecycle callbacks and LiveData observers on the main thread.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConsumablesViewModelResolver(this, null, new ViewModelStoreOwnerProvider(this), null));
    /**
     * One adapter for the fragment's lifetime: the rows it holds survive later initData calls,
     * which read them to choose between the empty and success pages.
     */
    private final Lazy adapter$delegate = LazyKt.lazy(() -> {
        ConsumablesDataAdapter consumablesDataAdapter = new ConsumablesDataAdapter();
        consumablesDataAdapter.setOnItemClickListener(new ConsumablesChildClickListener(consumablesDataAdapter, this));
        return consumablesDataAdapter;
    });
    /**
     * Set by the first initData, so only that call sends a request. Later calls only restore the
     * empty or success page from the adapter's current rows.
     */
    private boolean initialized;

    public LabelSetFromConsumablesDataMyFragment() {
        super(R.layout.label_set_from_consumables_data_my_fragment);
    }

    /**
     * While App's message LiveData holds null, nothing is sent and page is left unchanged, so a
     * later load-more still counts from the last page actually asked for.
     */
    private void requestPage(int page) {
        if (App.getMessageLiveData().getValue() == null) {
            return;
        }
        this.page = page;
        getViewModel().getMyConsumables(page, CATEGORY);
    }

    @Override
    public void initView() {
        RefreshBinding2 binding = getBinding();
        binding.setViewModel(getAdapter());
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(layout -> requestPage(1));
        binding.refreshLayout.setEnableLoadMore(true);
        // The next page number is stored by requestPage before the call, which is what lets
        // onConsumablesState undo it when the load-more fails.
        binding.refreshLayout.setOnLoadMoreListener(layout -> requestPage(this.page + 1));
        // The reload listener fires when a LoadSir callback page is tapped, and it always restarts
        // at page 1.
        this.loadService = ((LoadSir) this.loadSir.getValue()).register(binding.refreshLayout, view -> requestPage(1));
    }

    @Override
    public void initData() {
        if (!this.initialized) {
            this.initialized = true;
            requestPage(1);
        } else if (this.loadService != null) {
            // Coming back to an already loaded tab: for example, if the first answer had no items,
            // the empty page is shown again.
            if (getAdapter().getData().isEmpty()) {
                this.loadService.showCallback(EmptyMyCallback.class);
            } else {
                this.loadService.showSuccess();
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initListeners() {
        // Every row is rewritten on each selection. A selected consumable whose id is not in this
        // list leaves every row here unselected.
        getViewModel().getSelectedConsumables().observe(this, entity -> onConsumableChecked(this, entity));
        getViewModel().getConsumablesListState().observe(this, state -> onConsumablesState(this, state));
    }

    @SuppressLint("NotifyDataSetChanged")
    public static void onConsumableChecked(LabelSetFromConsumablesDataMyFragment fragment, ConsumablesEntity consumablesEntity) {
        for (ConsumablesItem consumablesItem : fragment.getAdapter().getData()) {
            consumablesItem.setSelected(consumablesItem.getId() == consumablesEntity.getEntityId());
        }
        // A full refresh, because any row may have flipped; the lint warning for
        // notifyDataSetChanged is suppressed for this reason.
        fragment.getAdapter().notifyDataSetChanged();
    }

    /**
     * A loading state shows the loading page only on a first load; an error ends a pending
     * refresh or load-more, else shows the error page; a page of data is appended while loading
     * more, otherwise it replaces the list.
     */
    public static void onConsumablesState(LabelSetFromConsumablesDataMyFragment fragment, LabelSetFromConsumablesDataUiState state) {
        // This runs for every state the view model posts, and other categories return before any
        // view is touched.
        if (!Intrinsics.areEqual(CATEGORY, state.getCategory())) {
            return;
        }
        RefreshBinding2 binding = fragment.getBinding();
        // True while a pull-to-refresh or load-more spinner runs. Those requests already show
        // progress in the refresh layout, so the LoadSir loading and error pages are used only for
        // the first load and reloads from a callback page.
        boolean pending = binding.refreshLayout.isRefreshing() || binding.refreshLayout.isLoading();
        LoadService<?> loadService = fragment.loadService;
        if (state.getLoadMsg() != null && !pending && loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
        if (state.getErrorMsg() != null) {
            if (pending) {
                if (binding.refreshLayout.isLoading()) {
                    // Only a failed load-more rolls page back. A failed refresh had set page to 1,
                    // which it keeps.
                    fragment.page--;
                }
                // Both spinners are finished, because this branch does not check which one is
                // running.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            } else if (loadService != null) {
                loadService.showCallback(ErrorCallback.class);
                View view = loadService.getLoadLayout();
                // The message view is looked up in LoadSir's load layout; if the layout or tvMsg
                // is missing, the error page shows without the text.
                TextView textView = view == null ? null : (TextView) view.findViewById(R.id.tvMsg);
                if (textView != null) {
                    textView.setText(state.getErrorMsg());
                }
            }
        }
        if (state.getDataList() != null) {
            // isLoading separates a load-more answer, which is appended, from a first load or
            // refresh, which replaces the list.
            if (binding.refreshLayout.isLoading()) {
                if (state.getDataList().isEmpty()) {
                    // An empty page during load-more ends paging and the existing rows stay.
                    // Example: pages 1 and 2 come back full and page 3 comes back empty, so
                    // load-more is closed as having no more data.
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    fragment.getAdapter().addData(state.getDataList());
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                // A mutable copy is handed over, so later addData calls append to the adapter's
                // own list and never to the state's list.
                fragment.getAdapter().setNewInstance(CollectionsKt.toMutableList(state.getDataList()));
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.setEnableLoadMore(true);
                if (loadService != null) {
                    // After the replace, the adapter holds exactly the new page, so an empty first
                    // page shows EmptyMyCallback.
                    if (fragment.getAdapter().getData().isEmpty()) {
                        loadService.showCallback(EmptyMyCallback.class);
                    } else {
                        loadService.showSuccess();
                    }
                }
            }
        }
    }

    /**
     * Static access for code outside the instance; the first read creates the view model.
     */
    public static final ConsumablesLabelViewModel viewModelOf(LabelSetFromConsumablesDataMyFragment fragment) {
        return fragment.getViewModel();
    }

    private ConsumablesDataAdapter getAdapter() {
        return (ConsumablesDataAdapter) this.adapter$delegate.getValue();
    }

    private ConsumablesLabelViewModel getViewModel() {
        return (ConsumablesLabelViewModel) this.viewModel$delegate.getValue();
    }
}
