/*
 * Shows saved and printed template history in a two-column staggered list that can be refreshed,
 * multi-selected, deleted and opened. The view model's tab, layout, UI state and view mode
 * LiveData drive the screen through the static handlers. In refreshActions the tab and layout
 * values pick one of four scan calls, and every scan result or error arrives back through
 * handleUiState. Dialogs and the adapter are built on first use and then reused. The static
 * accessors let DeleteAction and ItemClickAction in the same package reach these private members.
 */
package com.evbelor.hmark.toc.ui.main.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.evbelor.hmark.toc.adapter.TemplateHistoryAdapter;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.HistoryBaseBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.EmptyHistoryCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem;
import com.evbelor.hmark.toc.ui.edit.EditHorizontalActivity;
import com.evbelor.hmark.toc.ui.edit.EditVerticalActivity;
import com.evbelor.hmark.toc.ui.edit.EditLabelActivity;
import com.evbelor.hmark.toc.ui.edit.EditVerticalActivity;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import HPRTAndroidSDK.d_2;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@SuppressLint("NotifyDataSetChanged")
public final class HistoryContentFragment extends BaseVBFragment<HistoryBaseBinding> {

    /**
     * This is null until initView registers mRefreshLayout with LoadSir, which is why each use
     * checks for null. It switches the refresh layout between the error, empty and success pages.
     */
    private LoadService<?> loadService;

    // Set while a history scan is pending, cleared when the list arrives
    private boolean dataRequested;

    /**
     * The view model is built lazily with LazyThreadSafetyMode.NONE, so there is no locking. Its
     * first read must therefore not race across threads.
     */
    private final Lazy viewModel;

    /**
     * The dialogs are built on first read with requireContext, which throws if the fragment is not
     * attached at that moment. Each dialog instance is reused, so callers set its message and
     * buttons again before every show.
     */
    private final Lazy progressDialog;

    private final Lazy tipDialog;

    private final Lazy confirmDialog;

    /**
     * The adapter is created once with an ItemClickListener that holds both the adapter and this
     * fragment.
     */
    private final Lazy adapter;

    public HistoryContentFragment() {
        super(R.layout.history_content_fragment);
        Lazy d;

        final Fragment fragment = this;
        final ViewModelOwnerFactory owner = new ViewModelOwnerFactory(fragment);

        // The view model loader gets no qualifier and no parameters. Its owner factory supplies a
        // ViewModelOwner built from the host activity's ViewModelStore.
        d = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HistoryViewModelLoader(fragment, null, owner, null));
        this.viewModel = d;
        this.progressDialog = LazyKt.lazy(new LoadingDialogFactory());
        this.tipDialog = LazyKt.lazy(new TipDialogFactory());
        this.confirmDialog = LazyKt.lazy(new ConfirmDialogFactory());
        this.adapter = LazyKt.lazy(new AdapterFactory());
    }

    private final TemplateHistoryAdapter getAdapter() {
        return (TemplateHistoryAdapter)this.adapter.getValue();
    }

    private final HistoryViewModel getViewModel() {
        return (HistoryViewModel)this.viewModel.getValue();
    }

    private final LoadingDialog getProgressDialog() {
        return (LoadingDialog)this.progressDialog.getValue();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        final HistoryBaseBinding binding = this.getBinding();
        binding.setHandler(this.getAdapter());
        binding.setViewModel(this.getViewModel());
        binding.mRefreshLayout.setEnableRefresh(true);
        // A pull goes through the same guard as every other trigger. If a scan is still pending,
        // the pull starts nothing, and the spinner stops when the pending list or error view
        // arrives.
        binding.mRefreshLayout.setOnRefreshListener(f -> onRefresh(this, f));


        // Retry from the error or empty page. It runs the same guarded refresh.
        loadService = LoadSir.getDefault().register(binding.mRefreshLayout, (Callback.OnReloadListener) (v) -> requestData(this));
        ViewClickUtil.singleClick(
                binding.mIvSelectAll, 0L, false,
                (el) -> {
                    // The view here is mIvSelectAll, and its selected state stands for "all
                    // selected".
                    final ImageView view = (ImageView) el;
                    // Every item is set to the opposite of the icon's old state before the icon
                    // flips. For example, with the icon unselected, all items become selected and
                    // then the icon turns selected; a second press clears every item.
                    for (final TemplateLocalHistoryItem item : getAdapter().getData())
                        item.setSelected(!view.isSelected());
                    view.setSelected(!view.isSelected());
                    getAdapter().notifyDataSetChanged();
                    return Unit.INSTANCE;
                }, 3);
        ViewClickUtil.singleClick(
                binding.mIvDelete, 0L, false,
                (el) -> {
                    // Gathers the selected items from the adapter's current data, in list order.
                    final ArrayList<TemplateLocalHistoryItem> selectedItems = new ArrayList<>();
                    for (final TemplateLocalHistoryItem item : getAdapter().getData())
                        if (item.getSelected())
                            selectedItems.add(item);
                    if (!selectedItems.isEmpty()) {
                        final MessageDialog messageDialog = getConfirmDialog(HistoryContentFragment.this);
                        messageDialog.setTitleRes(R.string.history_delete_tip);
                        // The button labelled R.string.cancel gets no action. The DeleteAction
                        // holding selectedItems is attached through setCancelRes to the button
                        // labelled R.string.delete.
                        MessageDialog.setMessageResDefault$default(messageDialog, R.string.cancel, null, 2);
                        messageDialog.setCancelRes(R.string.delete, new DeleteAction(HistoryContentFragment.this, selectedItems));
                        messageDialog.show();
                    } else {
                        // With nothing selected, no deletion is offered; only a tip explains why.
                        final TipDialog confirmDialog3 = getTipDialog(HistoryContentFragment.this);
                        confirmDialog3.setMessageRes(R.string.history_no_element_to_delete);
                        TipDialog.setConfirmButton$default(confirmDialog3, R.string.i_know, null, 2);
                        confirmDialog3.show();
                    }
                    return Unit.INSTANCE;
                }, 3);
        final RecyclerView recyclerView = binding.mRecyclerView;
        // Two vertical columns whose items may differ in height.
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps after scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initListeners() {
        // A tab change, a layout change, a resume, a pull-to-refresh and a reload all funnel into
        // refreshActions. Its dataRequested guard keeps resume, pull and reload triggers from
        // starting overlapping scans, while a tab or layout change always starts a new scan.
        getViewModel().getTabType().observe(this, m -> onFilterChanged(this, m));
        getViewModel().getLayoutType().observe(this, m -> onStatusChanged(this, m));
        getViewModel().getUiState().observe(this, m -> handleUiState(this, m));
        getViewModel().getViewMode().observe(this, m -> onSelectionModeChanged(this, m));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume asks for fresh history. If a scan started by a tab or layout observer is
        // still pending, the guard turns this call into a no-op.
        refreshActions();
    }

    // Starts the scan matching the current tab and layout, unless one is already pending
    private void refreshActions() {
        if (dataRequested)
            return;
        // This is set before the scan, which may deliver its list at once, and even when no scan
        // starts. A UiState carrying a history list or a scan error clears it again.
        dataRequested = true;
        // Tab 1 scans saved history and tab 2 scans printed history. Layout 1 picks the label
        // variant and anything else picks the continuous one. For example, tab 2 with layout null
        // calls scanContinuousPrintHistory.
        final Integer type_two = (Integer) getViewModel().getLayoutType().getValue();
        final Integer tab_id_continuous_print = (Integer) getViewModel().getTabType().getValue();
        // A null tab or any value other than 1 or 2 starts no scan.
        if (tab_id_continuous_print == null || tab_id_continuous_print != 1) {
            if (tab_id_continuous_print != null && tab_id_continuous_print == 2) {
                if (type_two == null || type_two != 1)
                    getViewModel().scanContinuousPrintHistory();
                else
                    getViewModel().scanLabelPrintHistory();
            }
        } else if (type_two == null || type_two != 1)
            getViewModel().scanContinuousSaveHistory();
        else
            getViewModel().scanLabelSaveHistory();
    }

    /**
     * The tip and confirm dialogs are exposed for the click actions in this package, and they
     * share the same lazy instances.
     */
    public static final TipDialog getTipDialog(HistoryContentFragment fragment) {
        return (TipDialog) fragment.tipDialog.getValue();
    }

    public static final MessageDialog getConfirmDialog(HistoryContentFragment fragment) {
        return (MessageDialog) fragment.confirmDialog.getValue();
    }

    public static final TemplateHistoryAdapter getAdapterOf(HistoryContentFragment fragment) {
        return fragment.getAdapter();
    }

    public static final HistoryViewModel getViewModelOf(HistoryContentFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * The RefreshLayout argument is not used; the layout is finished later in handleUiState.
     */
    public static void onRefresh(HistoryContentFragment fragment, final RefreshLayout it) {
        fragment.refreshActions();
    }

    /**
     * The observed tab value is not used, because refreshActions reads the tab back from the view
     * model. Clearing the flag first makes a tab change start a scan even while another is
     * pending.
     */
    public static void onFilterChanged(HistoryContentFragment fragment, final Integer m) {
        fragment.dataRequested = false;
        fragment.refreshActions();
    }

    public static final void requestData(HistoryContentFragment fragment) {
        fragment.refreshActions();
    }

    /**
     * Each non-null part of the state is handled on its own, in this order, so one state can show
     * a dialog, replace the list and open an editor together.
     */
    public static void handleUiState(HistoryContentFragment fragment, final HistoryUiState uiState) {
        final HistoryBaseBinding binding = fragment.getBinding();
        // A null load message closes a visible progress dialog, so any state without one ends the
        // loading display.
        if (null != uiState.getLoadMsg()) {
            fragment.getProgressDialog().setMessage(uiState.getLoadMsg());
            fragment.getProgressDialog().show();
        } else if (fragment.getProgressDialog().isShowing())
            fragment.getProgressDialog().cancel();
        // An error message only shows a dialog. Unlike the error view message, it leaves
        // dataRequested and the page untouched.
        if (null != uiState.getErrorMsg()) {
            getTipDialog(fragment).setMessage(uiState.getErrorMsg());
            TipDialog.setConfirmButton$default(getTipDialog(fragment), R.string.i_know, null, 2);
            getTipDialog(fragment).show();
        }
        // The flag is cleared so a retry, pull or resume can scan again after a failure.
        if (null != uiState.getErrorViewMsg()) {
            fragment.dataRequested = false;
            // While pulling, the error only stops the spinner and the current list stays on
            // screen. Otherwise the error page is shown and its tvMsg is filled in.
            if (binding.mRefreshLayout.isRefreshing())
                binding.mRefreshLayout.finishRefresh();
            else {
                final String message = uiState.getErrorViewMsg();
                if (fragment.loadService != null)
                    fragment.loadService.showCallback(ErrorCallback.class);
                TextView tvMsg = null;
                if (fragment.loadService != null) {
                    final FrameLayout loadLayout = fragment.loadService.getLoadLayout();
                    if (loadLayout != null)
                        tvMsg = loadLayout.findViewById(R.id.tvMsg);
                }
                if (tvMsg != null)
                    tvMsg.setText(message);

            }
        }
        // A list ends the pending scan, stops any spinner and resets the select-all icon, because
        // the new items carry fresh selection state.
        if (null != uiState.getTemplateLocalHistoryList()) {
            fragment.dataRequested = false;
            binding.mIvSelectAll.setSelected(false);
            if (binding.mRefreshLayout.isRefreshing())
                binding.mRefreshLayout.finishRefresh();
            // In view mode 2 the new items are put into delete mode before the adapter receives
            // them, so they render with the current mode.
            final Integer selectMode = (Integer) fragment.getViewModel().getViewMode().getValue();
            if (selectMode != null && selectMode == 2)
                for (final TemplateLocalHistoryItem item : uiState.getTemplateLocalHistoryList())
                    item.setDeleteMode(true);
            // The adapter gets its own mutable copy, which the later deleteList handling edits in
            // place with removeAll.
            fragment.getAdapter().setNewInstance(CollectionsKt.toMutableList(uiState.getTemplateLocalHistoryList()));
            if (fragment.getAdapter().getData().isEmpty()) {
                if (fragment.loadService != null)
                    fragment.loadService.showCallback(EmptyHistoryCallback.class);
            } else {
                binding.mRecyclerView.scrollToPosition(0);
                if (fragment.loadService != null)
                    fragment.loadService.showSuccess();
            }
        }
        // Deleted items are removed from the adapter's data by equality, not by position. If that
        // empties the list, the empty page is shown.
        if (null != uiState.getDeleteList()) {
            fragment.getAdapter().getData().removeAll(uiState.getDeleteList());
            if (fragment.getAdapter().getData().isEmpty()) {
                if (fragment.loadService != null)
                    fragment.loadService.showCallback(EmptyHistoryCallback.class);
            }
            fragment.getAdapter().notifyDataSetChanged();
            binding.mIvSelectAll.setSelected(false);
            // Sets the delete-success text on the primary toast preset.
            ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.getPrimaryToast(), R.string.delete_success);
        }
        // Any open label, horizontal or vertical editor is finished before a new editor is opened,
        // so only one editor stays in the back stack.
        if (null != uiState.getTemplateDecode()) {
            if (ActivityUtils.isActivityExistsInStack(EditLabelActivity.class))
                ActivityUtils.finishActivity(EditLabelActivity.class, false);
            if (ActivityUtils.isActivityExistsInStack(EditHorizontalActivity.class))
                ActivityUtils.finishActivity(EditHorizontalActivity.class, false);
            if (ActivityUtils.isActivityExistsInStack(EditVerticalActivity.class))
                ActivityUtils.finishActivity(EditVerticalActivity.class, false);
            // Editor type 2 opens the label editor and type 3 opens the horizontal editor, each
            // with the decoded template. Every other type, 1 included, shows the un_open toast.
            switch (uiState.getTemplateDecode().getEditorType()) {
                case 2:
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/LabelEditor").withParcelable("templateDecode", uiState.getTemplateDecode()).navigation();
                    break;
                case 3:
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/EditorHorizontal").withParcelable("templateDecode", uiState.getTemplateDecode()).navigation();
                    break;
                default:
                    ToastPresets.INSTANCE.getWhiteTextToast().show(R.string.un_open);
                    break;
            }
        }
    }

    /**
     * Both branches clear all selections, so switching mode never carries selections over. Only
     * mode 2 turns on delete mode, while null and every other value turn it off.
     */
    public static void onSelectionModeChanged(HistoryContentFragment fragment, final Integer selectMode) {
        if (selectMode == null || selectMode != 2) {
            for (final TemplateLocalHistoryItem item : fragment.getAdapter().getData()) {
                item.setSelected(false);
                item.setDeleteMode(false);
            }
        } else {
            for (final TemplateLocalHistoryItem item : fragment.getAdapter().getData()) {
                item.setSelected(false);
                item.setDeleteMode(true);
            }
        }
        fragment.getAdapter().notifyDataSetChanged();
        // mRefreshLayout.setEnableRefresh receives true only for view mode 1. Mode 2 and null pass false.
        fragment.getBinding().mRefreshLayout.setEnableRefresh(selectMode != null && selectMode == 1);
    }

    /**
     * This works like onFilterChanged: the layout value is not used, and clearing the flag forces
     * a new scan.
     */
    public static void onStatusChanged(HistoryContentFragment fragment, final Integer soy) {
        fragment.dataRequested = false;
        fragment.refreshActions();
    }

    /**
     * Builds a ViewModelOwner whose store comes from the host activity rather than the fragment.
     * It uses requireActivity, so it must run while the fragment is attached.
     */
    public static final class ViewModelOwnerFactory extends Lambda implements Function0 {

        public ViewModelOwnerFactory(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            final ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
            final FragmentActivity activity = this.fragment.requireActivity();
            final ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
        }

        final Fragment fragment;
    }

    /**
     * Loads HistoryViewModel by its Kotlin class, using the activity-backed owner factory given to
     * its constructor.
     */
    public static final class HistoryViewModelLoader extends Lambda implements Function0 {

        public HistoryViewModelLoader(Fragment fragment, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerFactory, Function0 parameters) {
            super(0);
            this.fragment = fragment;
            this.ownerFactory = ownerFactory;
        }

        @Override
        public final Object invoke() {
            return d_2.o0(fragment, null, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), ownerFactory, null);
        }

        final Fragment fragment;
        final Function0 ownerFactory;
    }

    /**
     * Built on the first progress display, with the fragment's context.
     */
    final class LoadingDialogFactory extends Lambda implements Function0 {

        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final Context context = HistoryContentFragment.this.requireContext();
            return new LoadingDialog(context);
        }
    }

    final class TipDialogFactory extends Lambda implements Function0 {

        TipDialogFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final Context context = HistoryContentFragment.this.requireContext();
            return new TipDialog(context);
        }
    }

    final class ConfirmDialogFactory extends Lambda implements Function0 {

        ConfirmDialogFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            final Context context = HistoryContentFragment.this.requireContext();
            return new MessageDialog(context);
        }

    }

    /**
     * The item click listener gets the same adapter it is attached to, so a click reads positions
     * from that adapter's data.
     */
    final class AdapterFactory extends Lambda implements Function0 {

        AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            TemplateHistoryAdapter adapter = new TemplateHistoryAdapter();
            adapter.setOnItemClickListener(new ItemClickListener(adapter, HistoryContentFragment.this));
            return adapter;
        }

    }
}
