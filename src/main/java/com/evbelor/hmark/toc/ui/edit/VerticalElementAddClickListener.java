/*
 * Click handler that takes the group of the editor's selected element, registers the activity as
 * an observer of the group's updates, and adds the group to the editor.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.view.View;

import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.element.base.api.Element;
import com.evbelor.hmark.toc.binding.EditorActivityBinding;

public final class VerticalElementAddClickListener implements View.OnClickListener {
    public final EditorActivityBinding binding;
    public final EditVerticalActivity activity;

    public VerticalElementAddClickListener(EditorActivityBinding binding, EditVerticalActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditorActivityBinding editorBinding = binding;
        EditVerticalActivity owner = activity;
        int requestNone = EditVerticalActivity.REQUEST_NONE;
        Element selected = (Element) editorBinding.editor.getSelectedLiveData().getValue();
        // If nothing is selected, or the selected element has no group, the editor is left
        // unchanged.
        ElementView group = selected != null ? selected.getGroup() : null;
        if (group != null) {
            group.getUpdateRegistry().addObserver(owner);
            // Unlike the label version, this one does not look for a free position, so the group
            // is added wherever it already is.
            editorBinding.editor.addView(group);
        }
    }
}
