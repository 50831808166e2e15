/*
 * Lazy initializer that resolves ModifySignatureViewModel. It passes the activity, the model's
 * Kotlin class and a store-owner provider to BindingAdapters.getViewModel. Because it sits behind
 * a Lazy, it runs at most once per activity instance.
 */
package com.evbelor.hmark.toc.ui.modify.signature;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class ModifySignatureViewModelLazyInjector extends Lambda implements Function0 {
  final ComponentCallbacks callbacks;

  final Function0 storeProvider;

  @Override
  public Object invoke() {
    ComponentCallbacks owner = this.callbacks;
    Function0 ownerProvider = this.storeProvider;
    return BindingAdapters.getViewModel(owner, null, Reflection.getOrCreateKotlinClass(ModifySignatureViewModel.class), ownerProvider, null);
  }

  /**
   * Only callbacks and storeProvider are kept; invoke passes null in the qualifier and parameter
   * positions no matter what is given here.
   */
  public ModifySignatureViewModelLazyInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 storeProvider, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
    this.storeProvider = storeProvider;
  }
}
