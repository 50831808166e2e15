package com.evbelor.hmark.toc.ui.edit.stick;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import g.t.b.a;
import g.t.c.k_2;
import g.t.c.l_2;

/**
 * Supplies the hosting activity's ViewModelStore together with the activity. The view model built
 * from it is scoped to the activity rather than the fragment.
 */
public final class ActivityViewModelStoreProvider extends l_2 implements a {

    final Fragment fragment;

    @Override
    public Object p() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so p()
        // must run only after attach.
        ViewModelStoreOwner owner = this.fragment.requireActivity();
        k_2.e(owner, "requireActivity()");
        FragmentActivity activity = this.fragment.requireActivity();
        k_2.f(owner, "storeOwner");
        ViewModelStore viewModelStore = owner.getViewModelStore();
        k_2.e(viewModelStore, "storeOwner.viewModelStore");
        return new l.a.b.a.a(viewModelStore, activity);
    }

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
