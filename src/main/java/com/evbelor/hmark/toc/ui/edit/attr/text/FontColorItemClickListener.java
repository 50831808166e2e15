/*
 * Turns a click in the font colour list into a ColorSelectAction. The action is bound to the
 * fragment, the colour adapter held here and the clicked position. It runs through
 * ViewClickUtil.singleClick on the clicked view. Both references are kept for the listener's whole
 * life, so one instance serves every click on that list.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evbelor.hmark.toc.adapter.ColorSelectAdapter;
import com.evbelor.lib.mvvm.util.ViewClickUtil;

/**
 * Sends a colour list item click to a ColorSelectAction for FontAttrFragment, carrying the adapter
 * and the clicked position.
 */
public final class FontColorItemClickListener implements OnItemClickListener {
    /**
     * The fragment the colour choice is applied to.
     */
    public final FontAttrFragment fragment;
    /**
     * The colour adapter the action reads the clicked item from, whatever adapter the callback
     * reports.
     */
    public final ColorSelectAdapter adapter;

    public FontColorItemClickListener(FontAttrFragment contentFragment, ColorSelectAdapter colorSelectAdapter) {
        this.fragment = contentFragment;
        this.adapter = colorSelectAdapter;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
        ColorSelectAdapter colorSelectAdapter = this.adapter;
        // The position is fixed when the action is built, so the action refers to the item that
        // was clicked. The quickAdapter argument is not passed on; this.adapter is used instead.
        ViewClickUtil.singleClick(view, 0, new ColorSelectAction(this.fragment, colorSelectAdapter, position), 1);
    }
}
