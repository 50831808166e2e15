/*
 * Abstract data-binding base for a search layout with a refreshable list. It exposes the
 * ClearEditText search field and the SmartRefreshLayout as public fields, and holds a
 * ConsumablesDataAdapter in mModel, which subclasses must supply through the abstract setModel.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.adapter.ConsumablesDataAdapter;
import com.evbelor.hmark.toc.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for a search layout with a refreshable list.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {
    protected ConsumablesDataAdapter mModel;
    public final ClearEditText etSearch;
    public final SmartRefreshLayout refreshLayout;

    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etSearch, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setModel(@Nullable ConsumablesDataAdapter ConsumablesDataAdapter);
}
