/*
 * Declares a list page's RecyclerView and toolbar, plus a LogFileAdapter variable that a concrete
 * subclass sets through setItem.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.LogFileAdapter;

public abstract class ListPageBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    /**
     * Last adapter passed to setItem; subclasses read it when they bind the list.
     */
    protected LogFileAdapter item;

    protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, Toolbar toolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the adapter in item and schedule a rebind.
     */
    public abstract void setItem(LogFileAdapter item);
}
