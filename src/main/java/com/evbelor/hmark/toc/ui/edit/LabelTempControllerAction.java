package com.evbelor.hmark.toc.ui.edit;

import com.app.hubert.guide.core.Controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Click action that calls showPage(4) on the held controller, if any, and then adds a text.
 */
final class LabelTempControllerAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final ObjectRef<Controller> tempController;
    final EditLabelActivity activity;

    LabelTempControllerAction(ObjectRef<Controller> tempController, EditLabelActivity activity) {
        super(0);
        this.tempController = tempController;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Controller controller = tempController.element;
        // With no controller set, showPage(4) is skipped but the text is still added.
        if (controller != null) {
            controller.showPage(4);
        }

        EditViewModel viewModel = EditLabelActivity.getEditorViewModel(activity);
        viewModel.addText();
        return kotlin.Unit.INSTANCE;
    }
}
