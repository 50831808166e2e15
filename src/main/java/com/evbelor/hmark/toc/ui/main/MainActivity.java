/*
 * Hosts the three tab fragments built by TabsFactory in one container and switches between them by
 * hiding all and showing one. initView removes any fragments the manager already holds, adds the
 * fresh tab list, and wires the tab labels and the shadowLayout to click handlers; initData then
 * opens the HomeFragment tab. A MainViewModel, resolved lazily through ViewModelResolver,
 * publishes MainUiState values that initListeners routes into applyUiState, which drives a loading
 * dialog, an error tip and a leave-app confirmation. Dialogs, the tab list and the history guide
 * are each created lazily and at most once per activity.
 */
package com.evbelor.hmark.toc.ui.main;

import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.evbelor.hmark.toc.binding.DialogItemBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.service.ConnectService;
import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.ui.main.actions.HomeFragment;
import com.evbelor.hmark.toc.ui.main.history.HistoryFragment;
import com.evbelor.hmark.toc.ui.main.mine.MineFragment;
import com.evbelor.hmark.toc.widget.TipDialog;
import com.evbelor.hmark.toc.widget.LoadingDialog;
import com.evbelor.hmark.toc.widget.MessageDialog;
import com.evbelor.lib.mvvm.base.BaseVBActivity;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.util.DebouncedClickListener;
import com.evbelor.lib.mvvm.util.ViewClickUtil;
import com.lihang.ShadowLayout;

import com.gyf.immersionbar.ImmersionBar;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

@Route(path = "/App/Main")
public final class MainActivity
        extends BaseVBActivity<DialogItemBinding> {
    /**
     * Each dialog is built on first use and reused afterwards, so applyUiState updates the same
     * instance instead of stacking new windows.
     */
    private final kotlin.Lazy tipDialog = kotlin.LazyKt.lazy(() -> {
        return new TipDialog(this);
    });
    private final kotlin.Lazy loadingDialog = kotlin.LazyKt.lazy(() -> {
        return new LoadingDialog(this);
    });
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads or
     * two view model lookups could run.
     */
    private final kotlin.Lazy mainViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null,
            new ViewModelParamsProvider(this), null));
    private final kotlin.Lazy confirmDialog = kotlin.LazyKt.lazy(() -> {
        return new MessageDialog(this);
    });
    /**
     * The list is created once, so the fragment instances added in initView are the same ones
     * showTab later hides and shows and onActivityResult forwards to.
     */
    private final kotlin.Lazy tabFragments = kotlin.LazyKt.lazy(TabsFactory.INSTANCE);
    /**
     * Builds, but does not show, the history guide: one page that tints the screen, highlights the
     * binding's divider with a rounded rectangle, and cannot be dismissed by tapping anywhere,
     * leaving R.id.ivOk as the way out.
     */
    private final kotlin.Lazy newbieGuide = kotlin.LazyKt.lazy(() -> {
        int color = ContextCompat.getColor(this,
                R.color.newbie_guide_bg_color);
        // Both animations keep their final alpha through fillAfter, so the guide stays opaque
        // after fading in and stays hidden after fading out.
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(400L);
        fadeIn.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeIn.setFillAfter(true);

        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setDuration(400L);
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOut.setFillAfter(true);

        int radius = SizeUtils.dp2px(12f);
        int arrowOffset = SizeUtils.dp2px(10f);
        com.app.hubert.guide.core.Builder newbie = new com.app.hubert.guide.core.Builder(this);
        // The label is the fixed prefix followed by the stored count, so a count of 2 yields the
        // prefix ending in 2 and each count gets its own label.
        int count = MmkvStore.getNewbieGuideCount("20210707");

        String historyString = Intrinsics.stringPlus("history_20210707_", count);
        newbie.setLabel(historyString);
        newbie.anchor(getWindow().getDecorView());
        com.app.hubert.guide.model.GuidePage guidePage = new com.app.hubert.guide.model.GuidePage();

        guidePage.setBackgroundColor(color);
        guidePage.addHighLightWithOptions(getBinding().divider,
                com.app.hubert.guide.model.HighLight.Shape.ROUND_RECTANGLE, radius, 0, new com.app.hubert.guide.model.HighlightOptions.Builder().build());
        guidePage.setLayoutRes(R.layout.history_newbie_guide_layout, R.id.ivOk);

        // Receives the 10dp offset already converted to pixels and applies it once the guide
        // layout has been inflated.
        guidePage.setOnLayoutInflatedListener(new ArrowMarginUpdater(this, arrowOffset));
        guidePage.setEverywhereCancelable(false);
        guidePage.setEnterAnimation(fadeIn);
        guidePage.setExitAnimation(fadeOut);
        newbie.addGuidePage(guidePage);
        return newbie.build();
    });

    public MainActivity() {
        super(R.layout.main_activity);
    }

    /**
     * The first call creates the view model through ViewModelResolver; later calls return the same
     * instance.
     */
    public static final MainViewModel getViewModel(MainActivity activity) {
        return (MainViewModel) activity.mainViewModel.getValue();
    }

    private final List<BaseVBFragment<? extends ViewDataBinding>> getTabFragments() {
        return (List) tabFragments.getValue();
    }

    /**
     * index must be a valid position in the tab list; callers find it by searching for a fragment
     * type, which with the TabsFactory order gives Home 0, History 1, Mine 2. The three labels'
     * selected states follow the shown tab, and the shadowLayout button is hidden only on the
     * history tab.
     */
    private final void showTab(int index) {
        DialogItemBinding binding = getBinding();
        // Hide every tab, then show the selected one
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseVBFragment fragment : getTabFragments()) {
            transaction.hide(fragment);
        }
        transaction.show(getTabFragments().get(index));
        // commit is asynchronous, so the hide and show take effect on a later main-thread pass,
        // after the label updates below have run.
        transaction.commit();
        binding.messageText.setSelected(getTabFragments().get(index) instanceof HomeFragment);
        binding.titleText.setSelected(getTabFragments().get(index) instanceof HistoryFragment);
        binding.confirmText.setSelected(getTabFragments().get(index) instanceof MineFragment);
        binding.shadowLayout.setVisibility(getTabFragments().get(index) instanceof HistoryFragment ? View.GONE : View.VISIBLE);
        if (getTabFragments().get(index) instanceof HistoryFragment) {
            // Falls back to the system language when no app language has been applied, so
            // curLocale is non-null for the language check.
            Locale curLocale = com.blankj.utilcode.util.LanguageUtils.getAppliedLanguage();
            if (curLocale == null) {
                curLocale = com.blankj.utilcode.util.LanguageUtils.getSystemLanguage();
            }
            // The history guide is only shown for the "cn" build with a Chinese locale
            if ((Intrinsics.areEqual("intl", "cn") && Intrinsics.areEqual(curLocale.getLanguage(), Locale.CHINA.getLanguage()))) {
                ((com.app.hubert.guide.core.Controller) newbieGuide.getValue()).show();
            }
        }
    }

    /**
     * Applies each field on its own: a non-null loadMsg shows the loading dialog with that text
     * while null cancels it, a non-null errorMsg shows the tip with an acknowledge button, and a
     * non-null customerServiceUrl asks whether to leave the app. A state with all three null only
     * cancels loading.
     */
    public static void applyUiState(MainActivity activity, MainUiState uiState) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (uiState.getLoadMsg() != null) {
            LoadingDialog loading = (LoadingDialog) activity.loadingDialog.getValue();
            loading.setMessage(uiState.getLoadMsg());
            loading.show();
        } else ((LoadingDialog) activity.loadingDialog.getValue()).cancel();
        if (uiState.getErrorMsg() != null) {
            TipDialog tipDialog = (TipDialog) activity.tipDialog.getValue();
            tipDialog.setMessage(uiState.getErrorMsg());
            TipDialog.setConfirmButton$default(tipDialog, R.string.i_know, null, 2);
            tipDialog.show();
        }
        if (uiState.getCustomerServiceUrl() != null) {
            MessageDialog confirm = (MessageDialog) activity.confirmDialog.getValue();
            String string = activity.getString(R.string.you_will_leave_app, activity.getString(R.string.app_name));
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.you_w…tring(R.string.app_name))");
            confirm.setTitle(string);
            MessageDialog.setMessageResDefault$default(confirm, R.string.no, null, 2);
            // The yes action holds this uiState, so the link it opens is the one from this state
            // even if newer states arrive before the user answers.
            confirm.setCancelRes(R.string.yes, new OpenUrlAction(activity, uiState));
            confirm.show();
        }
    }

    /**
     * Must run before initData, because showTab expects every tab fragment to have been added to
     * flContainer by this transaction.
     */
    @Override
    public void initView() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.init();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Fragments the manager restored, for example after the activity is recreated, are removed
        // first, so only the fresh TabsFactory instances live in the container and no stale copies
        // overlap them.
        List<Fragment> fragmentChildren = getSupportFragmentManager().getFragments();
        Intrinsics.checkNotNullExpressionValue(fragmentChildren, "supportFragmentManager.fragments");
        for (Fragment fragment : fragmentChildren) {
            transaction.remove(fragment);
        }
        List<BaseVBFragment<? extends ViewDataBinding>> childFragments = getTabFragments();
        for (BaseVBFragment fragment : childFragments) {
            transaction.add(R.id.flContainer, fragment);
        }
        transaction.commit();
        DialogItemBinding binding = getBinding();
        // Each tab handler finds its fragment's position by type instead of using a fixed index,
        // so changing the order in TabsFactory needs no change here.
        ViewClickUtil.singleClick(binding.messageText, 0L, false, it -> {
            Intrinsics.checkNotNullParameter((TextView) it, "it");
            int index = -1;
            List childFragments1 = getTabFragments();
            int index1 = 0;
            for (Object e : childFragments1) {
                if (((BaseVBFragment) e) instanceof HomeFragment) {
                    index = index1;
                    break;
                } else {
                    index1++;
                }
            }
            showTab(index);
            return Unit.INSTANCE;
        }, 3);
        ViewClickUtil.singleClick(binding.titleText, 0L, false, it -> {
            Intrinsics.checkNotNullParameter((TextView) it, "it");
            int index = -1;
            List childFragments1 = getTabFragments();
            int index1 = 0;
            for (Object e : childFragments1) {
                if (((BaseVBFragment) e) instanceof HistoryFragment) {
                    index = index1;
                    break;
                } else {
                    index1++;
                }
            }
            showTab(index);
            return Unit.INSTANCE;
        }, 3);
        View confirmText = binding.confirmText;
        kotlin.jvm.functions.Function1 clickAction = it -> {
            Intrinsics.checkNotNullParameter((TextView) it, "it");
            int index = -1;
            List childFragments1 = getTabFragments();
            int index1 = 0;
            for (Object e : childFragments1) {
                if (((BaseVBFragment) e) instanceof MineFragment) {
                    index = index1;
                    break;
                } else {
                    index1++;
                }
            }
            showTab(index);
            return Unit.INSTANCE;
        };
        Intrinsics.checkNotNullParameter(confirmText, "<this>");
        Intrinsics.checkNotNullParameter(clickAction, "block");
        // The Mine label is wired directly: it shrinks to 80% while pressed and its clicks pass
        // through DebouncedClickListener.
        com.blankj.utilcode.util.ClickUtils.applyPressedViewScale(confirmText, 0.8f);
        confirmText.setOnClickListener(new DebouncedClickListener(clickAction));
        ViewClickUtil.singleClick(binding.shadowLayout, 0L, false, it -> {
            Intrinsics.checkNotNullParameter((ShadowLayout) it, "it");
            // Only asks the view model for the customer-service link; the result comes back later
            // as a MainUiState through the observer set in initListeners.
            getViewModel(this).loadCustomerService();
            return Unit.INSTANCE;
        }, 3);
    }

    @Override
    public void initListeners() {
        // With the activity as lifecycle owner, states arrive only while it is at least started
        // and observation ends when it is destroyed.
        getViewModel(this).getUiState().observe(this, uiState -> {
            applyUiState(this, uiState);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all tab fragments, hidden ones included, leaving each fragment to
        // decide by requestCode whether it applies.
        List childFragments = getTabFragments();
        for (Object e : childFragments) {
            ((BaseVBFragment) e).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops ConnectService before the base teardown, so the service ends together with this
        // screen.
        HPRTAndroidSDK.BindingAdapters.stopService(ConnectService.class);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Opens the HomeFragment tab at start; with the TabsFactory order the search stops at
        // index 0.
        int index = -1;
        List childFragments = getTabFragments();
        int index1 = 0;
        for (Object e : childFragments) {
            if (((BaseVBFragment) e) instanceof HomeFragment) {
                index = index1;
                break;
            } else {
                index1++;
            }
        }
        showTab(index);
    }
}
