/*
 * Bottom-anchored dialog whose window height is d_2.l0() less the status and navigation bar
 * heights; it inflates a layout with four image buttons, a touch view and an operation area, and
 * stacks two child fragments in one container. Each emission of the activity-scoped view model's
 * loading flag hides both children and shows the list or the search page. A keyboard listener on
 * the activity window slides the operation area up for a tall keyboard and back when it closes,
 * which is when a scan deferred by the scan button launches. Click handlers use its static
 * accessors.
 */
package com.evbelor.hmark.toc.consumables.label;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RomUtils;
import com.evbelor.hmark.toc.binding.ViewerBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.labelset.consumables.LabelSetFromConsumablesListFragment;
import com.evbelor.hmark.toc.consumables.label.search.LabelSetFromConsumablesSearchFragment;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.evbelor.lib.mvvm.dialog.FragmentBoundDialog;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

/**
 * Bottom dialog that hosts the consumables list and search fragments.
 */
public final class LabelSetDialogFragment extends DialogFragment {
    /**
     * The activity's view model, built by ViewModelInjector. Its getLoading() value decides which
     * child fragment is shown.
     */
    private final kotlin.Lazy viewModel$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelInjector(this, null, org.koin.androidx.viewmodel.scope.ScopeExtKt.emptyState(), null));
    /**
     * Set in onCreateView only when the dialog and its window exist, and cleared in onDestroyView,
     * so every reader checks it for null.
     */
    private ViewerBinding binding;
    /**
     * Null when the restore constructor is used; in that case onCreateDialog dismisses the dialog
     * at once.
     */
    private final Function0<Unit> onDismissAction;
    /**
     * Set only by CloseClickHandler. onDismiss clears it before calling the action, so one close
     * press yields at most one call, and back-press or outside-touch dismissals yield none.
     */
    private boolean needsDismissCallback;
    /**
     * Set when scan is tapped while KeyboardUtils.isSoftInputVisible is true. The next offset at or below zero
     * launches the scan and clears it.
     */
    private boolean setScanPending;
    /**
     * A default synchronized lazy, so there is one list per dialog instance: the same two fragment
     * objects are added to the container, toggled by showFragmentForState and handed activity
     * results.
     */
    private final kotlin.Lazy fragments$delegate = kotlin.LazyKt.lazy(DefaultFragmentsProvider.INSTANCE);

    /** The form the system uses to restore the dialog, for instance after the device turns. */
    public LabelSetDialogFragment() {
        this.onDismissAction = null;
    }

    /**
     * @param labelAttrSet Callback invoked on dismiss after the close button was pressed.
     */
    public LabelSetDialogFragment(Function0<Unit> labelAttrSet) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labelAttrSet, "labelAttrSet");
        this.onDismissAction = labelAttrSet;
    }

    private final ConsumablesLabelViewModel getViewModel() {
        // The first call runs ViewModelInjector. Mode NONE takes no lock, and every caller here is
        // a UI callback.
        return (ConsumablesLabelViewModel) this.viewModel$delegate.getValue();
    }

    private final List<BaseVBFragment<? extends ViewDataBinding>> getFragments() {
        return (List) this.fragments$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        // Both the dialog window and the activity window are unregistered, because onCreateView
        // registers the listener through the activity. fixSoftInputLeaks runs only on the dialog
        // window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                KeyboardUtils.unregisterSoftInputChangedListener(window);
                KeyboardUtils.fixSoftInputLeaks(window);
            }
        }
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().getWindow());
        // Cleared before super, so keyboard callbacks that arrive later see null and do nothing.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // All window setup and inflation sit inside these null checks. Without a dialog or window,
        // binding stays null, no clicks or children are wired, and null is returned.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The title feature must be removed before any content is set on the window.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Zero decor padding lets the MATCH_PARENT width reach both screen edges.
                window.getDecorView().setPadding(0, 0, 0, 0);
                android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
                // Window height is d_2.l0() minus BarUtils.getStatusBarHeight() and BarUtils.getNavBarHeight(). For example, 2400 - 80 - 120
                // gives 2200.
                int l0 = (HPRTAndroidSDK.d_2.l0() - com.blankj.utilcode.util.BarUtils.getStatusBarHeight()) - com.blankj.utilcode.util.BarUtils.getNavBarHeight();
                layoutParams.height = l0;
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.windowAnimations = R.style.LabelSetFromConsumablesAnimation;
                window.setAttributes(layoutParams);
                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ViewerBinding inflatedBinding = (ViewerBinding) DataBindingUtil.bind(inflater.inflate(R.layout.label_set_from_comsumables_dialog, null));
                if (inflatedBinding != null) {
                    // Gives the layout's data-binding expressions a reference to this fragment.
                    inflatedBinding.setFragment(this);
                    android.view.ViewGroup.LayoutParams layoutParamsOpeArea = inflatedBinding.opeArea.getLayoutParams();
                    // The margin adjustment runs only on API 29 and below, and only when opeArea's
                    // params carry margins.
                    if (layoutParamsOpeArea instanceof android.view.ViewGroup.MarginLayoutParams
                            && Build.VERSION.SDK_INT <= 29) {
                        android.view.ViewGroup.MarginLayoutParams marginLayoutParams =
                                (android.view.ViewGroup.MarginLayoutParams) layoutParamsOpeArea;
                        int leftMargin = marginLayoutParams.leftMargin;
                        int topMargin = marginLayoutParams.topMargin;
                        int rightMargin = marginLayoutParams.rightMargin;
                        int bottomMargin = marginLayoutParams.bottomMargin;

                        android.view.ViewGroup decorView =
                                (android.view.ViewGroup) window.getDecorView();
                        int childCount = decorView.getChildCount();
                        boolean hasNavBarBackground = false;
                        // Looks for a visible decor child whose resource entry name is
                        // navigationBarBackground and stops at the first match. Ids the app
                        // resources cannot name give an empty string, which never matches.
                        for (int i2 = 0; i2 < childCount; i2++) {
                            android.view.View view = decorView.getChildAt(i2);
                            int id = view.getId();
                            if (id != android.view.View.NO_ID) {
                                String resourceName;
                                try {
                                    resourceName =
                                            com.blankj.utilcode.util.Utils.getApp().getResources().getResourceEntryName(id);
                                } catch (Exception e) {
                                    resourceName = "";
                                }

                                if ("navigationBarBackground".equals(resourceName)
                                        && view.getVisibility() == android.view.View.VISIBLE) {
                                    hasNavBarBackground = true;
                                    break;
                                }
                            }
                        }

                        // Add the navigation bar height to the bottom margin while the bar is shown.
                        boolean navBarVisible = false;
                        // With no such child, navBarVisible stays false and the margins are
                        // written back unchanged.
                        if (hasNavBarBackground) {
                            boolean resolved = false;
                            // The global setting is read only when RomUtils.isSamsung() is true below API 29. A
                            // value of 0 means the bar is shown, and a missing key falls through
                            // to the flag check.
                            if (RomUtils.isSamsung() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                try {
                                    int enabled =
                                            Settings.Global.getInt(com.blankj.utilcode.util.Utils.getApp().getContentResolver(),
                                                    "navigationbar_hide_bar_enabled");
                                    navBarVisible = enabled == 0;
                                    resolved = true;
                                } catch (Exception ignored) {
                                }
                            }
                            if (!resolved) {
                                // The bar counts as shown unless the decor view's system UI flags
                                // ask to hide it.
                                navBarVisible = (decorView.getSystemUiVisibility() & android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
                            }
                        }

                        // The bottom margin grows by BarUtils.getNavBarHeight() only when the bar was found visible.
                        // For example, 16 + 120 = 136.
                        marginLayoutParams.setMargins(
                                leftMargin,
                                topMargin,
                                rightMargin,
                                bottomMargin + (navBarVisible ? com.blankj.utilcode.util.BarUtils.getNavBarHeight() : 0)
                        );
                    }
                }
                // Assigned even when bind returned null, which leaves the dialog with no view.
                this.binding = inflatedBinding;
            }
        }
        // Keyboard height changes on the activity window go to onScrollOffsetChanged, and
        // onDestroyView removes this registration.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), offsetY -> onScrollOffsetChanged(this, offsetY));
        // Observed with the fragment as lifecycle owner, and each value picks the visible child
        // again.
        getViewModel().getLoading().observe(this, state -> showFragmentForState(this, state));
        ViewerBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.setViewerModel(getViewModel());
            // Each image and area gets its own handler, and the handlers call back through the
            // static accessors below.
            ViewClickUtil.singleClick(currentBinding.imageRight, 0L, false, new ScanClickHandler(this), 3);
            ViewClickUtil.singleClick(currentBinding.imageTop, 0L, false, new ResetClickHandler(this), 3);
            ViewClickUtil.singleClick(currentBinding.imageLeft, 0L, false, new ConfirmClickHandler(this), 3);
            ViewClickUtil.singleClick(currentBinding.imageBottom, 0L, false, new CloseClickHandler(this), 3);
            // Both children go into flContainer in one transaction, in list order;
            // showFragmentForState decides which one shows.
            FragmentTransaction transaction4ChildFragment = getChildFragmentManager().beginTransaction();
            for (BaseVBFragment fragment : getFragments()) {
                transaction4ChildFragment.add(R.id.flContainer, fragment);
            }
            transaction4ChildFragment.commit();
            // touchView taps can dismiss, but opeArea taps only close the keyboard, so taps on the
            // operation area never close the dialog.
            ViewClickUtil.singleClick(currentBinding.touchView, 0L, false, new BottomClickHandler(this), 3);
            ViewClickUtil.singleClick(currentBinding.opeArea, 0L, false, new LayoutClickHandler(this), 1);
        }
        ViewDataBinding viewerBinding = this.binding;
        return viewerBinding == null ? null : viewerBinding.getRoot();
    }

    /**
     * Opens the consumables-search scan route through ARouter with request code 9011, so the
     * result comes back tagged with that code.
     */
    private final void launchScanActivity() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/ScanCode").withString("tag_process", "process_consumables_search")
                .navigation(requireActivity(), 9011);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each child gets every result in list order, whatever the request code.
        Iterator<?> iterator = getFragments().iterator();
        while (iterator.hasNext()) {
            ((BaseVBFragment) iterator.next())
                    .onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored copy has no action; the recreated editor opens a dialog of its own.
        if (onDismissAction == null) {
            dismissAllowingStateLoss();
        }
        Context context = requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        FragmentBoundDialog dialog = new FragmentBoundDialog(context, R.style.LabelSetFromConsumablesDialogStyle);
        dialog.setFragment(this);
        // Back press and outside touches dismiss without setting needsDismissCallback, so they
        // never run onDismissAction.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super runs first, so DialogFragment's own dismiss handling finishes before the caller's
        // action.
        super.onDismiss(dialog);
        // The flag is cleared before invoke, so a second dismissal started from inside the action
        // does not call it again.
        if (this.needsDismissCallback) {
            this.needsDismissCallback = false;
            this.onDismissAction.invoke();
        }
    }

    /**
     * Only hides the soft keyboard of the dialog window, and does nothing when the dialog or its
     * window is absent.
     */
    public static final void resetWindowInsets(LabelSetDialogFragment this$0) {
        Dialog dialog = this$0.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                KeyboardUtils.hideSoftInput(window);
            }
        }
    }

    /**
     * Static accessors for the click handlers, which cannot reach these private members directly.
     */
    public static final ConsumablesLabelViewModel obtainViewModel(LabelSetDialogFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void markDismissCallback(LabelSetDialogFragment fragment, boolean value) {
        fragment.needsDismissCallback = value;
    }

    public static final void markScanPending(LabelSetDialogFragment fragment, boolean value) {
        fragment.setScanPending = value;
    }

    public static final void startScan(LabelSetDialogFragment fragment) {
        fragment.launchScanActivity();
    }

    /**
     * true selects the first LabelSetFromConsumablesSearchFragment in the list, and false the
     * first LabelSetFromConsumablesListFragment. With the default list [list, search], true gives
     * position 1 and false gives 0.
     */
    public static void showFragmentForState(LabelSetDialogFragment this$0, Boolean state) {
        int index;
        FragmentTransaction transaction;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(state, "state");
        boolean isSearch = state.booleanValue();
        int position = -1;
        index = 0;
        if (isSearch) {
            Iterable fragments = this$0.getFragments();
            for (Object item : fragments) {
                if (((BaseVBFragment) item) instanceof LabelSetFromConsumablesSearchFragment) {
                    position = index;
                    break;
                }
                index += 1;
            }
        } else {
            Iterable fragments = this$0.getFragments();
            for (Object item : fragments) {
                if (((BaseVBFragment) item) instanceof LabelSetFromConsumablesListFragment) {
                    position = index;
                    break;
                }
                index += 1;
            }
        }

        // Hiding every child and showing one in a single transaction leaves exactly one page
        // visible after each commit.
        transaction = this$0.getChildFragmentManager().beginTransaction();

        Iterable hideList = this$0.getFragments();
        for (Object fragment : hideList) {
            transaction.hide((BaseVBFragment) fragment);
        }
        transaction.show(this$0.getFragments().get(position));

        transaction.commit();
    }

    /**
     * offsetY comes from the keyboard listener registered in onCreateView, and a positive value is
     * the keyboard height.
     */
    public static void onScrollOffsetChanged(LabelSetDialogFragment this$0, int offsetY) {
        ViewerBinding bind;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        bind = this$0.binding;
        // Callbacks that arrive after onDestroyView find binding null and are ignored.
        if (bind != null) {
            if (offsetY > 0) {
                // Moves only once offsetY reaches SizeUtils.dp2px(250f). For example, with that value at 700
                // and an offset of 900, diff is -200, an upward shift of 200.
                int diff = com.blankj.utilcode.util.SizeUtils.dp2px(250.0f) - offsetY;
                // Offsets below the threshold leave opeArea where it is, even if an earlier
                // callback shifted it.
                if (diff <= 0) {
                    // translationYBy adds to the current translation, so each qualifying callback
                    // moves opeArea by its own diff.
                    bind.opeArea.animate().translationYBy(diff).setDuration(200L).start();
                }
            } else {
                // A closed keyboard moves opeArea back to zero translation.
                bind.opeArea.animate().translationY(0.0f).setDuration(200L).start();
                // The deferred scan starts only here, after the keyboard has closed, and the flag
                // is cleared first so the scan launches once.
                if (this$0.setScanPending) {
                    this$0.setScanPending = false;
                    this$0.launchScanActivity();
                }
            }
        }
    }
}
