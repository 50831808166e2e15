/*
 * Holds the fifteen views of the consumables detail screen as final fields, each set once by the
 * constructor from the views a subclass finds. No variable or setter is declared here, so data
 * reaches the pager, the indicator and the text rows only through a subclass or through these
 * references. The class keeps no state beyond those references.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Base binding for the consumables detail screen: the picture pager with its indicator and the
 * product's text rows. It declares no data setter.
 */
public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    public final CircleIndicator3 indicator;

    public final LinearLayout llArea;

    public final Toolbar tbTitle;

    public final TextView tvCenterTitle;

    public final TextView tvEdit;

    public final TextView tvMileage;

    public final TextView tvModel;

    public final TextView tvName;

    public final TextView tvPaperType;

    public final TextView tvPrintDirection;

    public final TextView tvShare;

    public final TextView tvShop;

    public final TextView tvSize;

    public final TextView tvSpecCode;

    /**
     * This class gives the pager no adapter; whoever holds the binding has to supply one.
     */
    public final ViewPager2 vpContent;

    /**
     * Twelve of the fifteen parameters are TextViews, matched only by position: swapping two of
     * them compiles and shows each text in the other's row, so a subclass must pass them in
     * exactly this order.
     */
    protected ProductDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                       CircleIndicator3 indicator,
                                       LinearLayout llArea,
                                       Toolbar tbTitle,
                                       TextView tvCenterTitle,
                                       TextView tvEdit,
                                       TextView tvMileage,
                                       TextView tvModel,
                                       TextView tvName,
                                       TextView tvPaperType,
                                       TextView tvPrintDirection,
                                       TextView tvShare,
                                       TextView tvShop,
                                       TextView tvSize,
                                       TextView tvSpecCode,
                                       ViewPager2 vpContent) {
        // localFieldCount goes straight to ViewDataBinding and must equal the number of observable
        // fields that the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.indicator = indicator;
        this.llArea = llArea;
        this.tbTitle = tbTitle;
        this.tvCenterTitle = tvCenterTitle;
        this.tvEdit = tvEdit;
        this.tvMileage = tvMileage;
        this.tvModel = tvModel;
        this.tvName = tvName;
        this.tvPaperType = tvPaperType;
        this.tvPrintDirection = tvPrintDirection;
        this.tvShare = tvShare;
        this.tvShop = tvShop;
        this.tvSize = tvSize;
        this.tvSpecCode = tvSpecCode;
        this.vpContent = vpContent;
    }
}
