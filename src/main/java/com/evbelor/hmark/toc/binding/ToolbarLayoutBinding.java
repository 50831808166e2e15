/*
 * Abstract data-binding base for a layout with a toolbar, a header and a content area, exposing
 * the toolbar, both containers and seven text views as public fields. The constructor also
 * receives background, guideline, ivDivider, tvLeft and tvRight but does not store them, so those
 * views cannot be reached through this binding.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout with a toolbar.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final LinearLayout llHeader;
    public final LinearLayout llContent;
    public final Toolbar toolbar;
    public final TextView tvEnd;
    public final TextView tvHint;
    public final TextView tvMiddle;
    public final TextView tvNote;
    public final TextView tvStart;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    /**
     * Parameter order is fixed for subclasses. With nine TextView parameters, swapping two still
     * compiles but puts the wrong view in a field, for example tvStart where tvEnd is expected.
     */
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, View background, Guideline guideline, ImageView ivDivider, LinearLayout llHeader, LinearLayout llContent, Toolbar toolbar, TextView tvLeft, TextView tvEnd, TextView tvRight, TextView tvHint, TextView tvMiddle, TextView tvNote, TextView tvStart, TextView tvSubtitle, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.llContent = llContent;
        this.toolbar = toolbar;
        this.tvEnd = tvEnd;
        this.tvHint = tvHint;
        this.tvMiddle = tvMiddle;
        this.tvNote = tvNote;
        this.tvStart = tvStart;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }
}
