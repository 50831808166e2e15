/*
 * Runnable that shows the dialog returned by the label activity's getResultDispatcher on that
 * activity's fragment manager, under the tag "LabelSetFromConsumablesDialog".
 */
package com.evbelor.hmark.toc.ui.edit;

public final class LabelDialogRunnable implements Runnable {
    @Override
    public final void run() {
        EditLabelActivity activity = this.activity;
        EditLabelActivity.getResultDispatcher(activity).show(activity.getSupportFragmentManager(), "LabelSetFromConsumablesDialog");
    }

    public LabelDialogRunnable(EditLabelActivity editlabelactivity) {
        this.activity = editlabelactivity;
    }

    public final EditLabelActivity activity;
}
