/*
 * Abstract holder for the font item layout's views. A subclass maps the layout and passes the root
 * ConstraintLayout, two image views and the name text view to this constructor, which keeps them
 * as public final fields.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FontItemBinding extends ViewDataBinding {
    // view fields
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final ImageView ivDownload;
    public final ImageView ivPreview;
    public final TextView tvFontName;

    /**
     * localFieldCount goes unchanged to ViewDataBinding; FontItemBindingImpl passes 0, so no
     * observable fields are tracked for this layout.
     */
    protected FontItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , ImageView ivDownload
        , ImageView ivPreview
        , TextView tvFontName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.ivDownload = ivDownload;
        this.ivPreview = ivPreview;
        this.tvFontName = tvFontName;
    }
}
