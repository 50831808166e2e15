/*
 * Exposes a seek-bar popup's add and subtract buttons and its IndicatorSeekBar. It also declares
 * two variables, an item view model of type ColorSelectAdapter and a presenter of type
 * FontAdapter, whose setters subclasses implement.
 */
package com.evbelor.hmark.toc.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.adapter.ColorSelectAdapter;
import com.evbelor.hmark.toc.adapter.FontAdapter;
import com.evbelor.hmark.toc.widget.LongClickImageView;
import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarPopupBaseBinding extends ViewDataBinding {
    protected ColorSelectAdapter itemViewModel;
    protected FontAdapter presenter;
    public final LongClickImageView ivAdd;
    public final LongClickImageView ivSub;
    public final IndicatorSeekBar seekBar;

    /**
     * The first button argument is stored as ivAdd and the second as ivSub.
     */
    protected SeekBarPopupBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LongClickImageView leftButton, LongClickImageView rightButton, IndicatorSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = leftButton;
        this.ivSub = rightButton;
        this.seekBar = seekBar;
    }

    public abstract void setItemViewModel(ColorSelectAdapter ItemViewModel);

    public abstract void setPresenter(FontAdapter Presenter);
}
