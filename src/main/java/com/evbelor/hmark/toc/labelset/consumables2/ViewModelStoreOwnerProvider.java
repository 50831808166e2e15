package com.evbelor.hmark.toc.labelset.consumables2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import g.t.b.a;
import g.t.c.k_2;
import g.t.c.l_2;

public final class ViewModelStoreOwnerProvider extends l_2 implements a {
    final Fragment fragment;

    @Override
    public Object p() {
        // requireActivity throws if the fragment is not attached, so this must run only while the
        // fragment is attached.
        ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
        k_2.e(storeOwner, "requireActivity()");
        FragmentActivity fragmentActivity = this.fragment.requireActivity();
        k_2.f(storeOwner, "storeOwner");
        // The activity, not the fragment, owns the store, so the view model outlives the
        // fragment's view and is shared within the activity.
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        k_2.e(viewModelStore, "storeOwner.viewModelStore");
        return new l.a.b.a.a(viewModelStore, fragmentActivity);
    }

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
