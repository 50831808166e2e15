/*
 * Builds a Koin ViewModelOwner from a fragment's host activity, so view models resolved through it
 * live in the activity's ViewModelStore, not the fragment's own. Each invoke calls
 * requireActivity, which throws if the fragment is not attached. It takes that activity's store
 * and passes the activity itself as the second constructor argument.
 */
package com.evbelor.hmark.toc.ui.template.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

public final class FragmentActivityStoreProvider extends kotlin.jvm.internal.Lambda implements Function0 {
   final Fragment fragment;

   public FragmentActivityStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      ViewModelStoreOwner storeOwner = this.fragment.requireActivity();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(storeOwner, "requireActivity()");
      FragmentActivity activity = this.fragment.requireActivity();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
      ViewModelStore viewModelStore = storeOwner.getViewModelStore();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
      return new org.koin.androidx.viewmodel.ViewModelOwner(() -> viewModelStore, activity);
   }
}
