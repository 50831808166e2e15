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
import com.evbelor.hmark.toc.widget.ConfirmDialog3;
import com.evbelor.hmark.toc.widget.TypeSelectPopup;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

import g.m_2;
import g.t.c.k_2;
import g.t.c.l_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This path string is what callers must use to open the screen through ARouter.
 */
@Route(path = "/App/ConsumablesList")
public final class ConsumablesListActivity extends BaseVBActivity<RecyclerListBaseBinding> {

    public ConsumablesListActivity() {
        super(R.layout.consumables_list_activity);
    }

    public static final int DEFAULT_VALUE = 0;
    private final g.d_2 consumablesAdapter$delegate = g.a.c(AdapterFactory.INSTANCE);
    private final g.d_2 viewModel$delegate = g.a.b(g.e_2.NONE, new ViewModelProvider(this, null, new ViewModelStoreProvider(this), null));
    private LoadService<?> loadService;
    private final g.d_2 adapter$delegate = g.a.c(new MallFactory());
    private final g.d_2 infoDialog$delegate = g.a.c(new InfoDialogFactory());
    private final g.d_2 typeItems$delegate = g.a.c(new TypeItemsFactory());
    private final g.d_2 typePopup$delegate = g.a.c(new TypePopupFactory());
    /**
     * Null means no type filter. The "all" popup entry carries null, and this field starts null,
     * so the first load covers every type.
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
     * Pull-to-refresh reloads with the current type filter rather than resetting it.
     */
    public static void onRefresh(ConsumablesListActivity consumablesListActivity, com.scwang.smart.refresh.layout.c.f_2 refreshLayout) {
        k_2.f(consumablesListActivity, "this$0");
        k_2.f(refreshLayout, "it");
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
     * Loading, error and data are handled independently and in that order. If a state carries both
     * an error and a data list, the dialog still opens, but the data step runs last, so its empty
     * or success page is the one left showing.
     */
    public static void onUiStateChanged(ConsumablesListActivity consumablesListActivity, ConsumablesListUiState consumablesListUiState) {
        k_2.f(consumablesListActivity, "this$0");
        RecyclerListBaseBinding rcBinding = consumablesListActivity.getBinding();
        // The loading page is skipped while refreshLayout.w() is true, so the current content
        // stays in place in that case.
        if (consumablesListUiState.getLoadMsg() != null && !rcBinding.refreshLayout.w()) {
            LoadService<?> loadService = consumablesListActivity.loadService;
            if (loadService != null) {
                loadService.showCallback(LoadingCallback.class);
            }
        }
        // The info dialog opens for every error, whichever branch above was taken.
        if (consumablesListUiState.getErrorMsg() != null) {
            if (rcBinding.refreshLayout.w()) {
                rcBinding.refreshLayout.o();
            } else {
                String error = consumablesListUiState.getErrorMsg();
                LoadService<?> loadService2 = consumablesListActivity.loadService;
                if (loadService2 != null) {
                    loadService2.showCallback(ErrorCallback.class);
                }
                TextView textView = null;
                // loadService stays null until initView assigns it. Every use is guarded, so an
                // earlier state only skips the page switch.
                FrameLayout loadLayout = loadService2 == null ? null : loadService2.getLoadLayout();
                if (loadLayout != null) {
                    // The error text goes into R.id.tvMsg of the error layout. If that view is
                    // missing, the message appears only in the dialog.
                    textView = (TextView) loadLayout.findViewById(R.id.tvMsg);
                }
                if (textView != null) {
                    textView.setText(error);
                }
            }
            ConfirmDialog3 confirmDialog3 = (ConfirmDialog3) consumablesListActivity.infoDialog$delegate.getValue();
            confirmDialog3.setMessage(consumablesListUiState.getErrorMsg());
            ConfirmDialog3.setButton$default(confirmDialog3, R.string.i_know, null, 2);
            confirmDialog3.show();
        }
        if (consumablesListUiState.getDataList() != null) {
            if (rcBinding.refreshLayout.w()) {
                rcBinding.refreshLayout.o();
            }
            // For an empty list the adapter is not updated, so any earlier items remain behind the
            // empty page.
            if (consumablesListUiState.getDataList().isEmpty()) {
                LoadService<?> loadService3 = consumablesListActivity.loadService;
                if (loadService3 != null) {
                    loadService3.showCallback(EmptyCommonCallback.class);
                }
            } else {
                ((ConsumablesAdapter) consumablesListActivity.consumablesAdapter$delegate.getValue()).x(g.o.g_2.Y(consumablesListUiState.getDataList()));
                LoadService<?> loadService4 = consumablesListActivity.loadService;
                if (loadService4 != null) {
                    loadService4.showSuccess();
                }
            }
        }
    }

    @Override
    public void initData() {
        // On the first load selectedType is still null, so all types are requested.
        getViewModel().loadConsumables(this.selectedType);
    }

    @Override
    public void initListeners() {
        // Every state posted to getConsumablesLiveData() is rendered by onUiStateChanged.
        getViewModel().getConsumablesLiveData().f(this, uiState -> onUiStateChanged(this, uiState));
    }

    @Override
    public void initView() {
        f.i.a.f_2 immersionBar = f.i.a.f_2.w(this);
        immersionBar.q(R.color.primary_color);
        immersionBar.b(true);
        immersionBar.h();

        RecyclerListBaseBinding rcBinding = getBinding();
        rcBinding.setItem((ConsumablesAdapter) this.consumablesAdapter$delegate.getValue());
        setSupportActionBar(rcBinding.tbTitle);
        androidx.appcompat.app.a supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.m(true);
            supportActionBar.n(false);
        }
        rcBinding.tbTitle.S(new BackClickListener(this));
        ViewClickUtil.clickWithDelay(rcBinding.btnAction, 0L, false, new ActionClick(), 3);
        rcBinding.refreshLayout.E(layout -> onRefresh(this, layout));
        // Tapping a LoadSir error or empty page reloads with the current type filter.
        this.loadService = LoadSir.getDefault().register(rcBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View view) {
                ConsumablesListActivity this_apply = ConsumablesListActivity.this;
                this_apply.getViewModel().loadConsumables(this_apply.selectedType);
            }
        });
        // tvEmpty also displays the selected type label (set in TypeSelectCallback). Clicking it
        // opens the type popup.
        ViewClickUtil.clickWithDelay(rcBinding.tvEmpty, 0L, false, new EmptyClick(), 3);
    }

    final class ActionClick extends l_2 implements g.t.b.l_2 {
        ActionClick() {
            super(1);
        }

        @Override
        public Object e(Object o) {
            k_2.f((Button) o, "it");
            ConsumablesListActivity.access$getAdapter(ConsumablesListActivity.this).navigate();
            return m_2.a;
        }
    }

    final class EmptyClick extends l_2 implements g.t.b.l_2 {
        EmptyClick() {
            super(1);
        }

        @Override
        public Object e(Object o) {
            k_2.f((TextView) o, "it");
            TypeSelectPopup<String> popup = ConsumablesListActivity.access$getTypePopup(ConsumablesListActivity.this);
            // The items are set again each time, before the popup is shown.
            popup.setItems(ConsumablesListActivity.access$getTypeItems(ConsumablesListActivity.this));
            popup.showPopup();
            return m_2.a;
        }
    }

    final class MallFactory extends l_2 implements g.t.b.a {
        MallFactory() {
            super(0);
        }

        @Override
        public MallNavigator p() {
            return new MallNavigator(ConsumablesListActivity.this);
        }
    }

    final class InfoDialogFactory extends l_2 implements g.t.b.a {
        InfoDialogFactory() {
            super(0);
        }

        @Override
        public ConfirmDialog3 p() {
            return new ConfirmDialog3(ConsumablesListActivity.this);
        }
    }

    final class TypeItemsFactory extends l_2 implements g.t.b.a {
        TypeItemsFactory() {
            super(0);
        }

        @Override
        public List<TypeSelectItem<String>> p() {
            // The first entry is "all" with a null value, so choosing it clears the filter. Each
            // series model follows, with the model string as both label and value.
            List<TypeSelectItem<String>> items = g.o.g_2.E(new TypeSelectItem<>(
                    getString(R.string.all),
                    null
            ));
            Iterable<String> allSeriesModels = PrinterCatalog.INSTANCE.getAllSeriesModels();
            ArrayList list = new ArrayList(g.o.g_2.c(allSeriesModels, 10));
            Iterator<String> it = allSeriesModels.iterator();
            while (it.hasNext()) {
                String model = it.next();
                list.add(new TypeSelectItem(model, model));
            }
            items.addAll(list);
            return items;
        }
    }

    final class TypePopupFactory extends l_2 implements g.t.b.a {
        TypePopupFactory() {
            super(0);
        }

        @Override
        public TypeSelectPopup p() {
            return new TypeSelectPopup<>(ConsumablesListActivity.this, new TypeSelectCallback(ConsumablesListActivity.this));
        }
    }
}
