package com.evbelor.hmark.toc.ui.edit;

import f.c.a.a.a.b_2;

import g.t.b.a;
import g.t.c.w;

/**
 * Click action that calls j(4) on the held controller, if any, and then adds a bubble selection.
 */
final class LabelTempControllerAction extends g.t.c.l_2 implements a {
    final w<b_2> tempController;
    final EditLabelActivity activity;

    LabelTempControllerAction(w<b_2> tempController, EditLabelActivity activity) {
        super(0);
        this.tempController = tempController;
        this.activity = activity;
    }

    @Override
    public Object p() {
        b_2 controller = tempController.a;
        // With no controller set, j(4) is skipped but the bubble selection is still added.
        if (controller != null) {
            controller.j(4);
        }

        EditViewModel viewModel = EditLabelActivity.getEditorViewModel(activity);
        viewModel.addBubbleSelection();
        return g.m_2.a;
    }
}
