/*
 * Abstract binding base holding final references to a banner, three image views, two linear
 * layouts, two recycler views, a refresh layout and a title text, each assigned once in the
 * constructor. The two protected fields are left to subclasses, which must implement setViewModel
 * and setPresenter.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    /**
     * Both fields stay null until a subclass assigns them; nothing in this class reads them.
     */
    protected com.evbelor.hmark.toc.adapter.TemplateFunCategoryAdapter mViewModel;
    protected com.evbelor.hmark.toc.adapter.TemplateFunDataAdapter mPresenter;

    public final com.youth.banner.Banner banner;
    public final ImageView ivHeader;
    public final ImageView ivSecondary;
    public final ImageView ivTertiary;
    public final LinearLayout llContainer;
    public final LinearLayout llFooter;
    public final RecyclerView rvList;

    public final RecyclerView rvGrid;

    public final SmartRefreshLayout refreshLayout;
    public final TextView tvTitle;

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner banner
            , ImageView ivHeader
            , ImageView ivSecondary
            , ImageView ivTertiary
            , LinearLayout llContainer
            , LinearLayout llFooter
            , RecyclerView rvList
            , RecyclerView rvGrid
            , SmartRefreshLayout refreshLayout
            , TextView tvTitle
    ) {
        // _localFieldCount goes straight to ViewDataBinding and sets how many observables a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivHeader = ivHeader;
        this.ivSecondary = ivSecondary;
        this.ivTertiary = ivTertiary;
        this.llContainer = llContainer;
        this.llFooter = llFooter;
        this.rvList = rvList;
        this.rvGrid = rvGrid;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(com.evbelor.hmark.toc.adapter.TemplateFunCategoryAdapter ViewModel);

    public abstract void setPresenter(com.evbelor.hmark.toc.adapter.TemplateFunDataAdapter Presenter);

}
