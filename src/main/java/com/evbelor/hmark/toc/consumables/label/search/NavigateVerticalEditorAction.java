/*
 * Action for the dialog button offered for continuous paper on hasTypeThree models. It opens the
 * /App/EditorVertical route through ARouter and then finishes the host activity, so the search
 * screen closes behind the editor.
 */
package com.evbelor.hmark.toc.consumables.label.search;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavigateVerticalEditorAction extends Lambda implements Function0 {
    final LabelSetFromConsumablesSearchFragment $this_with;

    NavigateVerticalEditorAction(LabelSetFromConsumablesSearchFragment labelSetFromConsumablesSearchFragment) {
        super(0);
        this.$this_with = labelSetFromConsumablesSearchFragment;
    }

    @Override
    public Object invoke() {
        ARouter.getInstance().build("/App/EditorVertical").navigation();
        // requireActivity throws if the fragment is no longer attached when the button runs.
        this.$this_with.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
