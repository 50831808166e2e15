/*
 * Abstract holder for a label viewer layout: four edge image views, the opeArea layout and a touch
 * view, plus the view model and dialog fragment it works with. The subclass supplies
 * setViewerModel, which is how the model's state reaches the views, while setFragment only stores
 * its argument.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.consumables.label.LabelSetDialogFragment;

public abstract class ViewerBinding extends ViewDataBinding {

    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final ImageView imageTop;
    public final ImageView imageBottom;
    public final LinearLayout opeArea;
    public final View touchView;
    protected ConsumablesLabelViewModel viewerModel;
    protected LabelSetDialogFragment fragment;

    /**
     * bc, root and lf go unchanged to ViewDataBinding, and llOpeArea is stored as opeArea.
     */
    protected ViewerBinding(Object bc, View root, int lf,androidx.constraintlayout.widget.ConstraintLayout clTitle, android.widget.FrameLayout flContainer, android.widget.ImageView imageLeft, android.widget.ImageView imageRight, android.widget.ImageView imageTop, android.widget.ImageView imageBottom, LinearLayout llOpeArea, View touchView) {
        super(bc, root,lf);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.opeArea = llOpeArea;
        this.touchView = touchView;
    }

    /**
     * The implementation shown stores the model, sets its dirty bit and schedules a rebind so the
     * views reflect the new model.
     */
    public abstract void setViewerModel(ConsumablesLabelViewModel viewerModel);

    // The dialog that shows this layout; the layout binds no expression to it.
    public void setFragment(LabelSetDialogFragment fragment) {
        this.fragment = fragment;
    }

}
