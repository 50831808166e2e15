/*
 * Shows the printer's active fault conditions as a list, plus a detail panel for one of them.
 * updateStatus turns a PrinterStatus into list entries keyed 1 to 6 (high temperature, low
 * temperature, low battery, missing paper, position error, uncap), keeps one entry selected, sorts
 * the list by key and redraws it. showException switches the six detail layouts to match a key.
 * Tapping the title, a link or the service icon dismisses the popup, and the link and icon taps
 * then run the matching caller callback.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelor.hmark.toc.adapter.PrinterExceptionAdapter;
import com.evbelor.hmark.toc.adapter.PrinterExceptionItem;
import com.evbelor.hmark.toc.binding.PrinterExceptionPopupBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.PrinterStatus;
import com.evbelor.hmark.toc.ui.manage.PrinterManageActivity;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import razerdp.util.animation.BaseAnimationConfig;
import razerdp.util.animation.TranslationConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import razerdp.basepopup.BasePopupWindow;

/**
 * 打印机异常状态列表，按类型排序展示
 */
public final class PrinterExceptionPopup extends BasePopupWindow {
    /**
     * 0 matches none of the keys 1 to 6, so showException with this value hides every detail
     * layout.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Set to null in onDestroy; showException returns early while it is null.
     */
    private PrinterExceptionPopupBinding binding;
    /**
     * Built on the first getAdapter call; the constructor makes that call through setItem, so the
     * adapter exists from construction onward.
     */
    private final Lazy<PrinterExceptionAdapter> adapterLazy;
    /**
     * Runs after dismiss when the customer service icon is tapped; the next two fields do the same
     * for the miss-paper and position-error links.
     */
    private final Function0<Unit> customerServiceCallback;
    private final Function0<Unit> printerManageCallback;
    private final Function0<Unit> guidePaperTypeCallback;

    public PrinterExceptionPopup(Context context, Function0<Unit> customerServiceCallback,
                                 Function0<Unit> printerManageCallback, Function0<Unit> guidePaperTypeCallback) {
        super(context);
        this.customerServiceCallback = customerServiceCallback;
        this.printerManageCallback = printerManageCallback;
        this.guidePaperTypeCallback = guidePaperTypeCallback;
        this.adapterLazy = LazyKt.lazy(new Function0<PrinterExceptionAdapter>() {
            @Override
            public PrinterExceptionAdapter invoke() {
                var adapter = new PrinterExceptionAdapter();
                // Item clicks go to PrinterExceptionItemClickListener, which receives both the
                // adapter and this popup.
                adapter.setOnItemClickListener(new PrinterExceptionItemClickListener(adapter, PrinterExceptionPopup.this));
                return adapter;
            }
        });
        var binding = PrinterExceptionPopupBinding.bind(createPopupById(R.layout.printer_exception_popup));
        setContentView(binding.getRoot());
        // This first getAdapter call creates the adapter and hands it to the layout binding.
        binding.setItem(this.getAdapter());
        // Tapping the title only dismisses the popup.
        ViewClickUtil.singleClick(binding.title, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                Intrinsics.checkNotNullParameter(textView, "it");
                dismiss();
                return Unit.INSTANCE;
            }
        }, 3);
        ViewClickUtil.singleClick(binding.missPaperLink, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                Intrinsics.checkNotNullParameter(textView, "it");
                // Dismisses first, then passes control to the caller's printer-management action.
                dismiss();
                PrinterExceptionPopup.this.printerManageCallback.invoke();
                return Unit.INSTANCE;
            }
        }, 3);
        ViewClickUtil.singleClick(binding.positionErrorLink, 0L, false, new Function1<TextView, Unit>() {
            @Override
            public Unit invoke(TextView textView) {
                Intrinsics.checkNotNullParameter(textView, "it");
                // Dismisses first, then runs the paper-type guide callback.
                dismiss();
                PrinterExceptionPopup.this.guidePaperTypeCallback.invoke();
                return Unit.INSTANCE;
            }
        }, 3);
        ViewClickUtil.singleClick(binding.customerServiceIcon, 0L, false, new Function1<ImageView, Unit>() {
            @Override
            public Unit invoke(ImageView imageView) {
                Intrinsics.checkNotNullParameter(imageView, "it");
                // Dismisses first, then runs the customer service callback.
                dismiss();
                PrinterExceptionPopup.this.customerServiceCallback.invoke();
                return Unit.INSTANCE;
            }
        }, 3);
        // The miss-paper wording depends on whether ActivityUtils.getTopActivity() returns a PrinterManageActivity; it is
        // decided once, at construction.
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() instanceof PrinterManageActivity) {
            binding.missPaperContent.setText(R.string.printer_exception_miss_paper_in_manage_content2);
            binding.missPaperLink.setText(R.string.printer_exception_miss_paper_in_manage_link);
        } else {
            binding.missPaperContent.setText(R.string.printer_exception_miss_paper_content2);
            binding.missPaperLink.setText(R.string.printer_exception_miss_paper_link);
        }
        this.binding = binding;
    }

    private final PrinterExceptionAdapter getAdapter() {
        return adapterLazy.getValue();
    }

    private final void showException(int exceptionType) {
        PrinterExceptionPopupBinding printerExceptionPopupBinding = binding;
        if (printerExceptionPopupBinding == null) {
            return;
        }
        // Each layout is visible only when exceptionType equals its key, so at most one of the six
        // shows; key 1 uses contentLayout.
        HPRTAndroidSDK.BindingAdapters.setVisible(printerExceptionPopupBinding.contentLayout, exceptionType == 1);
        HPRTAndroidSDK.BindingAdapters.setVisible(printerExceptionPopupBinding.lowTemperatureLayout, exceptionType == 2);
        HPRTAndroidSDK.BindingAdapters.setVisible(printerExceptionPopupBinding.lowBatteryLayout, exceptionType == 3);
        HPRTAndroidSDK.BindingAdapters.setVisible(printerExceptionPopupBinding.missPaperLayout, exceptionType == 4);
        HPRTAndroidSDK.BindingAdapters.setVisible(printerExceptionPopupBinding.positionErrorLayout, exceptionType == 5);
        HPRTAndroidSDK.BindingAdapters.setVisible(printerExceptionPopupBinding.uncapLayout, exceptionType == 6);
    }

    /**
     * A static, package-visible forwarder to the private showException that takes the popup
     * explicitly.
     */
    static void showExceptionFor(PrinterExceptionPopup popup, int exceptionType) {
        popup.showException(exceptionType);
    }

    /**
     * Six blocks map the flags to keys (highTemperature 1, lowTemperature 2, lowBattery 3,
     * missPaper 4, positionError 5, uncap 6); each block adds an entry at the end of the list if
     * its flag is set and the key is missing, or removes the key if the flag is clear.
     */
    public final PrinterExceptionPopup updateStatus(PrinterStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Checking for the key first means a flag that stays set across repeated calls never adds
        // a duplicate entry.
        if (status.getHighTemperature()) {
            var itemList = getAdapter().getData();
            boolean isContains = false;
            Iterator<PrinterExceptionItem> it = itemList.iterator();
            while (it.hasNext()) {
                if (it.next().getKey() == 1) {
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                getAdapter().addData(new PrinterExceptionItem(1, false, 2));
            }
        } else {
            // The filter object decides which entries are dropped; the notifyDataSetChanged at the
            // end redraws any change.
            getAdapter().getData().removeIf(ExceptionTypeOnePredicate.INSTANCE);
        }
        if (status.getLowTemperature()) {
            var itemList2 = getAdapter().getData();
            boolean isContains2 = false;
            Iterator<PrinterExceptionItem> it2 = itemList2.iterator();
            while (it2.hasNext()) {
                if (it2.next().getKey() == 2) {
                    isContains2 = true;
                    break;
                }
            }
            if (!isContains2) {
                getAdapter().addData(new PrinterExceptionItem(2, false, 2));
            }
        } else {
            getAdapter().getData().removeIf(ExceptionTypeTwoPredicate.INSTANCE);
        }
        if (status.getLowBattery()) {
            var itemList3 = getAdapter().getData();
            boolean isContains3 = false;
            Iterator<PrinterExceptionItem> it3 = itemList3.iterator();
            while (it3.hasNext()) {
                if (it3.next().getKey() == 3) {
                    isContains3 = true;
                    break;
                }
            }
            if (!isContains3) {
                getAdapter().addData(new PrinterExceptionItem(3, false, 2));
            }
        } else {
            getAdapter().getData().removeIf(Status3Filter.instance);
        }
        if (status.getMissPaper()) {
            var itemList4 = getAdapter().getData();
            boolean isContains4 = false;
            Iterator<PrinterExceptionItem> it4 = itemList4.iterator();
            while (it4.hasNext()) {
                if (it4.next().getKey() == 4) {
                    isContains4 = true;
                    break;
                }
            }
            if (!isContains4) {
                getAdapter().addData(new PrinterExceptionItem(4, false, 2));
            }
        } else {
            getAdapter().getData().removeIf(Status4Filter.instance);
        }
        if (status.getPositionError()) {
            var itemList5 = getAdapter().getData();
            boolean isContains5 = false;
            Iterator<PrinterExceptionItem> it5 = itemList5.iterator();
            while (it5.hasNext()) {
                if (it5.next().getKey() == 5) {
                    isContains5 = true;
                    break;
                }
            }
            if (!isContains5) {
                getAdapter().addData(new PrinterExceptionItem(5, false, 2));
            }
        } else {
            getAdapter().getData().removeIf(Status5Filter.instance);
        }
        if (status.getUncap()) {
            var itemList6 = getAdapter().getData();
            boolean isContains6 = false;
            Iterator<PrinterExceptionItem> it6 = itemList6.iterator();
            while (it6.hasNext()) {
                if (it6.next().getKey() == 6) {
                    isContains6 = true;
                    break;
                }
            }
            if (!isContains6) {
                getAdapter().addData(new PrinterExceptionItem(6, false, 2));
            }
        } else {
            getAdapter().getData().removeIf(Status6Filter.instance);
        }
        // Nothing is selected when the selected entry was just removed or every entry is new.
        boolean any = false;
        Iterator<PrinterExceptionItem> it7 = getAdapter().getData().iterator();
        while (it7.hasNext()) {
            if (it7.next().isSelected()) {
                any = true;
                break;
            }
        }
        // Selection falls to the first entry in list order before sorting: [3, 5 selected] with 5
        // cleared and high temperature set becomes [3, 1], so 3 is selected and shown, and the
        // sort then gives [1, 3].
        if (!any) {
            // At least one flag must be set; with every flag clear the list is empty and
            // CollectionsKt.first throws NoSuchElementException.
            var item = CollectionsKt.first(getAdapter().getData());
            item.setSelected(true);
            showException(item.getKey());
        }
        var data = getAdapter().getData();
        if (data.size() > 1) {
            // PriorityComparator sorts by ascending key, so [6, 2, 4] becomes [2, 4, 6].
            CollectionsKt.sortWith(data, new PriorityComparator());
        }
        // One full refresh covers all the additions, removals, selection and sort above.
        getAdapter().notifyDataSetChanged();
        // Returns this for chaining.
        return this;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        BaseAnimationConfig<TranslationConfig> builder = new TranslationConfig();
        ((TranslationConfig) builder).to(Direction.BOTTOM);
        Animation animation = AnimationHelper.asAnimation().withTranslation((TranslationConfig) builder).toDismiss();
        animation.setDuration(200L);
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        BaseAnimationConfig<TranslationConfig> builder = new TranslationConfig();
        ((TranslationConfig) builder).from(Direction.BOTTOM);
        Animation animation = AnimationHelper.asAnimation().withTranslation((TranslationConfig) builder).toShow();
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public void onDestroy() {
        // Releases the views; later showException calls return early, while updateStatus still
        // works on the adapter.
        binding = null;
        super.onDestroy();
    }
}
