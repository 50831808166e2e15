/*
 * Carries the printer search screen's views as public final fields and declares setters for its
 * three variables: a PrinterAdapter, a SearchPrinterAdapter and a SearchPrinterViewModel. A
 * subclass maps the layout, passes the six views to the protected constructor and implements the
 * setters. The protected fields give that subclass a place to keep the values it binds.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.PrinterAdapter;
import com.evbelor.hmark.toc.adapter.SearchPrinterAdapter;
import com.evbelor.hmark.toc.ui.search.SearchPrinterViewModel;

/**
 * Base binding for the printer search screen: the list of known printers (header adapter), the
 * list of found ones (record adapter) and the search model whose hasPrinters hides the former.
 */
public abstract class SearchBindingBase extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivHelp;

    public final RecyclerView rvHistory;

    public final RecyclerView rvResult;

    public final Toolbar tbTitle;

    public final TextView tvTitle;

    protected PrinterAdapter mHeaderAdapter;

    protected SearchPrinterAdapter mRecordAdapter;

    protected SearchPrinterViewModel mSearchViewModel;

    /**
     * rvHistory and rvResult share a type, so swapping them would compile yet store each list in
     * the other's field.
     */
    protected SearchBindingBase(Object bindingComponent, View root, int localFieldCount,
                                ImageView ivBack, ImageView ivHelp, RecyclerView rvHistory,
                                RecyclerView rvResult, Toolbar tbTitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.rvHistory = rvHistory;
        this.rvResult = rvResult;
        this.tbTitle = tbTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setHeaderAdapter(PrinterAdapter headerAdapter);

    public abstract void setRecordAdapter(SearchPrinterAdapter recordAdapter);

    public abstract void setSearchModel(SearchPrinterViewModel searchModel);
}
