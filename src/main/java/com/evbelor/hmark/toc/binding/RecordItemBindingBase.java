/*
 * Holds, as public final fields, the nine views of one row: three image views, the layout that
 * groups them, and five text views. A subclass finds these views and passes them to the protected
 * constructor. The constructor forwards the component, root and field count to ViewDataBinding and
 * stores each view; nothing changes them afterwards.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a feedback history row (feedback_history_item); the row binds no variables.
 */
public abstract class RecordItemBindingBase extends ViewDataBinding {
    public final ImageView ivImage1;
    public final ImageView ivImage2;
    public final ImageView ivImage3;
    public final LinearLayout llImageArea;
    public final TextView tvDate;
    public final TextView tvDescribe;
    public final TextView tvProcessStatus;
    public final TextView tvProcessStatusNext;
    public final TextView tvType;

    /**
     * The five TextView parameters sit side by side, so a subclass that swaps two of them still
     * compiles but fills the wrong field.
     */
    protected RecordItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage1, ImageView ivImage2, ImageView ivImage3, LinearLayout llImageArea,
            TextView tvDate, TextView tvDescribe, TextView tvProcessStatus, TextView tvProcessStatusNext,
            TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage1 = ivImage1;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.llImageArea = llImageArea;
        this.tvDate = tvDate;
        this.tvDescribe = tvDescribe;
        this.tvProcessStatus = tvProcessStatus;
        this.tvProcessStatusNext = tvProcessStatusNext;
        this.tvType = tvType;
    }
}
