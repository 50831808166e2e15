/*
 * Abstract binding for a graffiti drawing screen that keeps the sketchpad, paint previewer, colour
 * list, size seek bar, orientation group, toolbar and text views as public fields. It also holds
 * two bindable variables, a ColorSelectAdapter and a GraffitiViewModel, in protected fields that a
 * concrete subclass sets through the abstract setters.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ColorSelectAdapter;
import com.evbelor.hmark.toc.ui.graffiti.GraffitiViewModel;
import com.evbelor.hmark.toc.widget.PaintPreviewer;
import com.evbelor.hmark.toc.widget.Sketchpad;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class GraffitiBinding extends ViewDataBinding {

	/**
	 * These are protected so that a subclass's binding code can read the current variables.
	 */
	protected ColorSelectAdapter paintConfig;
	protected GraffitiViewModel graffitiViewModel;
	public final PaintPreviewer previewer;
	public final RadioGroup orientationGroup;
	public final RecyclerView colorList;
	public final IndicatorSeekBar sizeSeekBar;
	public final Sketchpad sketchpad;
	public final Toolbar toolbar;
	public final TextView sampleText;
	public final TextView titleText;
	public final TextView subtitleText;

    /**
     * The constraint layout, both radio buttons and tv_paint_size are accepted but not stored, so
     * callers can reach them only through orientationGroup or the root.
     */
    protected GraffitiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout, PaintPreviewer previewer, RadioButton rbHorizontal,
                              RadioButton rbVertical, RadioGroup orientationGroup, RecyclerView colorList
        , IndicatorSeekBar sizeSeekBar, Sketchpad sketchpad, Toolbar toolbar, TextView sampleText,
                              TextView tv_paint_size, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.previewer = previewer;
        this.orientationGroup = orientationGroup;
        this.colorList = colorList;
        this.sizeSeekBar = sizeSeekBar;
        this.sketchpad = sketchpad;
        this.toolbar = toolbar;
        this.sampleText = sampleText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

	/**
	 * Declared abstract so the concrete subclass decides how the new value is stored and when the
	 * views are bound again.
	 */
	public abstract void setPaintConfig(ColorSelectAdapter paintConfig);
	public abstract void setGraffitiViewModel(GraffitiViewModel graffitiViewModel);


}
