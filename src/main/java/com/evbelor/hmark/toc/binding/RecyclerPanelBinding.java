/*
 * Abstract holder for a panel layout that keeps its llArea LinearLayout and its RecyclerView as
 * public final fields; bc, root and lf go unchanged to the ViewDataBinding constructor.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final LinearLayout llArea;
    public final RecyclerView recyclerList;
    protected RecyclerPanelBinding(Object bc, View root, int lf,android.widget.FrameLayout flRoot, LinearLayout llArea, RecyclerView recyclerList) {
        super(bc, root,lf);
        this.llArea = llArea;
        this.recyclerList = recyclerList;
    }
}
