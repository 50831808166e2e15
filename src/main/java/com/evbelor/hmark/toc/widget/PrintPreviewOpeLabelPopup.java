/*
 * Runs a popup that slides in from the bottom and holds the label print settings: density,
 * rotation, text or image processing, and copy count. The constructor inflates the layout and
 * wires each control so that user changes update the fields and reach the three callbacks.
 * setDensity and setLabelInfo push the caller's values into the controls. The fields printerModel,
 * labelWidth, labelHeight, copyCount, contentType and direction are the shared state that
 * refreshLabelInfo reads to redraw the size, copy and mileage text. After onDestroy the binding is
 * null, and every method that touches views does nothing.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import com.evbelor.hmark.toc.app.PrinterCatalog;
import com.evbelor.hmark.toc.app.ToastPresets;
import com.evbelor.hmark.toc.app.PrintProperties.ProcessMode;
import com.evbelor.hmark.toc.binding.PrintPreviewOpeLabelPopupBinding;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import razerdp.util.animation.BaseAnimationConfig;
import razerdp.util.animation.TranslationConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import razerdp.basepopup.BasePopupWindow;

/**
 * 标签预览的弹窗
 */
public final class PrintPreviewOpeLabelPopup extends BasePopupWindow {

    /**
     * Receives the density level chosen in rgDensity, from 1 to 4.
     */
    private final Function1<Integer, Unit> densityCallback;
    /**
     * Null until the constructor finishes and again after onDestroy, so each method that touches
     * views checks it first.
     */
    @Nullable
    private PrintPreviewOpeLabelPopupBinding binding;
    /**
     * Receives the new count after each plus or minus step that changes it.
     */
    private final Function1<Integer, Unit> copyCountCallback;
    /**
     * Receives ProcessMode(contentType, direction) whenever the content type or the rotation is
     * changed from the controls.
     */
    private final Function1<ProcessMode, Unit> processModeCallback;

    /**
     * Empty until setLabelInfo sets it; PrinterCatalog uses it to decide whether rotation is
     * offered and whether a rotated size fits.
     */
    private String printerModel = "";
    /**
     * labelWidth and labelHeight swap on rotation, and labelWidth times copyCount gives the
     * mileage text.
     */
    private float labelWidth;
    private float labelHeight;
    /**
     * Kept equal to the tvCopy text by the copy handlers and refreshLabelInfo.
     */
    private int copyCount = 1;
    /**
     * 1 selects rbText and 2 selects rbImage.
     */
    private int contentType = 1;
    /**
     * 1 selects rbDirection0; the listener treats any other button as 2.
     */
    private int direction = 1;

    /**
     * The casts only narrow the wildcard generic types, so the fields can call invoke with plain
     * Integer and ProcessMode arguments.
     */
    public PrintPreviewOpeLabelPopup(Context context, Function1<? super Integer, Unit> densityCallback,
                                     Function1<? super Integer, Unit> copyCountCallback,
                                     Function1<? super ProcessMode, Unit> processModeCallback) {
        super(context);
        this.densityCallback = (Function1<Integer, Unit>) densityCallback;
        this.copyCountCallback = (Function1<Integer, Unit>) copyCountCallback;
        this.processModeCallback = (Function1<ProcessMode, Unit>) processModeCallback;
        setPopupGravity(Gravity.TOP);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.BOTTOM);
        // Outside taps do not dismiss the popup; onOutSideTouch decides what happens to them.
        setOutSideDismiss(false);
        // The binding stays in a local until the end of the constructor, so the listeners capture
        // it directly instead of reading the nullable field.
        var binding = PrintPreviewOpeLabelPopupBinding.bind(createPopupById(R.layout.print_preview_ope_label_popup));
        setContentView(binding.getRoot());
        binding.rgDensity.setOnCheckedChangeListener((__, checkedId) -> {
            // Defaults to 4, so any id other than the three named buttons (rbThick, for example)
            // reports the highest level; setDensity maps the same numbers back to buttons.
            var density = 4;
            if (checkedId == R.id.rbLight) {
                density = 1;
            } else if (checkedId == R.id.rbModerate) {
                density = 2;
            } else if (checkedId == R.id.rbStandard) {
                density = 3;
            }
            // Also fires when setDensity changes the checked button from code.
            densityCallback.invoke((Integer) density);
        });
        binding.rgDirection.setOnCheckedChangeListener((__, checkedId) -> {
            var direction = 2;
            if (checkedId == R.id.rbDirection0) {
                direction = 1;
            }
            // Only a real change is handled; setLabelInfo writes this.direction before it calls
            // check, so that check arrives here with an equal value and is ignored.
            if (this.direction != direction) {
                var printerCatalog = PrinterCatalog.INSTANCE;
                String printerModel = this.printerModel;
                // Rotation swaps the dimensions: for a label 40 wide and 30 high, the candidate is
                // 30 wide and 40 high, and both values must pass the printer's limits.
                var newLabelWidth = this.labelHeight;
                var newLabelHeight = this.labelWidth;
                if (printerCatalog.isHeightValid(printerModel, newLabelHeight)
                        && printerCatalog.isWidthValid(printerModel, newLabelWidth)) {
                    // The swap, the new direction, the callback and the redraw run only after the
                    // rotated size is accepted.
                    var tempSize = this.labelWidth;
                    this.labelWidth = this.labelHeight;
                    this.labelHeight = tempSize;
                    this.direction = direction;
                    // The callback gets the new direction together with the current content type.
                    this.processModeCallback.invoke(new ProcessMode(this.contentType, direction));
                    refreshLabelInfo();
                } else {
                    // Puts the selection back on rbDirection0 and shows a toast; the sizes and the
                    // stored direction stay as they were, and no callback fires.
                    binding.rgDirection.check(R.id.rbDirection0);
                    ToastPresets.INSTANCE.setTextRes(ToastPresets.INSTANCE.getWhiteTextToast(),
                            R.string.print_preview_height_cant_rotate_tips);
                }
            }
        });
        binding.rgImageProcess.setOnCheckedChangeListener((__, checkedId) -> {
            // rbImage maps to 2 and any other button to 1.
            var contentType = 1;
            if (checkedId == R.id.rbImage) {
                contentType = 2;
            }
            // Stored so that later rotations report the same content type.
            this.contentType = contentType;
            this.processModeCallback.invoke(new ProcessMode(contentType, this.direction));
        });
        binding.ivCopySub.setOnClickListener(v -> {
            decrementCopy();
        });
        // Holding the minus button repeats the decrement through decrementCopyFor.
        LongClickImageView.setRepeatListener(
                binding.ivCopySub,
                () -> {
                    decrementCopyFor(this);
                    return Unit.INSTANCE;
                },
                0L,
                2
        );
        binding.ivCopyAdd.setOnClickListener(v -> {
            incrementCopy();
        });
        // Holding the plus button repeats the increment through incrementCopyFor.
        LongClickImageView.setRepeatListener(
                binding.ivCopyAdd,
                () -> {
                    incrementCopyFor(this);
                    return Unit.INSTANCE;
                },
                0L,
                2
        );
        // Published to the field only after every listener is attached.
        this.binding = binding;
    }

    /**
     * 为长按操作增加纸张份数
     */
    public static final void incrementCopyFor(PrintPreviewOpeLabelPopup receiver) {
        // Static entry point for the long-press repeat lambdas; it has the same effect as a single
        // tap.
        receiver.incrementCopy();
    }

    /**
     * 减少份数
     */
    public static final void decrementCopyFor(PrintPreviewOpeLabelPopup receiver) {
        receiver.decrementCopy();
    }

    /**
     * Reads the count back from the tvCopy text, not from copyCount; text that is not all digits
     * counts as 1, so "3" becomes 4 and "abc" becomes 2.
     */
    private final void incrementCopy() {
        if (binding != null) {
            var text = binding.tvCopy.getText().toString();
            int curTimes = TextUtils.isDigitsOnly(text) ? Integer.parseInt(text) : 1;
            ++curTimes;
            binding.tvCopy.setText(String.valueOf(curTimes));
            // The field is set before the callback and the redraw, so refreshLabelInfo shows the
            // value the callback received.
            copyCount = curTimes;
            copyCountCallback.invoke(curTimes);
            refreshLabelInfo();
        }
    }

    /**
     * Stops at 1: "2" becomes 1, while "1" or text that is not all digits changes nothing and
     * fires no callback.
     */
    private final void decrementCopy() {
        if (binding != null) {
            String curTimesStr = binding.tvCopy.getText().toString();
            int curTimes = TextUtils.isDigitsOnly(curTimesStr) ? Integer.parseInt(curTimesStr) : 1;
            if (curTimes > 1) {
                --curTimes;
                binding.tvCopy.setText(String.valueOf(curTimes));
                copyCount = curTimes;
                copyCountCallback.invoke(curTimes);
                refreshLabelInfo();
            }
        }
    }

    /**
     * 重新读取标签信息到Views
     */
    private final void refreshLabelInfo() {
        if (binding != null) {
            // Height is passed first and width second to the format string.
            binding.tvSize.setText(getContext().getString(R.string.print_preview_label_size, labelHeight, labelWidth));
            binding.tvCopy.setText(String.valueOf(copyCount));
            // Mileage is width times copies: a label 40 wide printed 3 times passes 120.0.
            binding.tvMileage.setText(getContext().getString(R.string.print_preview_cost_mileage, labelWidth * ((float) copyCount)));
        }
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The popup slides out toward the bottom over 200 ms.
        BaseAnimationConfig<TranslationConfig> builder = new TranslationConfig();
        ((TranslationConfig) builder).to(Direction.BOTTOM);
        Animation animation = AnimationHelper.asAnimation().withTranslation((TranslationConfig) builder).toDismiss();
        animation.setDuration(200L);
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The popup slides in from the bottom over 200 ms.
        BaseAnimationConfig<TranslationConfig> builder = new TranslationConfig();
        ((TranslationConfig) builder).from(Direction.BOTTOM);
        Animation animation = AnimationHelper.asAnimation().withTranslation((TranslationConfig) builder).toShow();
        animation.setDuration(200L);
        return animation;
    }

    /**
     * Maps 1, 2 and 3 to rbLight, rbModerate and rbStandard and any other value to rbThick; a
     * changed selection runs the rgDensity listener, which reports the level. Returns this for
     * chaining.
     */
    public final PrintPreviewOpeLabelPopup setDensity(int density) {
        var binding = this.binding;
        if (binding != null) {
            var checkedId = R.id.rbThick;
            if (density == 1) {
                checkedId = R.id.rbLight;
            } else if (density == 2) {
                checkedId = R.id.rbModerate;
            } else if (density == 3) {
                checkedId = R.id.rbStandard;
            }
            binding.rgDensity.check(checkedId);
        }
        return this;
    }

    /**
     * Stores the values only while the binding exists, then syncs the radio groups and the text;
     * note that height comes before width in the parameters.
     */
    public final PrintPreviewOpeLabelPopup setLabelInfo(@NotNull String printerModel, float labelHeight, float labelWidth, int copyCount, int contentType, int direction) {
        Intrinsics.checkNotNullParameter(printerModel, "printerModel");
        var binding = this.binding;
        if (binding != null) {
            this.printerModel = printerModel;
            this.labelHeight = labelHeight;
            this.labelWidth = labelWidth;
            this.copyCount = copyCount;
            this.contentType = contentType;
            this.direction = direction;
            // Rotation controls appear only for models that PrinterCatalog reports as having auto
            // feed; INVISIBLE keeps their space in the layout.
            if (PrinterCatalog.INSTANCE.hasAutoFeed(printerModel)) {
                binding.rgDirection.setVisibility(View.VISIBLE);
                binding.tvDirection.setVisibility(View.VISIBLE);
                binding.rgDirection.check(this.direction == 1 ? R.id.rbDirection0 : R.id.rbDirection90);
            } else {
                binding.rgDirection.setVisibility(View.INVISIBLE);
                binding.tvDirection.setVisibility(View.INVISIBLE);
            }
            // If this changes the checked button, the rgImageProcess listener runs and reports a
            // ProcessMode through processModeCallback.
            binding.rgImageProcess.check(this.contentType == 1 ? R.id.rbText : R.id.rbImage);
            refreshLabelInfo();
        }
        return this;
    }

    @Override
    public void onDestroy() {
        // Clearing the binding turns later setter calls and copy-button events into no-ops.
        this.binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOutSideTouch(@Nullable MotionEvent event, boolean isKeyPadShowing, boolean isActionBarShowing) {
        // 第一个标志为真时直接关闭弹窗并消费该事件
        if (isKeyPadShowing) {
            setOutSideTouchable(false);
            dismiss();
            return true;
        } else {
            // With no keypad showing, outside touches are allowed again and the base class handles
            // the event.
            setOutSideTouchable(true);
            return super.onOutSideTouch(event, isKeyPadShowing, isActionBarShowing);
        }
    }
}
