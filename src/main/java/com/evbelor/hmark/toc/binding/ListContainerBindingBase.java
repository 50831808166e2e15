/*
 * Holds three views as final fields, set once in the constructor. With no variable of its own, any
 * data goes through a subclass or straight to the views.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a category list beside a fragment container. It declares no data setter.
 */
public abstract class ListContainerBindingBase extends ViewDataBinding {

    public final FrameLayout flContainer;

    public final LinearLayout llRoot;

    public final RecyclerView rvList;

    protected ListContainerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                       FrameLayout flContainer, LinearLayout llRoot, RecyclerView rvList) {
        // localFieldCount goes unchanged to ViewDataBinding, which tracks that many observable
        // fields for the subclass.
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.llRoot = llRoot;
        this.rvList = rvList;
    }
}
