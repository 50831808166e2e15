package com.evbelor.hmark.toc.ui.main.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import g.t.c.k_2;
import g.t.c.l_2;

public final class ViewModelStoreProvider extends l_2 implements g.t.b.a {
    final Fragment $this_viewModel;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    // The view model is scoped to the hosting activity's store
    @Override // g.t.b.a
    public Object p() {
        // requireActivity throws when the fragment is detached, so this may run only once
        // attached, never during construction; store and owner come from the same activity.
        ViewModelStoreOwner storeOwner = this.$this_viewModel.requireActivity();
        k_2.e(storeOwner, "requireActivity()");
        FragmentActivity activity = this.$this_viewModel.requireActivity();
        k_2.f(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        k_2.e(viewModelStore, "storeOwner.viewModelStore");
        return new l.a.b.a.a(viewModelStore, activity);
    }
}
