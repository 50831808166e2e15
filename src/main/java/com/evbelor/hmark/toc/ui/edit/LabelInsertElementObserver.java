/*
 * LiveData observer for the label editor. For each emitted insert-element request it launches an
 * InsertElementViewCoroutine on the main dispatcher in the activity's lifecycle scope, passing the
 * request, the activity and its binding.
 */
package com.evbelor.hmark.toc.ui.edit;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.EditorLayoutBaseBinding;
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement;

import HPRTAndroidSDK.BindingAdapters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LabelInsertElementObserver implements Observer {
    public LabelInsertElementObserver(EditLabelActivity editlabelactivity) {
        this.activity = editlabelactivity;
    }

    @Override
    public final void onChanged(Object object) {
        EditLabelActivity activity = this.activity;
        // A value that is not an IInsertElement fails this cast before anything is launched.
        IInsertElement insertelement = (IInsertElement) object;
        EditorLayoutBaseBinding binding = activity.getBinding();
        LifecycleCoroutineScope scope = BindingAdapters.getLifecycleScope(activity);

        // The launch goes into the lifecycle scope, so the work is cancelled when that scope is.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new InsertElementViewCoroutine(insertelement, activity, binding, null));
    }

    public final EditLabelActivity activity;
}
