/*
 * Fragment that searches consumables by keyword, pages results into a pull-to-refresh list, and
 * checks a picked item against the current printer model. Depending on that check it either
 * selects the item or offers a move to an editor. Searches start from the search key, an activity
 * result carrying a code, pull-to-refresh, load-more or the LoadSir reload button. Each asks the
 * shared ConsumablesLabelViewModel for a page using pageIndex and searchKeyword. The view model's
 * event results come back through handleUiState, which switches the LoadSir state views, replaces
 * or appends adapter data, and ends refresh or load-more. Queries are sent only while
 * App.getMessageLiveData() holds a value, which handleItemClick also reads as the printer model.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.SearchBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.model.bean.ConsumablesItem;
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.status.empty.EmptySearchCallback;
import com.evbelor.hmark.toc.status.empty.ErrorCallback;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.common.SingleEvent;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import HPRTAndroidSDK.BindingAdapters;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LabelSetFromConsumablesSearchFragment extends BaseVBFragment<SearchBaseBinding> {
    /**
     * Built lazily; the item-click listener is attached once, when the adapter is created.
     */
    private final Lazy adapter;
    /**
     * Null until initView registers it; every use checks for null, so state changes before that do
     * nothing.
     */
    private LoadService<?> loadService;
    private final Lazy loadSir$delegate;
    /**
     * Sent with every page query; starts empty and is replaced by the trimmed search-field text or
     * by an activity-result code.
     */
    private String searchKeyword;
    private final Lazy tipDialog$delegate;
    private final Lazy viewModel$delegate;
    /**
     * Page number starting at 1: reset to 1 on refresh, raised by one on load-more, and lowered
     * again when a load-more fails.
     */
    private int pageIndex = 1;
    public static final int DEFAULT_TYPE = 0;

    @Override
    public void initData() {
        // Chooses the state view from whatever data the adapter holds at this point: an empty list
        // shows EmptySearchCallback, otherwise the list itself.
        if (getAdapter().getData().isEmpty()) {
            LoadService<?> loadService = this.loadService;
            if (loadService != null) {
                loadService.showCallback(EmptySearchCallback.class);
            }
        } else {
            LoadService<?> loadService2 = this.loadService;
            if (loadService2 != null) {
                loadService2.showSuccess();
            }
        }
    }

    private final void refreshData() {
        // Without a printer model no query is sent and pageIndex keeps its value.
        if (App.getMessageLiveData().getValue() == null) {
            return;
        }
        // Resetting to 1 makes the next load-more ask for page 2.
        this.pageIndex = 1;
        getViewModel().searchConsumables(this.pageIndex, this.searchKeyword);
    }

    @Override
    public void initView() {
        SearchBaseBinding binding = getBinding();
        binding.setModel(getAdapter());
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(it -> onRefresh(this, it));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(it -> onLoadMore(this, it));
        // LoadSir wraps refreshLayout, so its state views take over the list area; the reload
        // button reruns the page-1 search.
        this.loadService = ((LoadSir) this.loadSir$delegate.getValue()).register(binding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View view) {
                LabelSetFromConsumablesSearchFragment.reload(LabelSetFromConsumablesSearchFragment.this);
            }
        });
    }

    public static void onRefresh(LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        labelSetFromConsumablesSearchFragment.refreshData();
    }

    public static void onLoadMore(LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment, com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        if (App.getMessageLiveData().getValue() != null) {
            // The page number is raised before the query; on error handleUiState lowers it again
            // so the same page is asked for next time.
            labelSetFromConsumablesSearchFragment.pageIndex++;
            labelSetFromConsumablesSearchFragment.getViewModel().searchConsumables(labelSetFromConsumablesSearchFragment.pageIndex, labelSetFromConsumablesSearchFragment.searchKeyword);
        }
    }

    private final ConsumablesDataAdapter getAdapter() {
        return (ConsumablesDataAdapter) this.adapter.getValue();
    }

    private final ConsumablesLabelViewModel getViewModel() {
        return (ConsumablesLabelViewModel) this.viewModel$delegate.getValue();
    }

    public static final void reload(LabelSetFromConsumablesSearchFragment fragment) {
        fragment.refreshData();
    }

    public static final void setSearchKeyword(LabelSetFromConsumablesSearchFragment fragment, String searchKeyword) {
        fragment.searchKeyword = searchKeyword;
    }

    public static final void handleItemClick(LabelSetFromConsumablesSearchFragment fragment, ConsumablesItem data) {
        // An absent printer model becomes an empty string for the PrinterCatalog checks.
        String printerModel = (String) App.getMessageLiveData().getValue();
        if (printerModel == null) {
            printerModel = "";
        }
        // Paper type 1 is checked against size and feature limits and then selected. Type 0 leads
        // to the continuous-paper dialog. Any other type, for example 2, vibrates for 200 ms and
        // shows the unsupported-detail toast.
        int paperTypeCode = data.getPaperTypeCode();
        if (paperTypeCode != 0) {
            if (paperTypeCode != 1) {
                com.blankj.utilcode.util.VibrateUtils.vibrate(200L);
                ToastPresets.INSTANCE.getWhiteTextToast().show(R.string.consumables_detail_un_support_tips);
            } else if (PrinterCatalog.INSTANCE.isHeightValid(printerModel, data.getWidth()) && PrinterCatalog.INSTANCE.isWidthValid(printerModel, data.getHeight()) && PrinterCatalog.INSTANCE.isFeatureSupported(data.getEditorSizeType(), printerModel)) {
                fragment.getViewModel().selectConsumablesItem(data, printerModel);
            } else {
                com.blankj.utilcode.util.VibrateUtils.vibrate(200L);
                ToastPresets.INSTANCE.getWhiteTextToast().show(R.string.consumables_detail_un_support_tips);
            }
        } else if (PrinterCatalog.INSTANCE.hasTypeTwo(printerModel) && PrinterCatalog.INSTANCE.isFeatureSupported(data.getEditorSizeType(), printerModel)) {
            // The dialog is created once per fragment and reused, so title and buttons are set
            // again on each use.
            MessageDialog messageDialog = (MessageDialog) fragment.tipDialog$delegate.getValue();
            messageDialog.setTitleRes(R.string.label_set_from_consumables_continuous_paper_tips);
            MessageDialog.setMessageResDefault$default(messageDialog, R.string.no, null, 2);
            messageDialog.setCancelRes(R.string.yes, new NavigateHorizontalEditorAction(fragment));
            messageDialog.show();
        } else if (!PrinterCatalog.INSTANCE.hasTypeThree(printerModel) || !PrinterCatalog.INSTANCE.isFeatureSupported(data.getEditorSizeType(), printerModel)) {
            com.blankj.utilcode.util.VibrateUtils.vibrate(200L);
            ToastPresets toastPresets = ToastPresets.INSTANCE;
            toastPresets.setTextRes(toastPresets.getWhiteTextToast(), R.string.label_set_from_consumables_un_support_tips);
        } else {
            MessageDialog messageDialog2 = (MessageDialog) fragment.tipDialog$delegate.getValue();
            messageDialog2.setTitleRes(R.string.label_set_from_consumables_continuous_paper_tips);
            MessageDialog.setMessageResDefault$default(messageDialog2, R.string.no, null, 2);
            messageDialog2.setCancelRes(R.string.yes, new NavigateVerticalEditorAction(fragment));
            messageDialog2.show();
        }
    }

    public static void updateSelection(LabelSetFromConsumablesSearchFragment fragment, ConsumablesEntity data) {
        // Marks only items whose id equals the entity id and clears the rest; if nothing matches,
        // no item stays selected. The whole list is then redrawn.
        for (ConsumablesItem consumablesItem : fragment.getAdapter().getData()) {
            consumablesItem.setSelected(consumablesItem.getId() == data.getEntityId());
        }
        fragment.getAdapter().notifyDataSetChanged();
    }

    public static void handleUiState(LabelSetFromConsumablesSearchFragment fragment, SingleEvent event) {
        SearchBaseBinding binding = fragment.getBinding();
        // A single state may carry several fields; they are handled in order: loading, error,
        // empty-keyword hint, result. A null content does nothing.
        SearchUiState content = (SearchUiState) event.getContentIfNotHandled();
        if (content != null) {
            if (content.getLoadMsg() != null) {
                // The keyboard is hidden when a query starts so it does not cover the state views.
                if (com.blankj.utilcode.util.KeyboardUtils.isSoftInputVisible(fragment.requireActivity())) {
                    com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(binding.etSearch);
                }
                // The full-area loading view is shown only while refreshLayout.isRefreshing() and isLoading() are
                // both false.
                if (!binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
                    LoadService<?> loadService = fragment.loadService;
                    if (loadService != null) {
                        loadService.showCallback(LoadingCallback.class);
                    }
                }
            }
            if (content.getErrorMsg() != null) {
                // If isRefreshing() or isLoading() holds, the layout is closed with finishRefresh() and finishLoadMore() and the current list
                // stays on screen. Otherwise the error view replaces the list.
                if (binding.refreshLayout.isRefreshing() || binding.refreshLayout.isLoading()) {
                    // Undoes the increment made by onLoadMore without going below 1, so the next
                    // pull asks again for the same page. For example, a failed page 3 sets the
                    // index back to 2, and the next load-more asks for 3 again.
                    if (binding.refreshLayout.isLoading() && fragment.pageIndex > 1) {
                        fragment.pageIndex--;
                    }
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // The error view shows the message in tvMsg and gets this screen's status
                    // background on flContainer.
                    String errorMsg = content.getErrorMsg();
                    LoadService<?> loadService2 = fragment.loadService;
                    if (loadService2 != null) {
                        loadService2.showCallback(ErrorCallback.class);
                    }
                    LoadService<?> loadService3 = fragment.loadService;
                    if (loadService3 != null) {
                        FrameLayout loadLayout = loadService3.getLoadLayout();
                        if (loadLayout != null) {
                            TextView textView = (TextView) loadLayout.findViewById(R.id.tvMsg);
                            if (textView != null) {
                                textView.setText(errorMsg);
                            }
                            FrameLayout frameLayout = (FrameLayout) loadLayout.findViewById(R.id.flContainer);
                            if (frameLayout != null) {
                                frameLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.label_set_from_consumables_search_status_bg_color));
                            }
                        }
                    }
                }
            }
            // Set when the keyword is empty; only a hint toast is shown.
            if (content.getSearchContentIsEmpty()) {
                ToastPresets toastPresets = ToastPresets.INSTANCE;
                toastPresets.setTextRes(toastPresets.getWhiteTextToast(), R.string.label_set_from_consumables_search_hint);
            }
            if (content.getSearchResult() != null) {
                // While isLoading() holds, the page is appended through addData() and the method returns early.
                // The empty and success switching below then applies only to a replaced list.
                if (binding.refreshLayout.isLoading()) {
                    // An empty page ends load-more with the no-more-data state, so further pulls
                    // load nothing.
                    if (content.getSearchResult().isEmpty()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    fragment.getAdapter().addData(content.getSearchResult());
                    binding.refreshLayout.finishLoadMore();
                    return;
                }
                // The adapter gets its own mutable copy of the result, so later addData calls do
                // not touch the list held in the state.
                fragment.getAdapter().setNewInstance(kotlin.collections.CollectionsKt.toMutableList(content.getSearchResult()));
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                binding.refreshLayout.setEnableLoadMore(true);
                // An empty replaced list shows the empty-search view, the same rule initData
                // applies.
                if (fragment.getAdapter().getData().isEmpty()) {
                    LoadService<?> loadService4 = fragment.loadService;
                    if (loadService4 != null) {
                        loadService4.showCallback(EmptySearchCallback.class);
                    }
                } else {
                    LoadService<?> loadService5 = fragment.loadService;
                    if (loadService5 != null) {
                        loadService5.showSuccess();
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public void initListeners() {
        // Three inputs are wired here: selection changes from the view model redraw the list
        // marks, the search field's editor action starts searches, and event results drive
        // handleUiState.
        getViewModel().getSelectedConsumables().observe(this, it -> updateSelection(this, it));
        getBinding().etSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        getViewModel().getEventResult().observe(this, it -> handleUiState(this, it));
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handling runs only once the fragment is resumed, so binding and reload are used
        // while its view is present.
        BindingAdapters.getLifecycleScope(this).launchWhenResumed(new ActivityResultSuspendLambda(resultCode, requestCode, data, this, null));
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // Needs the host activity, which requireActivity requires to still be attached.
        com.blankj.utilcode.util.KeyboardUtils.fixSoftInputLeaks(requireActivity());
        super.onDestroy();
    }

    public LabelSetFromConsumablesSearchFragment() {
        super(R.layout.label_set_from_consumables_search_fragment);
        this.loadSir$delegate = LazyKt.lazy(LoadSirFactory.INSTANCE);
        // LazyThreadSafetyMode.NONE adds no locking, so first access must come from one thread.
        // The owner lambda supplies the activity's ViewModelStore, so the view model is scoped to
        // the activity.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProviderLambda(this, null, new ViewModelStoreOwnerLambda(this), null));
        this.searchKeyword = "";
        final class TipDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // requireContext runs on first use, so the dialog must first be requested while
                // the fragment is attached.
                Context context = LabelSetFromConsumablesSearchFragment.this.requireContext();
                return new MessageDialog(context);
            }

            TipDialogFactory() {
                super(0);
            }
        }
        this.tipDialog$delegate = LazyKt.lazy(new TipDialogFactory());
        final class AdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ConsumablesDataAdapter dataAdapter = new ConsumablesDataAdapter();
                LabelSetFromConsumablesSearchFragment fragment = LabelSetFromConsumablesSearchFragment.this;
                dataAdapter.setOnItemClickListener(new ItemChildClickListener(fragment, dataAdapter));
                return dataAdapter;
            }

            AdapterFactory() {
                super(0);
            }
        }
        this.adapter = LazyKt.lazy(new AdapterFactory());
    }
}
