/*
 * LiveData observer for the vertical editor. Each emitted insert-element request is passed to
 * launchInsertElement together with the activity, its binding and the activity's lifecycle scope.
 */
package com.evbelor.hmark.toc.ui.edit;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;

import com.evbelor.hmark.toc.binding.EditorActivityBinding;
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement;

import HPRTAndroidSDK.BindingAdapters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class VerticalInsertElementObserver implements Observer {
    public VerticalInsertElementObserver(EditVerticalActivity editverticalactivity) {
        this.activity = editverticalactivity;
    }

    @Override
    public final void onChanged(Object object) {
        EditVerticalActivity activity = this.activity;
        // A value that is not an IInsertElement throws a ClassCastException here, before any
        // launch.
        IInsertElement insertelement = (IInsertElement) object;
        EditorActivityBinding binding = activity.getBinding();
        LifecycleCoroutineScope scope = BindingAdapters.getLifecycleScope(activity);

        InsertElementCoroutineKt.launchInsertElement(scope, insertelement, activity, binding);
    }

    public final EditVerticalActivity activity;
}
