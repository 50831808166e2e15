/*
 * Declares the view handles of a detail page: title and four column-heading texts, left and right
 * connect texts, a toolbar, a RecyclerView, dividers and a center layout. It also holds a
 * PrintPreviewAdapter variable whose setter a concrete subclass must provide.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.PrintPreviewAdapter;

public abstract class DetailPageBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final LinearLayout contentLayout;
    public final View bottomDivider;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Most recent adapter given through setItem; subclasses read it when they apply bindings.
     */
    protected PrintPreviewAdapter item;

    /**
     * Several parameters are stored under different names: title becomes titleText, llCenter
     * contentLayout, mInputDivider bottomDivider, tvLeftConnect and tvRightConnect leftText and
     * rightText, and tvTitleFirst to tvTitleFourth firstText to fourthText.
     */
    protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title, ConstraintLayout rootLayout, View divider, LinearLayout llCenter,
            View mInputDivider, RecyclerView recyclerView, Toolbar toolbar, TextView tvLeftConnect,
            TextView tvRightConnect, TextView tvStart, TextView tvTitleFirst, TextView tvTitleSecond,
            TextView tvTitleThird, TextView tvTitleFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.contentLayout = llCenter;
        this.bottomDivider = mInputDivider;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.leftText = tvLeftConnect;
        this.rightText = tvRightConnect;
        this.firstText = tvTitleFirst;
        this.secondText = tvTitleSecond;
        this.thirdText = tvTitleThird;
        this.fourthText = tvTitleFourth;
    }

    /**
     * Implementations store the adapter in item and schedule a rebind.
     */
    public abstract void setItem(PrintPreviewAdapter item);
}
