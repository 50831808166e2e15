/*
 * Lazy initializer that resolves TemplateFunViewModel for a fragment through
 * BindingAdapters.getFragmentViewModel. Only the fragment and ownerProducer are kept; the
 * qualifier and parametersProducer are dropped. The content fragment passes a producer backed by
 * the host activity's store, and it goes in as the fourth argument.
 */
package com.evbelor.hmark.toc.ui.template.search;

import HPRTAndroidSDK.BindingAdapters;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopeResolver extends kotlin.jvm.internal.Lambda implements Function0 {
   final Fragment owner;

   public FragmentScopeResolver(Fragment owner, org.koin.core.qualifier.Qualifier qualifier, Function0 ownerProducer, Function0 parametersProducer) {
      super(0);
      this.owner = owner;
      this.parameters = ownerProducer;
   }

   @Override
   public Object invoke() {
      Fragment fragment = this.owner;
      Function0 producer = this.parameters;
      return BindingAdapters.getFragmentViewModel(fragment, null, Reflection.getOrCreateKotlinClass(TemplateFunViewModel.class), producer, null);
   }

   final Function0 parameters;
}
