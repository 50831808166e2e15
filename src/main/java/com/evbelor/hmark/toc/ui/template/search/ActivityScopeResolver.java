/*
 * Lazy initializer that resolves TemplateFunViewModel for an activity-level owner through
 * BindingAdapters.getViewModel. The constructor keeps only the owner and ownerProducer; the
 * qualifier and parametersProducer arguments are not stored. On invoke, the stored producer is
 * passed as the fourth argument, with null as the second and fifth.
 */
package com.evbelor.hmark.toc.ui.template.search;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ActivityScopeResolver extends kotlin.jvm.internal.Lambda implements Function0 {
   final ComponentCallbacks owner;

   public ActivityScopeResolver(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parametersProducer) {
      super(0);
      this.owner = owner;
      this.parameters = ownerProducer;
   }

   @Override
   public Object invoke() {
      ComponentCallbacks callbacks = this.owner;
      Function0 producer = this.parameters;
      return BindingAdapters.getViewModel(callbacks, null, Reflection.getOrCreateKotlinClass(TemplateFunViewModel.class), producer, null);
   }

   final Function0 parameters;
}
