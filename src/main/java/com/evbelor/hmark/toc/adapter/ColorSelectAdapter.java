/*
 * Fills color-swatch rows in a list through data binding: a binding is attached to each row view
 * when its holder is created, then fetched again on every bind. The swatch shows the item's color
 * as a plain drawable, and a second image is visible only while the item is selected.
 */
package com.evbelor.hmark.toc.adapter;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evbelor.hmark.toc.binding.ColorPickerBinding;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.bean.ColorItem;

public final class ColorSelectAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {
    public ColorSelectAdapter() {
        super(R.layout.color_select_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ColorItem colorItem) {
        ColorPickerBinding colorPickerBinding = (ColorPickerBinding) DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (colorPickerBinding != null) {
            colorPickerBinding.setColor(colorItem);
            colorPickerBinding.ivColorOne.setImageDrawable(new ColorDrawable(colorItem.getColor()));
            colorPickerBinding.ivColorTwo.setVisibility(colorItem.getSelect() ? View.VISIBLE : View.GONE);
        }

    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        // Without this attach step, getBinding in convert returns null and the row is never
        // filled.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
