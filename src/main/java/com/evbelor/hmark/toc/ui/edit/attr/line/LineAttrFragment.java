/*
 * Lets the user edit the stroke width and dash style of the LineElement held by the shared
 * EditViewModel. The element arrives through getElementHolderLiveData in initListeners and is kept
 * in the element field. Until then every control change does nothing. A holder with a non-line
 * element leaves the last line element in place. Both the width seek bar and the line-type radio
 * group end in applyDashStyle, which rebuilds the path effect from the element's current stroke
 * width.
 */
package com.evbelor.hmark.toc.ui.edit.attr.line;

import com.evbelor.complexeditor.item.LineElement;
import com.evbelor.hmark.toc.app.DoubleDashPathEffect;
import com.evbelor.hmark.toc.app.ScaledDashPathEffect;
import com.evbelor.hmark.toc.binding.LineStyleBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.lib.mvvm.base.BaseVBFragment;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LineAttrFragment extends BaseVBFragment<LineStyleBinding> {
    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the view model must first be read on a single
     * thread; the first read shown is in initListeners.
     */
    private final Lazy viewModel$delegate;
    private LineElement element;

    public LineAttrFragment() {
        super(R.layout.edit_attr_line_fragment);
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this, null, new StoreOwnerFactory(this), null));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        LineStyleBinding binding = getBinding();
        binding.sbLineWidth.setMax(LineElement.getDefaultMax());
        binding.sbLineWidth.setMin(LineElement.getDefaultMin());
        binding.sbLineWidth.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar bar) {
            }

            @Override
            public void onSeeking(SeekParams seekParams) {
                // The width is written before applyDashStyle runs because the new effect reads
                // getStrokeWidth; in the other order the dash would be built from the previous
                // width.
                LineElement lineElement = LineAttrFragment.this.element;
                if (lineElement != null) {
                    lineElement.setStrokeWidth(seekParams.progressFloat);
                }
                // rebuild the dash effect so it follows the new stroke width
                LineAttrFragment.this.applyDashStyle(binding.rgLineType.getCheckedRadioButtonId());
            }
        });
        // Switching the line type rebuilds the effect at the element's current width; with no
        // element yet, the change has no effect on any line.
        binding.rgLineType.setOnCheckedChangeListener((radioGroup, checkId) -> {
            applyDashStyle(checkId);
        });
    }

    @Override
    public void initListeners() {
        getViewModel().getElementHolderLiveData().observe(this, (elementHolder)-> {
            if (elementHolder.getElement() instanceof LineElement) {
                this.element = (LineElement) elementHolder.getElement();
                LineStyleBinding binding = getBinding();
                // Maps the current effect back to a button: ScaledDashPathEffect to rbDot,
                // DoubleDashPathEffect to rbDotSolid, anything else including null to rbSolid.
                // This must mirror applyDashStyle. The button is set before the width, whose
                // onSeeking applies the checked button to this element.
                binding.rgLineType.check(((LineElement) elementHolder.getElement()).getPathEffect() instanceof ScaledDashPathEffect ? R.id.rbDot :
                        ((LineElement) elementHolder.getElement()).getPathEffect() instanceof DoubleDashPathEffect ? R.id.rbDotSolid : R.id.rbSolid);
                binding.sbLineWidth.setProgress(((LineElement) elementHolder.getElement()).getStrokeWidth());
            }
        });
    }

    private EditViewModel getViewModel() {
        return (EditViewModel)viewModel$delegate.getValue();
    }

    /**
     * Maps the checked id to a new effect sized from the width at that moment: rbDot gives
     * ScaledDashPathEffect, rbDotSolid gives DoubleDashPathEffect, and any other id, including -1
     * when the group has nothing checked, sets null; with no element it does nothing.
     */
    private void applyDashStyle(int checkId) {
        LineElement target = this.element;
        if (target != null) {
            target.setPathEffect(
                    (checkId == R.id.rbDot) ? new ScaledDashPathEffect(target.getStrokeWidth())
                            : (checkId == R.id.rbDotSolid) ? new DoubleDashPathEffect(target.getStrokeWidth())
                            : null
            );
        }
    }
}
