/*
 * Abstract base for a layout binding that exposes an image view and a RecyclerView, and holds a
 * search-history adapter field for subclasses. The constructor stores the views a subclass
 * resolved and passes the observed-field count to ViewDataBinding. setViewModel is left for
 * subclasses to implement.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.TemplateSearchHistoryAdapter;

public abstract class ListBaseBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final RecyclerView recyclerView;

    protected TemplateSearchHistoryAdapter viewModel;

    protected ListBaseBinding2(Object bindingComponent, View root, int localFieldCount,
                               ImageView imageView, RecyclerView recyclerView, TextView rvEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(TemplateSearchHistoryAdapter adapterModel);

}
