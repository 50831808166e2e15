/*
 * Shows a pull-to-refresh list of consumable sections, filtered by a printer series held in
 * selectedType, where null stands for all series. initData asks ConsumablesListViewModel to load
 * for selectedType, and initListeners observes its LiveData. Each ConsumablesListUiState then goes
 * through onUiStateChanged, which switches LoadSir pages between loading, error, empty and
 * content, ends a running refresh and shows errors in a TipDialog. Adapter, navigator, dialog,
 * type list and type popup are built lazily on first use. Choosing a type, pulling to refresh and
 * tapping a LoadSir page all reload with the current selectedType.
 */
package com.evbelor.hmark.toc.ui.consumables.list;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.adapter.ConsumablesAdapter;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.binding.RecyclerListBaseBinding;
import com.evbelor.hmark.toc.config.MallNavigator;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.EmptyCommonCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.model.bean.TypeSelectItem;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.TypeSelectPopup;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Route(path = "/App/ConsumablesList")
public final class ConsumablesListActivity extends BaseVBActivity<RecyclerListBaseBinding> {

    public ConsumablesListActivity() {
        super(R.layout.consumables_list_activity);
    }

    public static final int DEFAULT_VALUE = 0;
    private final kotlin.Lazy consumablesAdapter$delegate = kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * This lazy uses LazyThreadSafetyMode.NONE, so it has no locking and is read here only from
     * lifecycle callbacks and view listeners; the instance comes from ViewModelProvider using this
     * activity's ViewModel store.
     */
    private final kotlin.Lazy viewModel$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, new ViewModelStoreProvider(this), null));
    /**
     * Null until initView registers the refresh layout with LoadSir, which is why every
     * showCallback and showSuccess call is null-guarded; states that arrive earlier change no
     * page.
     */
    private LoadService<?> loadService;
    private final kotlin.Lazy adapter$delegate = kotlin.LazyKt.lazy(new MallFactory());
    private final kotlin.Lazy infoDialog$delegate = kotlin.LazyKt.lazy(new InfoDialogFactory());
    private final kotlin.Lazy typeItems$delegate = kotlin.LazyKt.lazy(new TypeItemsFactory());
    private final kotlin.Lazy typePopup$delegate = kotlin.LazyKt.lazy(new TypePopupFactory());
    /**
     * Current series filter. Null means all series, matching the null-valued first entry of the
     * type list, and the value is passed unchanged to every loadConsumables call.
     */
    private String selectedType;

    public static final MallNavigator access$getAdapter(ConsumablesListActivity activity) {
        return (MallNavigator) activity.adapter$delegate.getValue();
    }

    public static final TypeSelectPopup<String> access$getTypePopup(ConsumablesListActivity activity) {
        return (TypeSelectPopup) activity.typePopup$delegate.getValue();
    }

    public static final List<TypeSelectItem<String>> access$getTypeItems(ConsumablesListActivity activity) {
        return (List) activity.typeItems$delegate.getValue();
    }

    /**
     * Pull-to-refresh handler: it reloads with the current filter and leaves the spinner running;
     * onUiStateChanged ends the spinner once an error or a data list arrives.
     */
    public static void onRefresh(ConsumablesListActivity consumablesListActivity, com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        Intrinsics.checkNotNullParameter(consumablesListActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        consumablesListActivity.getViewModel().loadConsumables(consumablesListActivity.selectedType);
    }

    public static final ConsumablesListViewModel access$getViewModel(ConsumablesListActivity activity) {
        return activity.getViewModel();
    }

    public static final String access$getSelectedType(ConsumablesListActivity activity) {
        return activity.selectedType;
    }

    public static final void access$setSelectedType(ConsumablesListActivity activity, String selectedType) {
        activity.selectedType = selectedType;
    }

    private final ConsumablesListViewModel getViewModel() {
        return (ConsumablesListViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * The loading, error and data checks are independent, so a single state with several fields
     * set runs each matching branch in that order, and the last page shown stays visible.
     */
    public static void onUiStateChanged(ConsumablesListActivity consumablesListActivity, ConsumablesListUiState consumablesListUiState) {
        Intrinsics.checkNotNullParameter(consumablesListActivity, "this$0");
        RecyclerListBaseBinding rcBinding = consumablesListActivity.getBinding();
        // The loading page is skipped while refreshLayout.isRefreshing() is true, so the current content
        // stays in place in that case.
        if (consumablesListUiState.getLoadMsg() != null && !rcBinding.refreshLayout.isRefreshing()) {
            LoadService<?> loadService = consumablesListActivity.loadService;
            if (loadService != null) {
                loadService.showCallback(LoadingCallback.class);
            }
        }
        if (consumablesListUiState.getErrorMsg() != null) {
            // During a refresh an error only stops the spinner and leaves the current list
            // visible. Otherwise the error page replaces the content, and its tvMsg view, when
            // present, gets the message.
            if (rcBinding.refreshLayout.isRefreshing()) {
                rcBinding.refreshLayout.finishRefresh();
            } else {
                String error = consumablesListUiState.getErrorMsg();
                LoadService<?> loadService2 = consumablesListActivity.loadService;
                if (loadService2 != null) {
                    loadService2.showCallback(ErrorCallback.class);
                }
                TextView textView = null;
                FrameLayout loadLayout = loadService2 == null ? null : loadService2.getLoadLayout();
                if (loadLayout != null) {
                    textView = (TextView) loadLayout.findViewById(R.id.tvMsg);
                }
                if (textView != null) {
                    textView.setText(error);
                }
            }
            // The dialog is shown for every error, whether refreshing or not. It is one lazily
            // built TipDialog, reused across errors, with a confirm button labelled by
            // R.string.i_know.
            TipDialog confirmDialog3 = (TipDialog) consumablesListActivity.infoDialog$delegate.getValue();
            confirmDialog3.setMessage(consumablesListUiState.getErrorMsg());
            TipDialog.setConfirmButton$default(confirmDialog3, R.string.i_know, null, 2);
            confirmDialog3.show();
        }
        if (consumablesListUiState.getDataList() != null) {
            if (rcBinding.refreshLayout.isRefreshing()) {
                rcBinding.refreshLayout.finishRefresh();
            }
            // An empty list shows the empty page without touching the adapter, so earlier items
            // stay in it beneath that page. A list with one or more sections is copied with
            // toMutableList before setList, so the adapter gets its own list, and then the content
            // page is shown.
            if (consumablesListUiState.getDataList().isEmpty()) {
                LoadService<?> loadService3 = consumablesListActivity.loadService;
                if (loadService3 != null) {
                    loadService3.showCallback(EmptyCommonCallback.class);
                }
            } else {
                ((ConsumablesAdapter) consumablesListActivity.consumablesAdapter$delegate.getValue()).setList(kotlin.collections.CollectionsKt.toMutableList(consumablesListUiState.getDataList()));
                LoadService<?> loadService4 = consumablesListActivity.loadService;
                if (loadService4 != null) {
                    loadService4.showSuccess();
                }
            }
        }
    }

    @Override
    public void initData() {
        // The first load uses selectedType, which is null unless a type was chosen earlier, so the
        // initial list covers all series.
        getViewModel().loadConsumables(this.selectedType);
    }

    @Override
    public void initListeners() {
        getViewModel().getConsumablesLiveData().observe(this, uiState -> onUiStateChanged(this, uiState));
    }

    @Override
    public void initView() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.primary_color);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();

        RecyclerListBaseBinding rcBinding = getBinding();
        // The same lazily built adapter is bound to the layout here and filled by
        // onUiStateChanged, so both read it through consumablesAdapter$delegate.
        rcBinding.setItem((ConsumablesAdapter) this.consumablesAdapter$delegate.getValue());
        setSupportActionBar(rcBinding.tbTitle);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        rcBinding.tbTitle.setNavigationOnClickListener(new BackClickListener(this));
        ViewClickUtil.singleClick(rcBinding.btnAction, 0L, false, new ActionClick(), 3);
        rcBinding.refreshLayout.setOnRefreshListener(layout -> onRefresh(this, layout));
        // Registering on refreshLayout makes LoadSir swap that view for its loading, error and
        // empty pages; tapping one of those pages calls onReload, which reloads with the current
        // filter.
        this.loadService = LoadSir.getDefault().register(rcBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View view) {
                ConsumablesListActivity this_apply = ConsumablesListActivity.this;
                this_apply.getViewModel().loadConsumables(this_apply.selectedType);
            }
        });
        // tvEmpty acts as the type selector: a tap opens the popup, and TypeSelectCallback writes
        // the chosen label back into it.
        ViewClickUtil.singleClick(rcBinding.tvEmpty, 0L, false, new EmptyClick(), 3);
    }

    final class ActionClick extends Lambda implements kotlin.jvm.functions.Function1 {
        ActionClick() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((Button) o, "it");
            ConsumablesListActivity.access$getAdapter(ConsumablesListActivity.this).openMall();
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the popup's items from the cached type list on every open and then shows the popup; the
     * list itself is built only once.
     */
    final class EmptyClick extends Lambda implements kotlin.jvm.functions.Function1 {
        EmptyClick() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((TextView) o, "it");
            TypeSelectPopup<String> popup = ConsumablesListActivity.access$getTypePopup(ConsumablesListActivity.this);
            popup.setItems(ConsumablesListActivity.access$getTypeItems(ConsumablesListActivity.this));
            popup.showPopup();
            return Unit.INSTANCE;
        }
    }

    final class MallFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        MallFactory() {
            super(0);
        }

        @Override
        public MallNavigator invoke() {
            return new MallNavigator(ConsumablesListActivity.this);
        }
    }

    final class InfoDialogFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        InfoDialogFactory() {
            super(0);
        }

        @Override
        public TipDialog invoke() {
            return new TipDialog(ConsumablesListActivity.this);
        }
    }

    /**
     * Builds the type choices once: an all entry with a null value, then one entry per series
     * model that uses the model as both label and value. Example: models A and B give [all/null,
     * A/A, B/B]. Models added to the catalog after the first build are not picked up.
     */
    final class TypeItemsFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        TypeItemsFactory() {
            super(0);
        }

        @Override
        public List<TypeSelectItem<String>> invoke() {
            List<TypeSelectItem<String>> items = kotlin.collections.CollectionsKt.mutableListOf(new TypeSelectItem<>(
                    getString(R.string.all),
                    null
            ));
            Iterable<String> allSeriesModels = PrinterCatalog.INSTANCE.getAllSeriesModels();
            ArrayList list = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allSeriesModels, 10));
            Iterator<String> it = allSeriesModels.iterator();
            while (it.hasNext()) {
                String model = it.next();
                list.add(new TypeSelectItem(model, model));
            }
            items.addAll(list);
            return items;
        }
    }

    /**
     * Built on the first tap of tvEmpty; the popup reports the chosen value to TypeSelectCallback,
     * which updates selectedType and reloads.
     */
    final class TypePopupFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        TypePopupFactory() {
            super(0);
        }

        @Override
        public TypeSelectPopup invoke() {
            return new TypeSelectPopup<>(ConsumablesListActivity.this, new TypeSelectCallback(ConsumablesListActivity.this));
        }
    }
}
