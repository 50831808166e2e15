/*
 * A print-settings popup for continuous paper. It lets the user pick a print density, a text or
 * image processing mode and a copy count, and it shows the paper size and the paper length the job
 * will use. Each change goes back to the caller through one of three callbacks given at
 * construction. setPrintParams and setDensityLevel push current values in by checking radio
 * buttons, which also fires the group listeners and so the callbacks. Tapping or holding the minus
 * and plus buttons adjusts the copy count; held presses repeat on a background thread but reach
 * the count methods on the main thread.
 */
package com.evbelor.hmark.toc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import com.evbelor.hmark.toc.app.PrintProperties;
import com.evbelor.hmark.toc.binding.ContinuousPopupBaseBinding;
import com.evbelor.hmark.toc.intl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import razerdp.basepopup.BasePopupWindow;

public final class PrintPreviewOpeContinuousPopup extends BasePopupWindow {
    private final Function1<? super Integer, Unit> onDensityChange;
    private final Function1<? super Integer, Unit> onCopyCountChange;
    private final Function1<? super PrintProperties.ProcessMode, Unit> onProcessModeChange;
    /**
     * Null after onDestroy. Every method that touches views checks it first, so late calls,
     * including queued long-press repeats, do nothing.
     */
    private ContinuousPopupBaseBinding binding;
    private float paperWidth;
    private float paperHeight;
    private int copyCount;
    private int processMode;
    private int processLevel;

    public PrintPreviewOpeContinuousPopup(Context context,
                                          Function1<? super Integer, Unit> densityCallback,
                                          Function1<? super Integer, Unit> copyCountCallback,
                                          Function1<? super PrintProperties.ProcessMode, Unit> processModeCallback) {
        super(context);

        this.onDensityChange = densityCallback;
        this.onCopyCountChange = copyCountCallback;
        this.onProcessModeChange = processModeCallback;

        // copyCount, processMode and processLevel start at 1 until setPrintParams supplies real
        // values.
        this.copyCount = 1;
        this.processMode = 1;
        this.processLevel = 1;

        setPopupGravity(Gravity.TOP);
        setAlignBackground(true);
        setAlignBackgroundGravity(Gravity.BOTTOM);
        // Outside taps are not dismissed automatically here; onOutSideTouch handles them itself.
        setOutSideDismiss(false);
        final ContinuousPopupBaseBinding binding = ContinuousPopupBaseBinding.bind(createPopupById(R.layout.print_preview_ope_continuous_popup));
        setContentView(binding.getRoot());

        binding.densityGroup.setOnCheckedChangeListener((group, checkedId) -> onDensityChecked(PrintPreviewOpeContinuousPopup.this, group, checkedId));
        binding.imageProcessGroup.setOnCheckedChangeListener((group, checkedId) -> onProcessModeChecked(PrintPreviewOpeContinuousPopup.this, group, checkedId));

        binding.subButton.setOnClickListener(v -> onCopySubClick(PrintPreviewOpeContinuousPopup.this, v));
        LongClickImageView longClickImageViewSub = binding.subButton;
        // Mask 2 selects the 100 ms default, so the 0 passed as the interval is ignored and
        // holding the button steps the count every 100 ms.
        LongClickImageView.setRepeatListener(longClickImageViewSub, new CopySubLongPress(), 0L, 2);

        binding.addButton.setOnClickListener(v -> onCopyAddClick(PrintPreviewOpeContinuousPopup.this, v));
        LongClickImageView longClickImageViewAdd = binding.addButton;
        LongClickImageView.setRepeatListener(longClickImageViewAdd, new CopyAddLongPress(), 0L, 2);

        this.binding = binding;
    }

    public static void onDensityChecked(PrintPreviewOpeContinuousPopup popup, RadioGroup group, int checkedId) {
        // Maps the checked button to levels 1 to 4. Any other id, including -1 when the group is
        // cleared, reports 4.
        popup.onDensityChange.invoke(
                checkedId == R.id.rbLight ? 1 :
                        checkedId == R.id.rbModerate ? 2 :
                                checkedId == R.id.rbStandard ? 3 : 4);
    }

    public static void onProcessModeChecked(PrintPreviewOpeContinuousPopup popup, RadioGroup group, int checkedId) {
        // Only the mode changes here; the stored processLevel is passed through unchanged.
        popup.processMode = checkedId == R.id.rbImage ? 2 : 1;
        popup.onProcessModeChange.invoke(new PrintProperties.ProcessMode(popup.processMode, popup.processLevel));
    }

    public static void onCopySubClick(PrintPreviewOpeContinuousPopup popup, View it) {
        popup.decreaseCopyCount();
    }

    public static void onCopyAddClick(PrintPreviewOpeContinuousPopup popup, View it) {
        popup.increaseCopyCount();
    }

    private final void increaseCopyCount() {
        ContinuousPopupBaseBinding binding = this.binding;
        if (binding != null) {
            String content = binding.copyText.getText().toString();
            // The count is read from the text field rather than from copyCount. Text that is not
            // all digits counts as 1 and becomes 2, while "3" becomes 4.
            int count = (TextUtils.isDigitsOnly(content) ? Integer.parseInt(content) : 1) + 1;

            binding.copyText.setText(String.valueOf(count));
            this.copyCount = count;
            this.onCopyCountChange.invoke(count);
            refreshLabels();
        }
    }

    private final void decreaseCopyCount() {
        ContinuousPopupBaseBinding binding = this.binding;
        if (binding != null) {
            String content = binding.copyText.getText().toString();
            int count = TextUtils.isDigitsOnly(content) ? Integer.parseInt(content) : 1;
            // The count never drops below 1: at 1 nothing changes and no callback fires.
            if (count > 1) {
                int _count = count - 1;
                binding.copyText.setText(String.valueOf(_count));
                this.copyCount = _count;
                this.onCopyCountChange.invoke(_count);
                refreshLabels();
            }
        }
    }

    private final void refreshLabels() {
        ContinuousPopupBaseBinding binding = this.binding;
        if (binding != null) {
            // The cost line is paperHeight times copyCount, for example 40 × 3 = 120, shown in the
            // string resource's format.
            binding.sizeText.setText(getContext().getString(R.string.print_preview_label_size, paperWidth, paperHeight));
            binding.copyText.setText(String.valueOf(this.copyCount));
            binding.mileageText.setText(getContext().getString(R.string.print_preview_cost_mileage,
                    paperHeight * this.copyCount));
        }
    }

    public final PrintPreviewOpeContinuousPopup setDensityLevel(int density) {
        ContinuousPopupBaseBinding binding = this.binding;
        if (binding != null) {
            // Any value outside 1 to 3 selects the thickest level. When the checked button
            // changes, the group listener also reports the level through onDensityChange.
            binding.densityGroup.check(density == 1 ? R.id.rbLight :
                    density == 2 ? R.id.rbModerate :
                            density == 3 ? R.id.rbStandard : R.id.rbThick);
        }
        // Returns the popup so setters can be chained.
        return this;
    }

    public final PrintPreviewOpeContinuousPopup setPrintParams(float paperWidth,
                                                               float paperHeight,
                                                               int copyCount,
                                                               int processMode,
                                                               int processLevel) {
        ContinuousPopupBaseBinding binding = this.binding;
        // Once the binding is gone, none of the parameters are stored.
        if (binding != null) {
            this.paperWidth = paperWidth;
            this.paperHeight = paperHeight;
            this.copyCount = copyCount;
            this.processMode = processMode;
            this.processLevel = processLevel;

            // The fields are assigned before this check, so the listener it may fire reports the
            // new processLevel along with the mode.
            binding.imageProcessGroup.check(processMode == 1 ? R.id.rbText : R.id.rbImage);
            refreshLabels();
        }
        return this;
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean touchOutSide, boolean focusNotNeeded) {
        boolean result = true;
        // Outside touches call setOutSideTouchable(false) and dismiss() and are reported as handled. Inside touches go to
        // the superclass after setOutSideTouchable(true).
        if (touchOutSide) {
            setOutSideTouchable(false);
            dismiss();
        } else {
            setOutSideTouchable(true);
            result = super.onOutSideTouch(event, touchOutSide, focusNotNeeded);
        }
        return result;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        razerdp.util.animation.TranslationConfig builder = new razerdp.util.animation.TranslationConfig();
        builder.to(razerdp.util.animation.Direction.BOTTOM);
        Animation animation = razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(builder).toDismiss();
        // The same 200 ms slide as the paper-type popup: out towards the bottom here, and in from
        // the bottom on show.
        animation.setDuration(200);
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        razerdp.util.animation.TranslationConfig builder = new razerdp.util.animation.TranslationConfig();
        builder.from(razerdp.util.animation.Direction.BOTTOM);
        Animation animation = razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(builder).toShow();
        animation.setDuration(200);
        return animation;
    }

    private final class CopySubLongPress implements kotlin.jvm.functions.Function0<Unit> {

        /**
         * Posted by LongClickImageView's main-looper handler, so this runs on the UI thread just
         * like a tap.
         */
        public Unit invoke() {
            decreaseCopyCount();
            return Unit.INSTANCE;
        }
    }

    private final class CopyAddLongPress implements kotlin.jvm.functions.Function0<Unit> {

        public Unit invoke() {
            increaseCopyCount();
            return Unit.INSTANCE;
        }
    }
}
