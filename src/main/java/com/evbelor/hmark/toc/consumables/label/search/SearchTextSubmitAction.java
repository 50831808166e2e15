/*
 * Starts a search from the text field when the editor action id is 3 (IME_ACTION_SEARCH); any
 * other id does nothing. Surrounding whitespace is trimmed before the text becomes the keyword, so
 * "  A4 " becomes "A4". reload then asks for page 1 with it.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class SearchTextSubmitAction extends Lambda implements Function0 {
    final int $actionId;
    final TextView $view;
    final LabelSetFromConsumablesSearchFragment $this_with;

    SearchTextSubmitAction(int actionId, LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment, TextView textView) {
        super(0);
        this.$actionId = actionId;
        this.$this_with = labelSetFromConsumablesSearchFragment;
        this.$view = textView;
    }

    @Override
    public Object invoke() {
        if (this.$actionId == 3) {
            LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment = this.$this_with;
            CharSequence text = this.$view.getText();
            // An all-blank field gives an empty keyword, which is still sent to the query.
            LabelSetFromConsumablesSearchFragment.setSearchKeyword(labelSetFromConsumablesSearchFragment, StringsKt.trim(text).toString());
            LabelSetFromConsumablesSearchFragment.reload(this.$this_with);
        }
        return Unit.INSTANCE;
    }
}
