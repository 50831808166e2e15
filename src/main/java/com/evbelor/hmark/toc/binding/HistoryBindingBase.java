/*
 * Gives the history screen's binding its thirteen views as final fields, plus the history view
 * model as mViewModel, which only a subclass sets through setHistoryModel. The views arrive as
 * constructor arguments in a fixed order that a subclass must keep. Several of them share a type,
 * so a swapped pair would still compile.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.ui.main.history.HistoryViewModel;

/**
 * Base binding for the history screen: the two tabs (tvStatus, tvCount), the two layout types
 * (llTop with tvTitle, llBottom with tvSubtitle), the view mode switch (tvDate) and the content
 * container, selected from the history view model.
 */
public abstract class HistoryBindingBase extends ViewDataBinding {

    public final FrameLayout flContainer;

    public final ImageView ivIcon;

    public final LinearLayout llTop;

    public final LinearLayout llBottom;

    public final LinearLayout llTypeArea;

    public final View viewDivider;

    public final FrameLayout tbTitle;

    public final TextView tvCenterTitle;

    public final TextView tvCount;

    public final TextView tvStatus;

    public final TextView tvDate;

    public final TextView tvSubtitle;

    public final TextView tvTitle;

    /**
     * Protected and null until a subclass's setHistoryModel stores a model in it.
     */
    protected HistoryViewModel mViewModel;

    /**
     * The two FrameLayouts, three LinearLayouts and six TextViews are told apart only by position:
     * passing tvCount where tvStatus belongs would compile and swap the two tabs.
     */
    protected HistoryBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 FrameLayout flContainer,
                                 ImageView ivIcon,
                                 LinearLayout llTop,
                                 LinearLayout llBottom,
                                 LinearLayout llTypeArea,
                                 View viewDivider,
                                 FrameLayout tbTitle,
                                 TextView tvCenterTitle,
                                 TextView tvCount,
                                 TextView tvStatus,
                                 TextView tvDate,
                                 TextView tvSubtitle,
                                 TextView tvTitle) {
        // localFieldCount is the number of observable fields that the subclass tracks, and
        // ViewDataBinding sizes its field listeners by it.
        super(bindingComponent, root, localFieldCount);
        this.flContainer = flContainer;
        this.ivIcon = ivIcon;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.llTypeArea = llTypeArea;
        this.viewDivider = viewDivider;
        this.tbTitle = tbTitle;
        this.tvCenterTitle = tvCenterTitle;
        this.tvCount = tvCount;
        this.tvStatus = tvStatus;
        this.tvDate = tvDate;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * This is the only way to set mViewModel from outside; the concrete binding decides how a new
     * model is applied.
     */
    public abstract void setHistoryModel(HistoryViewModel historyModel);
}
