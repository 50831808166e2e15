package com.evbelor.hmark.toc.ui.edit;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.BarEditorBinding;
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement;

/**
 * Reacts to each new IInsertElement value by starting an EditHorizontalInsertJob for the owning
 * activity.
 */
public final class InsertElementObserver implements Observer {
    public final EditHorizontalActivity activity;

    public InsertElementObserver(EditHorizontalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        EditHorizontalActivity owner = activity;
        // The cast fails if the observed value is not an IInsertElement.
        IInsertElement element = (IInsertElement) value;
        int defaultCode = EditHorizontalActivity.DEFAULT_CODE;
        BarEditorBinding binding = owner.getBinding();
        int dispatcherFlag = h.a.o0.a;
        // The binding is read here, at change time, and handed to the job with the element.
        h.a.e_2.l(HPRTAndroidSDK.d_2.g0(owner), h.a.n2.q.a_5, null, new EditHorizontalInsertJob(element, binding, owner, null), 2, null);
    }
}
