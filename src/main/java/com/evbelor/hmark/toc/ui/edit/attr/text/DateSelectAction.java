/*
 * Click action for one entry of the date-format list. It copies that entry's format string into
 * the DateElement that DateFormatFragment currently holds, and does nothing while no element is
 * selected. The position is read only when invoke runs, so it must still index the adapter's data
 * then.
 */
package com.evbelor.hmark.toc.ui.edit.attr.text;

import com.evbelor.complexeditor.item.DateElement;
import com.evbelor.hmark.toc.adapter.DateFormatAdapter;
import com.evbelor.hmark.toc.model.bean.DateFormatItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DateSelectAction extends Lambda implements Function0 {
    final DateFormatFragment this$0;
    final DateFormatAdapter $this_apply;
    final int $position;

    DateSelectAction(DateFormatFragment fragment, DateFormatAdapter adapter, int position) {
        super(0);
        this.this$0 = fragment;
        this.$this_apply = adapter;
        this.$position = position;
    }

    @Override
    public Object invoke() {
        DateElement selectedFormat = DateFormatFragment.access$getSelectedFormat(this.this$0);
        if (selectedFormat != null) {
            // Only the element's pattern is changed; the adapter's selection flags are left as
            // they are.
            selectedFormat.setPattern(((DateFormatItem) this.$this_apply.getData().get(this.$position)).getFormat());
        }
        return Unit.INSTANCE;
    }
}
