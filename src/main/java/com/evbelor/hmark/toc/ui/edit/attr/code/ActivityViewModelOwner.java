package com.evbelor.hmark.toc.ui.edit.attr.code;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import g.t.b.a;
import g.t.c.k_2;
import g.t.c.l_2;

// Builds the view model owner from the hosting activity's store.
public final class ActivityViewModelOwner extends l_2 implements a {

    final Fragment fragment;

    public ActivityViewModelOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object p() {
        // requireActivity() throws when the fragment is not attached, so p() may only run while it
        // is attached.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        k_2.e(storeOwner, "requireActivity()");
        FragmentActivity activity = this.fragment.requireActivity();
        k_2.f(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        k_2.e(viewModelStore, "storeOwner.viewModelStore");
        // Because the store belongs to the activity, every fragment of that activity that uses
        // this store sees the same view models.
        return new l.a.b.a.a(viewModelStore, activity);
    }
}
