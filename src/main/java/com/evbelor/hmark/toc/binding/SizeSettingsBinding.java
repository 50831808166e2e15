/*
 * Abstract binding for a size-entry form that exposes the save button, the width and height
 * fields, the back icon, the llOpeArea layout, two guide views, a touch view and the paper-type
 * label to callers.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SizeSettingsBinding extends ViewDataBinding {
    public final Button btnSave;
    public final EditText etHeight;
    public final EditText etWidth;
    public final ImageView ivBack;
    public final ConstraintLayout llOpeArea;
    public final View newbieGuide1Area;
    public final View newbieGuide2Area;
    public final View touchView;
    public final TextView tvPaperType;

    /**
     * Fifteen view parameters arrive in a fixed order and several share a type, so swapping two
     * EditText or View arguments still compiles but binds the wrong view; e.g. etHeight comes
     * before etWidth.
     */
    protected SizeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave, View divider, View dividerHeight, EditText etHeight
        , EditText etWidth, ImageView ivBack, ConstraintLayout llOpeArea, LinearLayout llPaperType
        , View newbieGuide1Area, View newbieGuide2Area, View touchView, TextView tvHeight
        , TextView tvPaperType, TextView tvTitle, TextView tvWidth
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etHeight = etHeight;
        this.etWidth = etWidth;
        this.ivBack = ivBack;
        this.llOpeArea = llOpeArea;
        this.newbieGuide1Area = newbieGuide1Area;
        this.newbieGuide2Area = newbieGuide2Area;
        this.touchView = touchView;
        this.tvPaperType = tvPaperType;
    }

}
