/*
 * Keeps the fragment, adapter and position of a tapped bubble until the click is handled. invoke
 * then fetches the item and reaches EditViewModel through the fragment's accessor, which creates
 * that view model on first use.
 */
package com.evbelor.hmark.toc.ui.edit.bubble;

import com.evbelor.hmark.toc.adapter.BubbleDataAdapter;
import com.evbelor.hmark.toc.model.bean.BubbleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the clicked bubble to EditViewModel.addBubble. The position must still index the
 * adapter's data when this runs.
 */
final class BubbleSelectAction extends Lambda implements Function0 {
    final BubbleDataFragment this$0;
    final BubbleDataAdapter $this_apply;
    final int $position;

    BubbleSelectAction(BubbleDataFragment fragment, BubbleDataAdapter adapter, int position) {
        super(0);
        this.this$0 = fragment;
        this.$this_apply = adapter;
        this.$position = position;
    }

    @Override
    public Object invoke() {
        // getData().get throws IndexOutOfBoundsException if the list has shrunk below the position
        // since the click.
        BubbleDataFragment.access$getEditViewModel(this.this$0).addBubble((BubbleItem) this.$this_apply.getData().get(this.$position));
        return Unit.INSTANCE;
    }
}
