/*
 * Resolves the PwdLoginViewModel for a component when the lazy first asks for it. It hands
 * BindingAdapters.getViewModel the component, the view model class and the store owner supplier it
 * was given.
 */
package com.evbelor.hmark.toc.ui.login.pwd;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProviderHelper extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;
   final Function0 storeOwnerProvider;

   public ViewModelProviderHelper(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 storeOwnerProvider, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
      this.storeOwnerProvider = storeOwnerProvider;
   }

   @Override
   public final Object invoke() {
      ComponentCallbacks callbacks = this.callbacks;
      Function0 storeOwnerProvider = this.storeOwnerProvider;
      // The owner supplier is passed on without being invoked, so StoreOwnerProvider runs only
      // when getViewModel calls it.
      return BindingAdapters.getViewModel(callbacks, null, Reflection.getOrCreateKotlinClass(PwdLoginViewModel.class), storeOwnerProvider, null);
   }
}
