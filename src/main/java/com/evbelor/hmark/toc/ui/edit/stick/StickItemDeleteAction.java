/*
 * Deferred click action that reads the item at a stored adapter position and passes it to
 * EditViewModel.addStick.
 */
package com.evbelor.hmark.toc.ui.edit.stick;

import com.evbelor.hmark.toc.adapter.StickDataAdapter;
import com.evbelor.hmark.toc.model.bean.StickItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StickItemDeleteAction extends Lambda implements Function0 {

    final StickDataFragment fragment;
    final StickDataAdapter adapter;
    final int position;

    StickItemDeleteAction(StickDataFragment fragment, StickDataAdapter adapter, int position) {
        super(0);
        this.fragment = fragment;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke() {
        // The position must still be inside the adapter's data when this runs; an index past its
        // end throws from List.get.
        StickDataFragment.getEditViewModel(this.fragment).addStick(
                (StickItem) this.adapter.getData().get(this.position)
        );
        // Returns Unit as a Kotlin Function0 that has no result to report.
        return Unit.INSTANCE;
    }
}
