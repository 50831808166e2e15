/*
 * Shows the recently used consumables, fed by ConsumablesLabelViewModel. The first initData call
 * asks the view model for the "recently" category. The answer arrives as LabelSetRecentlyUiState
 * on categoryList, and onUiStateChanged maps it onto the LoadSir loading, error, empty or content
 * views wrapped around the refresh layout. Pull to refresh and LoadSir's reload listener repeat
 * the same request. A separate selectedConsumables stream marks one row as selected, inserting it
 * at the top when it is not yet listed, while row taps report the consumable back through
 * SelectConsumableAction.
 */
package com.evbelor.hmark.toc.labelset.recently;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbelor.hmark.toc.adapter.ConsumablesRecentAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.binding.RefreshBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.status.empty.EmptyCallback;
import com.evbelor.hmark.toc.status.empty.ErrorCallback;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * The type Label set from consumables data recently fragment.
 */
@SuppressLint("NotifyDataSetChanged")
public final class LabelSetRecentlyFragment extends BaseVBFragment<RefreshBaseBinding> {
    /**
     * Built once per fragment instance on first use in initView; it holds the callbacks that
     * LoadSirHolder registers.
     */
    private final Lazy loadSir = LazyKt.lazy(LoadSirHolder.INSTANCE);

    /**
     * Null until initView registers the refresh layout, which is why every use below checks it
     * first.
     */
    private LoadService<?> loadService;

    /**
     * Resolved on the first getViewModel call without locking, so it must be touched on the main
     * thread and only once the fragment is attached, since the store provider calls
     * requireActivity.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelProvider(this, null, new ViewModelStoreProvider(this), null));
    /**
     * The adapter and its click listener are created together on first access, so every row tap
     * goes through an ItemClickListener bound to this fragment.
     */
    private final Lazy adapter = LazyKt.lazy(() -> {
        ConsumablesRecentAdapter recentAdapter = new ConsumablesRecentAdapter();
        recentAdapter.setOnItemClickListener(new ItemClickListener(recentAdapter, this));
        return recentAdapter;
    });
    /**
     * Set by the first initData call; later calls reuse the rows already held instead of
     * requesting again.
     */
    private boolean initialized;

    public LabelSetRecentlyFragment() {
        super(R.layout.label_set_from_consumables_data_recently_fragment);
    }

    @Override
    public void initView() {
        final RefreshBaseBinding binding = getBinding();
        binding.setHandler(getAdapter());
        binding.mRefreshLayout.setEnableRefresh(true);
        // A pull gesture re-requests the data; the refresh indicator is finished in
        // onUiStateChanged when an error or a list arrives.
        binding.mRefreshLayout.setOnRefreshListener((refreshLayout) -> onRefresh(this, refreshLayout));

        // register wraps the refresh layout in LoadSir's container; its reload listener repeats
        // the same request.
        loadService = ((LoadSir) loadSir.getValue()).register(binding.mRefreshLayout, view -> reload(this));
    }

    private void showContent() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    @Override
    public void initData() {
        BindingAdapters.logDebug("recently initData", null, 1);
        if (!initialized) {
            initialized = true;
            requestRecentlyData();
        } else {
            // With no rows kept, the empty view is shown again.
            if (getAdapter().getData().isEmpty()) {
                if (loadService != null) {
                    loadService.showCallback(EmptyCallback.class);
                }
            } else {
                final List<ConsumablesEntity> list = getAdapter().getData();
                // Sorts the adapter's own list in place, newest update time first, so rows
                // inserted at the top by selectConsumable move to their time order; a single row
                // needs no sort.
                if (list.size() > 1) {
                    CollectionsKt.sortWith(list, new ConsumablesComparator());
                }
                getAdapter().notifyDataSetChanged();
                showContent();
            }
        }
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initListeners() {
        // Both observers use the fragment as lifecycle owner, so they stop delivering once it is
        // destroyed.
        getViewModel().getSelectedConsumables().observe(this, selectItem -> selectConsumable(this, selectItem));
        getViewModel().getCategoryList().observe(this, uiState -> onUiStateChanged(this, uiState));
    }

    /**
     * Finds the first row whose entity id matches the selected item, inserts the item at the top
     * when none matches, then flags exactly the rows sharing that id as selected. For example,
     * with rows of ids 5 and 7, selecting 9 gives 9, 5, 7 with only 9 selected; selecting 7
     * afterwards inserts nothing and moves the flag from 9 to 7.
     */
    public static void selectConsumable(final LabelSetRecentlyFragment $this_run, final ConsumablesEntity selectItem) {
        // Stays -1 when no row matches, which triggers the insertion below.
        int index = -1;
        final List<ConsumablesEntity> list = $this_run.getAdapter().getData();
        Iterator<ConsumablesEntity> iter = list.iterator();
        for (int n = 0; iter.hasNext(); n++) {
            if ((iter.next().getEntityId() == selectItem.getEntityId())) {
                index = n;
                break;
            }
        }

        BindingAdapters.logDebug(Intrinsics.stringPlus("selectConsumables index ->", index), null, 1);
        if (index < 0) {
            selectItem.setSelected(true);
            $this_run.getAdapter().addData(0, selectItem);
            // Showing content here covers the case where the list was empty and the empty view was
            // up.
            $this_run.showContent();
        }
        // Runs over the list after any insertion, so the inserted item keeps its flag and every
        // other row is cleared.
        Iterator<ConsumablesEntity> iter1 = $this_run.getAdapter().getData().iterator();
        while (iter1.hasNext()) {
            ConsumablesEntity item = iter1.next();
            item.setSelected(item.getEntityId() == selectItem.getEntityId());
        }
        $this_run.getAdapter().notifyDataSetChanged();
    }

    public static void onRefresh(LabelSetRecentlyFragment $this$RecentlyRefresh, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        $this$RecentlyRefresh.requestRecentlyData();
    }

    /**
     * Applies a state only when its category is "recently". The loading, error and list parts are
     * checked independently and in this order, so a state carrying both an error and a list ends
     * on the list's empty or content view.
     */
    public static void onUiStateChanged(final LabelSetRecentlyFragment $this_run, LabelSetRecentlyUiState it) {
        if (Intrinsics.areEqual("recently", it.getCategory())) {
            RefreshBaseBinding binding = $this_run.getBinding();
            // The full-screen loading view appears only for a first load: not while the pull
            // header already shows progress and not when rows are already on screen.
            if ((it.getLoadMsg() != null) && !binding.mRefreshLayout.isRefreshing() && $this_run.getAdapter().getData().isEmpty()) {
                if ($this_run.loadService != null) {
                    $this_run.loadService.showCallback(LoadingCallback.class);
                }
                final LoadService<?> loadService = $this_run.loadService;
                if (loadService != null) {
                    final FrameLayout fml = loadService.getLoadLayout();
                    if (fml != null) {
                        FrameLayout flContainer = (FrameLayout) fml.findViewById(R.id.flContainer);
                        if (flContainer != null) {
                            // Tints the container of the LoadSir layout with the list area's
                            // background color.
                            flContainer.setBackgroundColor(ContextCompat.getColor($this_run.requireContext(), R.color.label_set_from_consumables_list_data_area_bg_color));
                        }
                    }
                }
            }
            if (it.getErrorMsg() != null) {
                final String message = it.getErrorMsg();
                if (binding.mRefreshLayout.isRefreshing()) {
                    binding.mRefreshLayout.finishRefresh();
                }

                if ($this_run.loadService != null) {
                    $this_run.loadService.showCallback(ErrorCallback.class);
                }

                if ($this_run.loadService != null) {
                    final FrameLayout fml = $this_run.loadService.getLoadLayout();
                    if (fml != null) {
                        // The error view's text is replaced with the state's message.
                        TextView tvMsg = (TextView) fml.findViewById(R.id.tvMsg);
                        if (tvMsg != null) {
                            tvMsg.setText(message);
                        }
                    }
                }
            }
            if (it.getLocalList() != null) {
                // A mutable copy goes to the adapter, so later in-place sorting and insertions do
                // not alter the list held by the state.
                $this_run.getAdapter().setNewInstance(CollectionsKt.toMutableList(it.getLocalList()));
                if (binding.mRefreshLayout.isRefreshing()) {
                    binding.mRefreshLayout.finishRefresh();
                }
                if ($this_run.getAdapter().getData().isEmpty()) {
                    if ($this_run.loadService != null) {
                        $this_run.loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    $this_run.showContent();
                }
            }
        }
    }

    /**
     * Sends the request only once App's message live data holds a value; otherwise nothing is
     * requested.
     */
    private void requestRecentlyData() {
        if (App.Companion.getMessageLiveData().getValue() == null) {
            return;
        }

        getViewModel().getLocalConsumablesList("recently");
    }

    // Accessors used by the reload listener and the item click action.
    public static final void reload(LabelSetRecentlyFragment fragment) {
        fragment.requestRecentlyData();
    }

    public static final ConsumablesLabelViewModel viewModelOf(LabelSetRecentlyFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Returns the shared consumables label view model.
     *
     * @return the consumables label view model
     */
    private ConsumablesLabelViewModel getViewModel() {
        // The first call triggers resolution through KoinViewModelProvider.
        return (ConsumablesLabelViewModel) viewModel.getValue();
    }

    private ConsumablesRecentAdapter getAdapter() {
        return (ConsumablesRecentAdapter) adapter.getValue();
    }
}
