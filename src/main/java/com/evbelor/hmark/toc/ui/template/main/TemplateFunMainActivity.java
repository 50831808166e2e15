/*
 * Template home screen with a banner carousel, a category list and a paged template grid, all fed
 * by TemplateFunViewModel. initData requests categories and banners, and the observers set in
 * initListeners route each TemplateUiState and BannerUiState to two handlers that swap LoadSir
 * callbacks, fill the adapters and drive the refresh layout. When categories arrive, the first one
 * is selected and its page 1 is loaded; pull-to-refresh, a printer series change and the grid
 * retry also reload page 1. Load-more advances the shared page counter, and a failed load-more
 * rolls it back. A decoded template opens the editor matching its editor type.
 */
package com.evbelor.hmark.toc.ui.template.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.evbelor.hmark.toc.adapter.BannerImageAdapter;
import com.evbelor.hmark.toc.adapter.TemplateFunCategoryAdapter;
import com.evbelor.hmark.toc.adapter.TemplateFunDataAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.binding.HomeFragmentBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.loadstatus.EmptySearchCallback;
import com.evbelor.hmark.toc.loadstatus.ErrorCallback;
import com.evbelor.hmark.toc.loadstatus.LoadingCallback;
import com.evbelor.hmark.toc.model.bean.BannerData;
import com.evbelor.hmark.toc.model.bean.TemplateFunCategoryItem;
import com.evbelor.hmark.toc.template.viewmodel.BannerUiState;
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;
import com.evbelor.hmark.toc.template.viewmodel.TemplateUiState;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.SeriesSelectPopup;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import HPRTAndroidSDK.BindingAdapters;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Route(path = "/App/TemplateMain")
public final class TemplateFunMainActivity extends BaseVBActivity<HomeFragmentBinding> {
    /**
     * Load services stay null until initView registers them, and every handler checks for null
     * before switching callbacks.
     */
    private LoadService<?> bannerLoadService;
    private LoadService<?> mainLoadService;
    private LoadService<?> categoryLoadService;
    /**
     * Grid page last requested. loadCurrentCategory resets it to 1, load-more increments it, and a
     * failed load-more decrements it so the same page is asked for again: page 2, load more asks
     * for 3, an error returns it to 2.
     */
    private int page = 1;
    /**
     * Lazily created members: the view model uses no locking, and the rest use Kotlin's default
     * synchronized lazy; the constructor supplies all factories.
     */
    private final Lazy viewModel;
    private final Lazy tipPopup;
    private final Lazy messageDialog;
    private final Lazy bannerAdapter;
    private final Lazy categoryAdapter;
    private final Lazy listAdapter;
    private final Lazy seriesPopup;
    /**
     * The banner LoadSir comes from MainLoadSirFactory and the category grid LoadSir from
     * CategoryLoadSirFactory.
     */
    private final Lazy bannerLoadSir;
    private final Lazy categoryLoadSir;

    /**
     * Pull-to-refresh reloads page 1 of the selected category instead of appending.
     */
    public static void onRefreshRequested(TemplateFunMainActivity activity, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        activity.loadCurrentCategory();
    }

    /**
     * Runs when the app-wide printer series changes: it swaps the series image and reloads the
     * grid for the new series. A null series throws at the not-null check.
     */
    public static void onMessageChanged(TemplateFunMainActivity activity, String s) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView ivTertiary = ((HomeFragmentBinding) activity.getBinding()).ivTertiary;
        PrinterCatalog catalog = PrinterCatalog.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(s, "model");
        ivTertiary.setImageResource(catalog.getSeriesExtraRes(s));
        activity.loadCurrentCategory();
    }

    /**
     * Applies one TemplateUiState. Each field has its own independent if, so a single state can
     * show a dialog, switch several load services and fill lists at once.
     */
    public static void onTemplateStateChanged(TemplateFunMainActivity activity, TemplateUiState state) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HomeFragmentBinding binding = activity.getBinding();
        // The loading dialog follows loadMsg: it is shown with the message while set and cancelled
        // once a state without it arrives.
        if (state.getLoadMsg() != null) {
            LoadingDialog dialog = activity.getTipPopup();
            dialog.setMessage(state.getLoadMsg());
            dialog.show();
        } else if (activity.getTipPopup().isShowing()) {
            activity.getTipPopup().cancel();
        }
        String errorMsg = state.getErrorMsg();
        TextView msgView = null;
        // Errors show a tip dialog with only a confirm button. The dialog is a single lazy
        // instance, so a later error replaces the earlier message.
        if (errorMsg != null) {
            TipDialog dialog = (TipDialog) activity.messageDialog.getValue();
            dialog.setMessage(state.getErrorMsg());
            TipDialog.setConfirmButton$default(dialog, R.string.i_know, null, 2);
            dialog.show();
        }
        // Category loading and category errors cover the whole container through mainLoadService.
        if (state.getCateLoadMsg() != null) {
            LoadService service = activity.mainLoadService;
            if (service != null) {
                service.showCallback(LoadingCallback.class);
            }
        }
        if (state.getCategoryErrorMsg() != null) {
            String msg = state.getCategoryErrorMsg();
            LoadService service = activity.mainLoadService;
            if (service != null) {
                service.showCallback(ErrorCallback.class);
            }
            LoadService layoutService = activity.mainLoadService;
            FrameLayout loadLayout;
            TextView tvMsg;
            // The error layout's tvMsg receives the message; if the service or its layout is
            // missing, the text is skipped.
            if (layoutService != null && (loadLayout = layoutService.getLoadLayout()) != null) {
                tvMsg = (TextView) loadLayout.findViewById(R.id.tvMsg);
            } else {
                tvMsg = null;
            }
            if (tvMsg != null) {
                tvMsg.setText(msg);
            }
        }
        // The full-grid loading overlay appears only for loads not started by a gesture, so a
        // pull-to-refresh or load-more keeps the current grid visible.
        if (state.getDataLoadMsg() != null && !binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
            HomeFragmentBinding current = activity.getBinding();
            current.refreshLayout.setEnableRefresh(true);
            current.refreshLayout.setEnableLoadMore(true);
            LoadService service = activity.categoryLoadService;
            if (service != null) {
                service.showCallback(DataLoadingCallback.class);
            }
        }
        if (state.getDataErrorMsg() != null) {
            // A failed non-gesture load replaces the grid with the error layout and disables both
            // gestures, leaving the grid service's retry as the way back.
            if (!binding.refreshLayout.isRefreshing() && !binding.refreshLayout.isLoading()) {
                String msg = state.getDataErrorMsg();
                HomeFragmentBinding current = activity.getBinding();
                current.refreshLayout.setEnableRefresh(false);
                current.refreshLayout.setEnableLoadMore(false);
                LoadService service = activity.categoryLoadService;
                if (service != null) {
                    service.showCallback(ErrorCallback.class);
                }
                LoadService layoutService = activity.categoryLoadService;
                if (layoutService != null) {
                    FrameLayout loadLayout = layoutService.getLoadLayout();
                    if (loadLayout != null) {
                        msgView = (TextView) loadLayout.findViewById(R.id.tvMsg);
                    }
                }
                if (msgView != null) {
                    msgView.setText(msg);
                }
            } else {
                // A failed gesture load keeps the current list. A failed load-more steps page
                // back, so page 3 failing returns page to 2 and the next load-more requests 3
                // again.
                if (binding.refreshLayout.isLoading()) {
                    activity.page--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        }
        // When categories arrive, the first is marked selected before the list is set, so
        // loadCurrentCategory finds it and requests its page 1. An empty list shows the empty
        // callback on the container instead.
        if (state.getCategoryList() != null) {
            TemplateFunCategoryItem item = CollectionsKt.firstOrNull(state.getCategoryList());
            if (item != null) {
                LoadService service = activity.mainLoadService;
                if (service != null) {
                    service.showSuccess();
                }
                item.setSelected(true);
                activity.getCategoryAdapter().setList(CollectionsKt.toMutableList(state.getCategoryList()));
                activity.loadCurrentCategory();
            } else {
                LoadService service = activity.mainLoadService;
                if (service != null) {
                    service.showCallback(EmptySearchCallback.class);
                }
            }
        }
        if (state.getDataList() != null) {
            // While load-more is running, the data is a next page: an empty page marks the end of
            // the list, and otherwise the items are appended.
            if (binding.refreshLayout.isLoading()) {
                if (state.getDataList().isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    activity.getListAdapter().addData(state.getDataList());
                    binding.refreshLayout.finishLoadMore();
                }
            } else {
                activity.getListAdapter().setList(CollectionsKt.toMutableList(state.getDataList()));
                binding.refreshLayout.setNoMoreData(false);
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                binding.refreshLayout.setEnableLoadMore(true);
                // An empty result disables both gestures and shows the empty callback; otherwise
                // the gestures are re-enabled and the grid is shown.
                if (activity.getListAdapter().getData().isEmpty()) {
                    HomeFragmentBinding current = activity.getBinding();
                    current.refreshLayout.setEnableRefresh(false);
                    current.refreshLayout.setEnableLoadMore(false);
                    LoadService service = activity.categoryLoadService;
                    if (service != null) {
                        service.showCallback(EmptySearchCallback.class);
                    }
                } else {
                    HomeFragmentBinding current = activity.getBinding();
                    current.refreshLayout.setEnableRefresh(true);
                    current.refreshLayout.setEnableLoadMore(true);
                    LoadService service = activity.categoryLoadService;
                    if (service != null) {
                        service.showSuccess();
                    }
                }
            }
        }
        // A decoded template opens the editor for its type: 1 opens the vertical editor, 2 the
        // label editor and 3 the horizontal editor. Any other type only shows the un_open toast.
        if (state.getTemplateDecode() != null) {
            int type = state.getTemplateDecode().getEditorType();
            ARouter router;
            String path;
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        ToastPresets toast = ToastPresets.INSTANCE;
                        toast.setTextRes(toast.getWhiteTextToast(), R.string.un_open);
                        return;
                    }
                    router = ARouter.getInstance();
                    path = "/App/EditorHorizontal";
                } else {
                    router = ARouter.getInstance();
                    path = "/App/LabelEditor";
                }
            } else {
                router = ARouter.getInstance();
                path = "/App/EditorVertical";
            }
            router.build(path).withParcelable("templateDecode", state.getTemplateDecode()).navigation();
        }
    }

    /**
     * Applies one BannerUiState to the banner load service. Loading and error each pick their
     * banner callback, and data with at least one item shows the carousel.
     */
    public static void onBannerStateChanged(TemplateFunMainActivity activity, BannerUiState state) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        HomeFragmentBinding binding = activity.getBinding();
        if (state.getLoadMsg() != null) {
            LoadService service = activity.bannerLoadService;
            if (service != null) {
                service.showCallback(BannerLoadingCallback.class);
            }
        }
        if (state.getErrorMsg() != null) {
            LoadService service = activity.bannerLoadService;
            if (service != null) {
                service.showCallback(BannerErrorCallback.class);
            }
        }
        BannerData data = state.getBannerData();
        // The flag stays 1 only when banner data and its list are present and non-empty; null or
        // empty data leaves whichever callback was shown before.
        int hasData = 1;
        Collection collection;
        if (data == null || (collection = data.getList()) == null || collection.isEmpty()) {
            hasData = 0;
        }
        if (hasData != 0) {
            LoadService service = activity.bannerLoadService;
            if (service != null) {
                service.showSuccess();
            }
            binding.banner.setDatas(state.getBannerData().getList());
        }
    }

    /**
     * Accessor for the inner click actions; the popup is created on first use.
     */
    public static final SeriesSelectPopup seriesPopupOf(TemplateFunMainActivity activity) {
        return (SeriesSelectPopup) activity.seriesPopup.getValue();
    }

    // Reloads the first page of the selected category for the current printer series.
    private final void loadCurrentCategory() {
        // Finds the first category flagged selected; if none is selected, found ends as null.
        Iterator<TemplateFunCategoryItem> iterator = getCategoryAdapter().getData().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((TemplateFunCategoryItem) found).getSelected());
        TemplateFunCategoryItem item = (TemplateFunCategoryItem) found;
        // Nothing is requested until both a printer series and a selected category exist, so a
        // series change that comes before the categories load does nothing.
        if (App.getMessageLiveData().getValue() != null && item != null) {
            page = 1;
            TemplateFunViewModel model = getViewModel();
            String series = (String) App.getMessageLiveData().getValue();
            model.loadTemplateData(series == null ? "" : series, item.getCategoryId(), page);
        }
    }

    /**
     * Load-more asks for the next page of the selected category; page is incremented only when a
     * request is actually made.
     */
    public static void onLoadMoreRequested(TemplateFunMainActivity activity, RefreshLayout it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Iterator<TemplateFunCategoryItem> iterator = activity.getCategoryAdapter().getData().iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!((TemplateFunCategoryItem) found).getSelected());
        TemplateFunCategoryItem item = (TemplateFunCategoryItem) found;
        if (App.getMessageLiveData().getValue() != null && item != null) {
            activity.page++;
            TemplateFunViewModel model = activity.getViewModel();
            String series = (String) App.getMessageLiveData().getValue();
            model.loadTemplateData(series == null ? "" : series, item.getCategoryId(), activity.page);
        }
    }

    @Override
    public void initView() {
        // The status bar gets dark text before the layout is wired.
        ImmersionBar bar = ImmersionBar.with(this);
        Intrinsics.checkExpressionValueIsNotNull(bar, "this");
        bar.statusBarDarkFont(true, 0.2F);
        bar.init();
        HomeFragmentBinding binding = getBinding();
        // The binding receives the category adapter as viewModel and the list adapter as
        // presenter.
        binding.setViewModel(getCategoryAdapter());
        binding.setPresenter(getListAdapter());
        final class BackAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((ImageView) view, "it");
                TemplateFunMainActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }

            BackAction() {
                super(1);
            }
        }
        // The secondary image acts as the back button.
        ViewClickUtil.singleClick(binding.ivSecondary, 0L, false, new BackAction(), 3);
        ImageView ivArrow = binding.ivHeader;
        Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
        // The series arrow shows only when more than one printer series is known.
        BindingAdapters.setVisible(ivArrow, PrinterCatalog.INSTANCE.getAllSeriesNames().size() > 1);
        final class SeriesSwitchAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object view) {
                Intrinsics.checkNotNullParameter((LinearLayout) view, "it");
                // The series cannot be switched while the device live data holds a value, and a
                // toast says so; otherwise the series popup opens only when there is more than one
                // series.
                if (App.getDeviceLiveData().getValue() != null) {
                    ToastPresets toast = ToastPresets.INSTANCE;
                    toast.setTextRes(toast.getWhiteTextToast(), R.string.template_fun_can_change_model_tips);
                } else if (PrinterCatalog.INSTANCE.getAllSeriesNames().size() > 1) {
                    TemplateFunMainActivity.seriesPopupOf(TemplateFunMainActivity.this).showPopupWindow();
                }
                return Unit.INSTANCE;
            }

            SeriesSwitchAction() {
                super(1);
            }
        }
        ViewClickUtil.singleClick(binding.llFooter, 0L, false, new SeriesSwitchAction(), 3);
        ViewClickUtil.singleClick(binding.tvTitle, 0L, false, SearchNavigator.INSTANCE, 3);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(this, refreshLayout));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(this, refreshLayout));
        // One load service per region. The default LoadSir on the container retries the
        // categories, the grid service retries page 1 of the current category, and the banner
        // service retries the banner.
        mainLoadService = LoadSir.getDefault().register(binding.llContainer, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View view) {
                TemplateFunMainActivity.viewModelOf(TemplateFunMainActivity.this).loadTemplateCategory();
            }
        });
        // The grid service uses the LoadSir from CategoryLoadSirFactory, which is the one that can
        // show DataLoadingCallback.
        categoryLoadService = ((LoadSir) categoryLoadSir.getValue()).register(binding.rvGrid, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View view) {
                TemplateFunMainActivity.reloadCurrentCategory(TemplateFunMainActivity.this);
            }
        });
        // The banner service uses the builder that holds the banner loading and banner error
        // callbacks.
        bannerLoadService = ((LoadSir) bannerLoadSir.getValue()).register(binding.banner, new Callback.OnReloadListener() {
            @Override
            public final void onReload(View view) {
                TemplateFunMainActivity.viewModelOf(TemplateFunMainActivity.this).loadBanner();
            }
        });
        // Banner corners are rounded to 9 dp converted to pixels; the carousel follows this
        // activity's lifecycle and shows a circle indicator.
        binding.banner.setBannerRound2(SizeUtils.dp2px(9.0F));
        binding.banner.setAdapter((BannerImageAdapter) bannerAdapter.getValue()).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(this));
    }

    @Override
    public void initListeners() {
        // All observers are bound to this activity's lifecycle. A series change triggers a reload,
        // and the two view model states feed their handlers.
        App.getMessageLiveData().observe(this, message -> onMessageChanged(this, (String) message));
        getViewModel().getLoadState().observe(this, state -> onTemplateStateChanged(this, state));
        getViewModel().getBannerState().observe(this, state -> onBannerStateChanged(this, state));
    }

    public TemplateFunMainActivity() {
        super(R.layout.template_fun_main_activity);
        // The view model is resolved through Koin with this activity as its store owner, lazily
        // and without locking.
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(this);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KoinViewModelResolver(this, null, ownerProducer, null));
        final class TipPopupFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new LoadingDialog(TemplateFunMainActivity.this);
            }

            TipPopupFactory() {
                super(0);
            }
        }
        // The loading dialog and the tip dialog are each created on first use, both bound to this
        // activity.
        tipPopup = LazyKt.lazy(new TipPopupFactory());
        final class MessageDialogFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new TipDialog(TemplateFunMainActivity.this);
            }

            MessageDialogFactory() {
                super(0);
            }
        }
        messageDialog = LazyKt.lazy(new MessageDialogFactory());
        final class BannerAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BannerAdapter adapter = new BannerImageAdapter();
                TemplateFunMainActivity activity = TemplateFunMainActivity.this;
                // Each adapter is created with its click listener already attached, so the first
                // access wires it.
                adapter.setOnBannerListener(new BannerClickListener(activity));
                return adapter;
            }

            BannerAdapterFactory() {
                super(0);
            }
        }
        bannerAdapter = LazyKt.lazy(new BannerAdapterFactory());
        final class CategoryAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TemplateFunCategoryAdapter adapter = new TemplateFunCategoryAdapter();
                TemplateFunMainActivity activity = TemplateFunMainActivity.this;
                adapter.setOnItemClickListener(new TemplateCategoryClickListener(adapter, activity));
                return adapter;
            }

            CategoryAdapterFactory() {
                super(0);
            }
        }
        categoryAdapter = LazyKt.lazy(new CategoryAdapterFactory());
        final class ListAdapterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                TemplateFunDataAdapter adapter = new TemplateFunDataAdapter();
                TemplateFunMainActivity activity = TemplateFunMainActivity.this;
                adapter.setOnItemClickListener(new TemplateListClickListener(activity, adapter));
                return adapter;
            }

            ListAdapterFactory() {
                super(0);
            }
        }
        listAdapter = LazyKt.lazy(new ListAdapterFactory());
        final class SeriesPopupFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return new SeriesSelectPopup(TemplateFunMainActivity.this, OpenSearchPrinterAction.instance);
            }

            SeriesPopupFactory() {
                super(0);
            }
        }
        seriesPopup = LazyKt.lazy(new SeriesPopupFactory());
        // Both LoadSir builders run only when initView first reads these lazy fields.
        bannerLoadSir = LazyKt.lazy(MainLoadSirFactory.INSTANCE);
        categoryLoadSir = LazyKt.lazy(CategoryLoadSirFactory.INSTANCE);
    }

    /**
     * Static bridges let the anonymous retry listeners reach private members.
     */
    public static final void reloadCurrentCategory(TemplateFunMainActivity activity) {
        activity.loadCurrentCategory();
    }

    public static final TemplateFunViewModel viewModelOf(TemplateFunMainActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Typed accessors over the lazy fields; the first call creates the object.
     */
    private final TemplateFunCategoryAdapter getCategoryAdapter() {
        return (TemplateFunCategoryAdapter) categoryAdapter.getValue();
    }

    private final TemplateFunDataAdapter getListAdapter() {
        return (TemplateFunDataAdapter) listAdapter.getValue();
    }

    private final LoadingDialog getTipPopup() {
        return (LoadingDialog) tipPopup.getValue();
    }

    private final TemplateFunViewModel getViewModel() {
        return (TemplateFunViewModel) viewModel.getValue();
    }

    @Override
    public void initData() {
        // Categories and banner are requested independently; the grid loads only after the
        // categories arrive.
        getViewModel().loadTemplateCategory();
        getViewModel().loadBanner();
    }
}
