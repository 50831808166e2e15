/*
 * Keeps the container and the RecyclerView as final views, and the category adapter as
 * mAdapterModel, which is set only through a subclass's setListModel.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ConsumablesCategoryAdapter;

/**
 * Base binding for a category list beside a fragment container. The list's adapter is its data.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    public final FrameLayout flContainer;

    public final RecyclerView rvList;

    protected ConsumablesCategoryAdapter mAdapterModel;

    protected ListBindingBase(Object bindingComponent, View root, int localFieldCount,
                              FrameLayout flContainer, RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.rvList = rvList;
    }

    /**
     * It is abstract: a subclass decides how the adapter it receives reaches mAdapterModel and
     * rvList.
     */
    public abstract void setListModel(ConsumablesCategoryAdapter listModel);
}
