/*
 * LiveData observer that starts an insert job for each emitted element, passing the activity, the
 * element and the activity's binding to EditHorizontalInsertJobKt.launchInsertJob.
 */
package com.evbelor.hmark.toc.ui.edit;

import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.BarEditorBinding;
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement;

public final class InsertElementObserver implements Observer {
    public final EditHorizontalActivity activity;

    public InsertElementObserver(EditHorizontalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        EditHorizontalActivity owner = activity;
        // Every emitted value must be an IInsertElement, because this raw observer casts it and
        // any other type throws ClassCastException.
        IInsertElement element = (IInsertElement) value;
        int defaultCode = EditHorizontalActivity.DEFAULT_CODE;
        BarEditorBinding binding = owner.getBinding();
        kotlinx.coroutines.Dispatchers dispatcherFlag = kotlinx.coroutines.Dispatchers.INSTANCE;
        EditHorizontalInsertJobKt.launchInsertJob(owner, element, binding);
    }
}
