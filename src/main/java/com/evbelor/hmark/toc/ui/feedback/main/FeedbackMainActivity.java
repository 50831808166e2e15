/*
 * Runs the feedback form screen, reached through the ARouter path "/App/FeedbackMain". initView
 * styles the status bar, binds the image adapter and view model, builds a horizontal image strip
 * with an inflated add-image button, and wires click handlers to the pickers, popups and submit.
 * initData then attaches that button as the adapter's footer, preselects the printer model when
 * only one exists, and asks the view model for feedback conditions. initListeners observes the
 * view model's UI state to drive dialogs and to refill the type and scene lists in place, which
 * the popups read on each click. Dialogs, popups, lists and the picker helpers are lazily built
 * once and then reused.
 */
package com.evbelor.hmark.toc.ui.feedback.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evbelor.hmark.toc.adapter.ImageContentAdapter;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.app.HelpArticles;
import com.evbelor.hmark.toc.binding.FeedbackMainBinding;
import com.evbelor.hmark.toc.config.CoilImageEngine;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.FeedbackScenes;
import com.evbelor.hmark.toc.model.bean.FeedbackType;
import com.evbelor.hmark.toc.model.bean.TypeSelectItem;
import com.evbelor.hmark.toc.widget.ConfirmDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.TypeSelectPopup;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Route(path = "/App/FeedbackMain")
public final class FeedbackMainActivity extends BaseVBActivity<FeedbackMainBinding> {

    public static final int noRequestCode;

    static {
        noRequestCode = 0;
    }

    /**
     * The view model is resolved on first access through ViewModelResolver, with
     * ViewModelStoreParamsFactory supplying this activity's store; LazyThreadSafetyMode.NONE skips
     * locking, unlike the default synchronized mode used by the other lazies here.
     */
    private final Lazy viewModel$delegate
            = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, new ViewModelStoreParamsFactory(this), null));

    /**
     * A single ConfirmDialog serves the init-error, error and success messages, so each show
     * reuses the same instance and overwrites its message and button.
     */
    private final Lazy confirmDialog$delegate
            = kotlin.LazyKt.lazy(new ConfirmDialogFactory());

    private final Lazy loadingDialog$delegate
            = kotlin.LazyKt.lazy(new LoadingDialogFactory());

    private final Lazy typePopup$delegate
            = kotlin.LazyKt.lazy(new TypePopupFactory());

    private final Lazy scenesPopup$delegate
            = kotlin.LazyKt.lazy(new ScenesPopupFactory());

    private final Lazy optionsPopup$delegate
            = kotlin.LazyKt.lazy(new OptionsPopupFactory());

    /**
     * The type and scene lists start empty and are cleared and refilled by the UI-state observer;
     * a popup opened before conditions arrive shows no items.
     */
    private final Lazy typeItems$delegate = kotlin.LazyKt.lazy(TypesListInitializer.instance);

    private final Lazy scenesItems$delegate = kotlin.LazyKt.lazy(ScenesListInitializer.instance);

    /**
     * Option items are built once from the printer catalog; their count decides both the
     * preselection in initData and whether the options popup opens.
     */
    private final Lazy optionItems$delegate = kotlin.LazyKt.lazy(OptionItemsFactory.instance);

    private final Lazy imageAdapter$delegate = kotlin.LazyKt.lazy(new ImageAdapterFactory());

    /**
     * Set at the end of initView; read by initData and, through access$getAddImageButton, by
     * MediaAddedHandler to re-add the footer after a removal.
     */
    private View addImageButton;

    /**
     * The picker's window animation and image engine are each created once and passed to every
     * openPictureSelector call.
     */
    private final Lazy animationStyle$delegate = kotlin.LazyKt.lazy(PictureStyleFactory.instance);

    private final Lazy imageEngine$delegate = kotlin.LazyKt.lazy(ImageEngineFactory.instance);

    public FeedbackMainActivity() {
        // The layout id goes to BaseVBActivity, whose getBinding() returns the FeedbackMainBinding
        // used by every init step below.
        super(R.layout.feedback_main_activity);
    }

    @Override
    public void initView() {
        // The status bar takes the primary colour, and fitsSystemWindows keeps the content from
        // being drawn under it.
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.primary_color);
        immersionBar.fitsSystemWindows(true);
        immersionBar.init();
        FeedbackMainBinding binding = getBinding();
        // The data-binding variables receive the same adapter and view model instances that the
        // click handlers and observer use.
        binding.setFeedbackItem(getImageAdapter());
        binding.setViewModel(getViewModel());
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The up arrow is shown and the default action-bar title is hidden; this is skipped if no
        // support action bar is available.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // The image strip scrolls horizontally and is not reversed, so the footer appended later
        // sits after the images.
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Inflating with the RecyclerView as parent but attachToRoot false gives the button the
        // list's layout params without adding it; initData adds it later as a footer.
        View addButton = LayoutInflater.from(this)
                .inflate(R.layout.feedback_image_add_item, binding.recyclerView, false);
        // The placeholder is loaded through Coil only when the inflated root is an ImageView. The
        // click handler below is attached in either case.
        if (addButton instanceof ImageView) {
            ImageView imageView = (ImageView) addButton;
            Integer placeholder = R.drawable.image_add_placeholder_shape;
            coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
            requestBuilder.data(placeholder);
            requestBuilder.target(imageView);
            requestBuilder.crossfade(true);
            float radius;
            // Arguments are evaluated left to right, so the first one assigns radius (6dp in
            // pixels, e.g. 18px at density 3) and the next three reuse it for equal rounding on
            // all four corners.
            requestBuilder.transformations(new coil.transform.RoundedCornersTransformation(radius = com.blankj.utilcode.util.SizeUtils.dp2px(6.0F), radius, radius, radius));
            imageLoader.enqueue(requestBuilder.build());
        }
        ViewClickUtil.singleClick(addButton, 0L, false, new AddImageClickAction(), 3);
        // Stored only after its click handler is set, so every later footer attachment carries the
        // picker action.
        addImageButton = addButton;

        // The imageView opens the customer service page, subtitleText the type popup, counterText
        // the scenes popup and titleText the options popup.
        ViewClickUtil.singleClick(binding.imageView, 0L, false, new CustomerServiceClickAction(), 3);

        ViewClickUtil.singleClick(binding.subtitleText, 0L, false, new TypePopupClickAction(), 3);
        ViewClickUtil.singleClick(binding.counterText, 0L, false, new ScenesPopupClickAction(), 3);
        ViewClickUtil.singleClick(binding.titleText, 0L, false, new OptionsPopupClickAction(), 3);

        // Submit hands the adapter's current image list to the view model; results come back
        // through the observed UI state.
        ViewClickUtil.singleClick(binding.submitButton, 0L, false, new SubmitClickAction(), 3);
    }

    @Override
    protected void onDestroy() {
        // Removes the keyboard listener that initListeners registered on this window, before the
        // base teardown runs.
        com.blankj.utilcode.util.KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
    }

    @Override
    public void initData() {
        View addButton = this.addImageButton;
        if (addButton != null) {
            // The footer is added only if initView has already stored the button; if initData ran
            // first, the list would have no add button until MediaAddedHandler re-adds it.
            getImageAdapter().addFooterView(addButton, -1, 0);
        }
        // With exactly one model, it is selected here because OptionsPopupClickAction opens
        // nothing for a single option; with zero models nothing is selected.
        if (getOptionItems().size() == 1) {
            getViewModel().selectPrinterModel(kotlin.collections.CollectionsKt.first(getOptionItems()).getReturnValue());
        }
        // Requests the type and scene lists; they arrive later as uiState.getFeedbackCondition()
        // in the observer.
        getViewModel().getFeedbackCondition();
    }

    @Override
    public void initListeners() {
        // Each emission checks every field on its own, so a single state can drive the loading
        // dialog and one or more confirm dialogs together.
        getViewModel().getUiState().observe(this, uiState -> {
            // A non-null loadMsg shows the loading dialog with that text; a null one closes the
            // dialog only if it is showing.
            if (uiState.getLoadMsg() != null) {
                LoadingDialog loadingDialog = getLoadingDialog();
                loadingDialog.setMessage(uiState.getLoadMsg());
                loadingDialog.show();
            } else if (getLoadingDialog().isShowing()) {
                getLoadingDialog().cancel();
            }
            // The init-error dialog gets only the button label, while the errorMsg branch below
            // attaches FeedbackBackAction. Both use the shared dialog, so if both are set, the
            // later message replaces the earlier one.
            if (uiState.getErrorInitMsg() != null) {
                ConfirmDialog dialog = this.getConfirmDialog();
                dialog.setMessage(uiState.getErrorInitMsg());
                ConfirmDialog.setPositiveButton$default(dialog, R.string.i_know, null, 2);
                dialog.show();
            }
            if (uiState.getErrorMsg() != null) {
                ConfirmDialog dialog = this.getConfirmDialog();
                dialog.setMessage(uiState.getErrorMsg());
                dialog.setPositiveButton(R.string.i_know, new FeedbackBackAction(this));
                dialog.show();
            }
            if (uiState.getFeedbackCondition() != null) {
                // The lists are cleared and refilled rather than replaced, because the popups
                // receive these same List objects through setItems. Each item takes the bean's
                // name as its label and the bean itself as its value.
                this.getTypeItems().clear();
                List typeItems = getTypeItems();
                Iterable typeList = uiState.getFeedbackCondition().getTypeList();
                // The presize is the source size when it is a Collection and 10 otherwise.
                Collection typeSelectItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(typeList, 10));
                Iterator typeIterator = typeList.iterator();
                while (typeIterator.hasNext()) {
                    FeedbackType feedbackType = (FeedbackType) typeIterator.next();
                    typeSelectItems.add(new TypeSelectItem(feedbackType.getName(), feedbackType));
                }
                typeItems.addAll(typeSelectItems);
                this.getScenesItems().clear();
                List scenesItems = getScenesItems();
                Iterable sceneList = uiState.getFeedbackCondition().getScenesList();
                Collection sceneSelectItems = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sceneList, 10));
                Iterator sceneIterator = sceneList.iterator();
                while (sceneIterator.hasNext()) {
                    FeedbackScenes scenes = (FeedbackScenes) sceneIterator.next();
                    sceneSelectItems.add(new TypeSelectItem(scenes.getName(), scenes));
                }
                scenesItems.addAll(sceneSelectItems);
            }
            // Success reuses the shared confirm dialog with a fixed message and attaches
            // FeedbackBackCallback to its button.
            if (uiState.getCommitSuccess()) {
                ConfirmDialog dialog = this.getConfirmDialog();
                dialog.setMessageRes(R.string.feedback_success);
                dialog.setPositiveButton(R.string.i_know, new FeedbackBackCallback(this));
                dialog.show();
            }
        });
        // Registered once per activity and unregistered in onDestroy.
        com.blankj.utilcode.util.KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardHeightListener(this));
    }

    /**
     * Each getter casts its lazy's value; the first call runs the matching factory and later calls
     * return the same instance.
     */
    private final FeedbackMainViewModel getViewModel() {
        return (FeedbackMainViewModel) viewModel$delegate.getValue();
    }

    private final TypeSelectPopup getTypePopup() {
        return (TypeSelectPopup) typePopup$delegate.getValue();
    }

    private final TypeSelectPopup getScenesPopup() {
        return (TypeSelectPopup) scenesPopup$delegate.getValue();
    }

    private final TypeSelectPopup getOptionsPopup() {
        return (TypeSelectPopup) optionsPopup$delegate.getValue();
    }

    private final List<TypeSelectItem<FeedbackType>> getTypeItems() {
        return (List) typeItems$delegate.getValue();
    }

    private final List<TypeSelectItem<FeedbackScenes>> getScenesItems() {
        return (List) scenesItems$delegate.getValue();
    }

    private final List<TypeSelectItem<String>> getOptionItems() {
        return (List) optionItems$delegate.getValue();
    }

    private final ImageContentAdapter getImageAdapter() {
        return (ImageContentAdapter) imageAdapter$delegate.getValue();
    }

    private final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) loadingDialog$delegate.getValue();
    }

    private final ConfirmDialog getConfirmDialog() {
        return (ConfirmDialog) confirmDialog$delegate.getValue();
    }

    /**
     * Static accessors let the separate handler and listener classes in this package reach the
     * private adapter, add button and view model.
     */
    public static final ImageContentAdapter access$getImageAdapter(FeedbackMainActivity activity) {
        return activity.getImageAdapter();
    }

    public static final View access$getAddImageButton(FeedbackMainActivity activity) {
        return activity.addImageButton;
    }

    public static final FeedbackMainViewModel access$getViewModel(FeedbackMainActivity activity) {
        return activity.getViewModel();
    }

    /**
     * Opens the gallery for images only, capped at 3, with the current adapter data passed as the
     * existing selection so earlier picks stay checked. The full result goes to
     * PictureResultListener, which replaces the adapter list.
     */
    public static final void openPictureSelector(FeedbackMainActivity activity) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .imageEngine((CoilImageEngine) activity.imageEngine$delegate.getValue())
                .maxSelectNum(3)
                .theme(R.style.PictureSelectorTheme)
                .setPictureWindowAnimationStyle(
                        (PictureWindowAnimationStyle) activity.animationStyle$delegate.getValue())
                .selectionData(activity.getImageAdapter().getData())
                .isAndroidQTransform(true)
                .forResult(new PictureResultListener(activity));
    }

    private final class AddImageClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
        AddImageClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            openPictureSelector(FeedbackMainActivity.this);
            return Unit.INSTANCE;
        }
    }

    private final class CustomerServiceClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
        CustomerServiceClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/Web");
            HelpArticles helpArticles = HelpArticles.INSTANCE;
            // The brand is the LiveData's current value and may be null; Intrinsics.areEqual
            // accepts null, and a null brand falls through to the last branch.
            String brandName = (String) App.Companion.getMessageLiveData().getValue();
            // The customer service page depends on the build flavor and the brand
            postcard.withString("Url",
                    kotlin.jvm.internal.Intrinsics.areEqual("vendor", "vendor")
                            ? kotlin.jvm.internal.Intrinsics.areEqual("intl", "cn") ? "https://wpa1.qq.com/QIDIAN_CN_ID?_type=wpa&qidian=true"
                            : kotlin.jvm.internal.Intrinsics.areEqual(brandName, "Qutie")
                            ? "https://kefu3.cckefucloud.com/vclient/chat/?websiteid=WEBSITE_ID&wc=WC_ID&s=SESSION_KEY&groupid=GROUP_ID"
                            : "https://wpa1.qq.com/QIDIAN_INTL_ID?_type=wpa&qidian=true&qidian_lang=en-us" : "")
                    .withString("title", getString(R.string.feedback_customer_service))
                    .navigation();
            return Unit.INSTANCE;
        }
    }

    private final class TypePopupClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
        TypePopupClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            TypeSelectPopup popup = getTypePopup();
            popup.setItems(getTypeItems());
            popup.showPopup();
            return Unit.INSTANCE;
        }
    }

    private final class ScenesPopupClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
        ScenesPopupClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            TypeSelectPopup popup = getScenesPopup();
            popup.setItems(getScenesItems());
            popup.showPopup();
            return Unit.INSTANCE;
        }
    }

    private final class OptionsPopupClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
        OptionsPopupClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            // A single option is already selected in initData, so the popup opens only when there
            // is a real choice.
            if (getOptionItems().size() > 1) {
                TypeSelectPopup popup = getOptionsPopup();
                popup.setItems(getOptionItems());
                popup.showPopup();
            }
            return Unit.INSTANCE;
        }
    }

    private final class SubmitClickAction extends Lambda implements kotlin.jvm.functions.Function1 {
        SubmitClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            getViewModel().commit(getImageAdapter().getData());
            return Unit.INSTANCE;
        }
    }

    private final class ConfirmDialogFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        ConfirmDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ConfirmDialog(FeedbackMainActivity.this);
        }
    }

    private final class LoadingDialogFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        LoadingDialogFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new LoadingDialog(FeedbackMainActivity.this);
        }
    }

    /**
     * Each popup factory pairs a TypeSelectPopup with a handler that forwards the chosen value to
     * the view model: selectType for types, selectScene for scenes and selectPrinterModel for
     * options.
     */
    private final class TypePopupFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        TypePopupFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            FeedbackMainActivity activity;
            return new TypeSelectPopup<>(activity = FeedbackMainActivity.this, new TypeSelectHandler(activity));
        }
    }

    private final class ScenesPopupFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        ScenesPopupFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            FeedbackMainActivity activity;
            return new TypeSelectPopup<>(activity = FeedbackMainActivity.this, new ScenesSelectHandler(activity));
        }
    }

    private final class OptionsPopupFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        OptionsPopupFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            FeedbackMainActivity activity;
            return new TypeSelectPopup<>(activity = FeedbackMainActivity.this, new OptionSelectHandler(activity));
        }
    }

    /**
     * The adapter's two-argument callback is MediaAddedHandler, which removes the given item and
     * then either drops the add footer or restores it.
     */
    private final class ImageAdapterFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        ImageAdapterFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new ImageContentAdapter(new MediaAddedHandler(FeedbackMainActivity.this));
        }
    }
}
