/*
 * Click handler that takes the group of the element selected in the BarEditor, registers the
 * activity as an observer of the group's updates, moves the group to a free spot found by
 * ElementPlacement, and adds it to the editor.
 */
package com.evbelor.hmark.toc.ui.edit;

import android.graphics.PointF;
import android.view.View;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.element.base.ElementView;
import com.evbelor.complexeditor.element.base.api.Element;
import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;
import com.evbelor.hmark.toc.config.ElementPlacement;

public final class LabelElementAddClickListener implements View.OnClickListener {
    public final EditorLayoutBaseBinding binding;
    public final EditLabelActivity activity;

    public LabelElementAddClickListener(EditorLayoutBaseBinding binding, EditLabelActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditorLayoutBaseBinding layout = binding;
        EditLabelActivity owner = activity;
        int defaultFlag = EditLabelActivity.DEFAULT_FLAG;
        Element selected = (Element) layout.barEditor.getSelectedLiveData().getValue();
        // If nothing is selected, or the selected element has no group, the click does nothing.
        ElementView group = selected != null ? selected.getGroup() : null;
        if (group != null) {
            group.getUpdateRegistry().addObserver(owner);
            BarEditor barEditor = layout.barEditor;
            // The free position is computed and applied before addView, so the group enters the
            // editor already at that point.
            PointF freePoint = ElementPlacement.findFreePosition(barEditor, group);
            group.moveTo(freePoint.x, freePoint.y);
            // As with any ViewGroup.addView, the group must not already have a parent, or the call
            // throws.
            layout.barEditor.addView(group);
        }
    }
}
