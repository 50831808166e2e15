/*
 * Abstract binding for a line-style panel that exposes a preview image, a line-type radio group
 * and an IndicatorSeekBar for width; the concrete subclass supplies every view through the
 * constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class LineStyleBinding extends ViewDataBinding {
    public final ImageView ivPreview;
    public final RadioGroup rgLineType;
    public final IndicatorSeekBar sbLineWidth;

    /**
     * Arguments arrive in the order the subclass takes them from its mapped slots, not in slot
     * order.
     */
    protected LineStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPreview, RadioButton rbDot, RadioButton rbDotSolid, RadioButton rbSolid
        , RadioGroup rgLineType, IndicatorSeekBar sbLineWidth
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPreview = ivPreview;
        this.rgLineType = rgLineType;
        this.sbLineWidth = sbLineWidth;
    }

}
