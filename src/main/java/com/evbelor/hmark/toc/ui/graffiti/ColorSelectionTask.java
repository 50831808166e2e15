package com.evbelor.hmark.toc.ui.graffiti;

import com.evbelor.hmark.toc.binding.GraffitiBinding;
import com.evbelor.hmark.toc.model.bean.ColorItem;
import com.evbelor.lib.mvvm.base.BaseVBActivity;

import g.m_2;
import g.t.c.l_2;

/**
 * Marks the item at selectedPosition as the only selected colour and loads its colour into the
 * sketchpad paint.
 */
final class ColorSelectionTask extends l_2 implements g.t.b.a {
    final GraffitiActivity activity;
    final com.chad.library.a.a.d_2<?, ?> adapter;
    final int selectedPosition;

    ColorSelectionTask(GraffitiActivity graffitiActivity, com.chad.library.a.a.d_2<?, ?> quickAdapter, int i) {
        super(0);
        this.activity = graffitiActivity;
        this.adapter = quickAdapter;
        this.selectedPosition = i;
    }

    @Override
    public Object p() {
        Iterable iterable = GraffitiActivity.colorItemsOf(this.activity);
        int selected = this.selectedPosition;
        BaseVBActivity host = this.activity;
        int index = 0;
        for (Object o : iterable) {
            int next = index + 1;
            // A negative index can only come from int overflow past Integer.MAX_VALUE items.
            if (index < 0) {
                // index overflow
                g.o.g_2.Q();
                throw null;
            }
            ColorItem item = (ColorItem) o;
            item.setSelected(selected == index);
            if (item.isSelected()) {
                ((GraffitiBinding) host.getBinding()).sketchpad.setPaintColor(item.getColor());
            }
            index = next;
        }
        // A full refresh is needed because any row's selected state may have changed.
        this.adapter.notifyDataSetChanged();
        return m_2.a;
    }
}
