/*
 * Runs as a no-argument callback that applies a colour choice: it walks the activity's colour
 * list, marks only the item at the chosen position as selected, pushes that item's colour into the
 * sketchpad paint, then refreshes the adapter so every row redraws its selection state.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import com.evbelor.hmark.toc.binding.GraffitiBinding;
import com.evbelor.hmark.toc.model.bean.ColorItem;
import com.evbelor.lib.mvvm.base.BaseVBActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ColorSelectionTask extends Lambda implements kotlin.jvm.functions.Function0 {
    final GraffitiActivity activity;
    final com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter;
    /**
     * Zero-based position into the colour list; if it matches no index, every item ends up
     * unselected and the paint colour is left as it was, e.g. position 5 with four items.
     */
    final int selectedPosition;

    ColorSelectionTask(GraffitiActivity graffitiActivity, com.chad.library.adapter.base.BaseQuickAdapter<?, ?> quickAdapter, int i) {
        super(0);
        this.activity = graffitiActivity;
        this.adapter = quickAdapter;
        this.selectedPosition = i;
    }

    @Override
    public Object invoke() {
        Iterable iterable = GraffitiActivity.access$getColorItems(this.activity);
        int selected = this.selectedPosition;
        BaseVBActivity host = this.activity;
        int index = 0;
        for (Object o : iterable) {
            int next = index + 1;
            if (index < 0) {
                // index overflow
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ColorItem item = (ColorItem) o;
            item.setSelect(selected == index);
            if (item.getSelect()) {
                ((GraffitiBinding) host.getBinding()).sketchpad.setPaintColor(item.getColor());
            }
            index = next;
        }
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
