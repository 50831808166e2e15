/*
 * Holds the three view references of a search row as final fields, set once by the constructor.
 * FileItemBinding passes the views it finds, so the references never change after construction.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A template search result row: preview, title and size. TemplateFunSearchAdapter fills the views.
 */
public abstract class FileItemBindingBase extends ViewDataBinding {

    public final ImageView ivPreview;

    public final TextView tvTitle;

    public final TextView tvSize;

    protected FileItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ImageView ivPreview, TextView tvTitle, TextView tvSize) {
        // localFieldCount goes unchanged to ViewDataBinding; FileItemBinding passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivPreview = ivPreview;
        this.tvTitle = tvTitle;
        this.tvSize = tvSize;
    }
}
