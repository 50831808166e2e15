package com.evbelor.hmark.toc.ui.template.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.m0;
import androidx.lifecycle.n0;

import g.t.b.a;

/**
 * Supplies the host activity's ViewModelStore and the activity itself. requireActivity() throws
 * when the fragment is not attached.
 */
public final class FragmentActivityStoreProvider extends g.t.c.l_2 implements a {
   final Fragment fragment;

   public FragmentActivityStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object p() {
      n0 storeOwner = this.fragment.requireActivity();
      g.t.c.k_2.e(storeOwner, "requireActivity()");
      FragmentActivity activity = this.fragment.requireActivity();
      g.t.c.k_2.f(storeOwner, "storeOwner");
      m0 viewModelStore = storeOwner.getViewModelStore();
      g.t.c.k_2.e(viewModelStore, "storeOwner.viewModelStore");
      return new l.a.b.a.a(viewModelStore, activity);
   }
}
