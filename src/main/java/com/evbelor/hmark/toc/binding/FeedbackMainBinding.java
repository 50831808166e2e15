/*
 * Declares the view handles of the main feedback screen: submit button, checkbox, two text inputs,
 * title and subtitle texts, an image, a RecyclerView inside a NestedScrollView, a toolbar, and
 * footer and counter texts. It also holds two layout variables, a FeedbackMainViewModel and an
 * ImageContentAdapter, which concrete subclasses set through the abstract setters and read when
 * they apply bindings.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelor.hmark.toc.adapter.ImageContentAdapter;
import com.evbelor.hmark.toc.ui.feedback.main.FeedbackMainViewModel;
import com.evbelor.hmark.toc.widget.ClearEditText;

public abstract class FeedbackMainBinding extends ViewDataBinding {
    public final Button submitButton;
    public final CheckBox checkBox;
    public final ClearEditText inputEdit;
    public final EditText editText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView footerText;
    public final TextView counterText;

    /**
     * Screen state object set through setViewModel; null until a subclass sets it.
     */
    protected FeedbackMainViewModel viewModel;

    /**
     * Adapter supplying the image list, set through setFeedbackItem.
     */
    protected ImageContentAdapter feedbackItem;

    /**
     * Takes nineteen views in a fixed order but keeps twelve as fields; a subclass must pass them
     * in exactly this order, since several neighbours share a type and a swap would still compile.
     */
    protected FeedbackMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
            CheckBox checkBox, ClearEditText inputEdit, EditText editText, TextView titleText,
            TextView subtitleText, FrameLayout flChoose, ImageView imageView, LinearLayout llLog,
            LinearLayout llPrint, LinearLayout llRecord, LinearLayout llTest, RecyclerView recyclerView,
            NestedScrollView scrollView, Toolbar toolbar, TextView tvLog, TextView footerText,
            TextView tvPrint, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.inputEdit = inputEdit;
        this.editText = editText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.counterText = counterText;
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setViewModel(FeedbackMainViewModel viewModel);

    /**
     * Implementations store the adapter in feedbackItem and schedule a rebind.
     */
    public abstract void setFeedbackItem(ImageContentAdapter feedbackItem);
}
