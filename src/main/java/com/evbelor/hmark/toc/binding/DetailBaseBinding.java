/*
 * Base class for the detail screen that holds its views as public final fields, so callers reach
 * them without lookups. A subclass finds each view and passes it to the constructor. The
 * constructor hands the root and local field count to ViewDataBinding and keeps the toolbar, three
 * images, three layouts and eight text views.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding  {

    public final ImageView mIvImage1;
    public final ImageView mIvImage2;
    public final ImageView mIvImage3;
    public final LinearLayout mLlDetail;
    public final LinearLayout mLlImageArea;
    public final LinearLayout mLlReplyArea;
    public final Toolbar mToolbar;
    public final TextView mTvDate;
    public final TextView mTvDescribe;
    public final TextView mTvPrinterModel;
    public final TextView mTvProcessStatus;
    public final TextView mTvProcessStatusNext;
    public final TextView mTvReply;
    public final TextView mTvScenes;
    public final TextView mTvType;

    /**
     * The subclass must pass arguments in exactly this order. All twelve TextView parameters share
     * one type, so a swapped pair would compile but put the wrong view in a field.
     */
    protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView mIvImage1
         , ImageView mIvImage2
         , ImageView mIvImage3
         , LinearLayout mLlDetail
         , LinearLayout mLlImageArea
         , LinearLayout mLlReplyArea
         , Toolbar mToolbar
         , TextView mTvCenterTitle
         , TextView mTvDate
         , TextView mTvDescribe
         , TextView mTvPrinterModel
         , TextView mTvPrinterModelLabel
         , TextView mTvProcessStatus
         , TextView mTvProcessStatusNext
         , TextView mTvReply
         , TextView mTvScenes
         , TextView mTvScenesLabel
         , TextView mTvType
         , TextView mTvTypeLabel
    ) {
        // super must run first. _localFieldCount sizes the base class's table of observed fields,
        // and DetailBinding passes 0 here because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvImage1 = mIvImage1;
        this.mIvImage2 = mIvImage2;
        this.mIvImage3 = mIvImage3;
        this.mLlDetail = mLlDetail;
        this.mLlImageArea = mLlImageArea;
        this.mLlReplyArea = mLlReplyArea;
        this.mToolbar = mToolbar;
        this.mTvDate = mTvDate;
        this.mTvDescribe = mTvDescribe;
        this.mTvPrinterModel = mTvPrinterModel;
        this.mTvProcessStatus = mTvProcessStatus;
        this.mTvProcessStatusNext = mTvProcessStatusNext;
        this.mTvReply = mTvReply;
        this.mTvScenes = mTvScenes;
        this.mTvType = mTvType;
    }
}
