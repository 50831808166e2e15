/*
 * Base binding for a layout with two images, which it keeps as the public final fields mImageFirst
 * and mImageSecond. A subclass passes in the views and the local field count, and the count goes
 * to ViewDataBinding.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBaseBinding extends ViewDataBinding  {

    public final ImageView mImageFirst;
    public final ImageView mImageSecond;

    protected ImagePairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout mFlContainer
         , ImageView mImageFirst
         , ImageView mImageSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageFirst = mImageFirst;
        this.mImageSecond = mImageSecond;
    }
}
