/*
 * Resolves the screen's ModifyUserInfoViewModel the first time the activity's lazy viewModel is
 * read. It hands the activity, the view model's Kotlin class and the owner producer to
 * BindingAdapters.resolveViewModel.
 */
package com.evbelor.hmark.toc.ui.modify.userinfo;

import android.content.ComponentCallbacks;

import HPRTAndroidSDK.BindingAdapters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LazyViewModelProvider extends Lambda<ModifyUserInfoViewModel> implements Function0<ModifyUserInfoViewModel> {
  final ComponentCallbacks callbacks;
  final Function0 ownerProducer;

  @Override // * 根据 `Function0` 接口的 `invoke()` 多态重写的方法
  public ModifyUserInfoViewModel invoke() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    Function0 function0 = this.ownerProducer;
    // The result is cast directly, so any other type coming back would throw ClassCastException
    // here.
    return (ModifyUserInfoViewModel) BindingAdapters.resolveViewModel(componentCallbacks, null, Reflection.getOrCreateKotlinClass(ModifyUserInfoViewModel.class), function0, null);
  }

  public LazyViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0, Function0 function02) {
    super(0);
    this.callbacks = componentCallbacks;
    // The owner producer is kept unevaluated and passed on, so the ViewModelStore is looked up
    // only when resolution runs.
    this.ownerProducer = function0;
  }
}
