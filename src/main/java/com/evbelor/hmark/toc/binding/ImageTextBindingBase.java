/*
 * Holds an icon and a label as final views, plus the list's DateFormatAdapter as mModel, which
 * only a subclass's setItemModel stores.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.adapter.DateFormatAdapter;

/**
 * Base binding for a list with an icon and a label above it. The list's adapter is its data.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final ImageView ivIcon;

    public final TextView tvLabel;

    protected DateFormatAdapter mModel;

    protected ImageTextBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   ImageView ivIcon, TextView tvLabel) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    /**
     * Takes an adapter rather than a view model under the name itemModel; a subclass keeps it in
     * mModel.
     */
    public abstract void setItemModel(DateFormatAdapter itemModel);
}
