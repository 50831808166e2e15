package com.evbelor.hmark.toc.ui.template.search;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;

import g.t.b.a;
import g.t.c.x;

public final class ActivityScopeResolver extends g.t.c.l_2 implements a {
   final ComponentCallbacks owner;

   /**
    * qualifier and parametersProducer are ignored. Only ownerProducer is kept, stored as
    * parameters.
    */
   public ActivityScopeResolver(ComponentCallbacks owner, l.a.c.k.a qualifier, a ownerProducer, a parametersProducer) {
      super(0);
      this.owner = owner;
      this.parameters = ownerProducer;
   }

   @Override
   public Object p() {
      ComponentCallbacks callbacks = this.owner;
      a producer = this.parameters;
      // Resolves TemplateFunViewModel for the owner through BindingAdapters.getViewModel, using
      // the store from ownerProducer.
      return BindingAdapters.getViewModel(callbacks, null, x.b(TemplateFunViewModel.class), producer, null);
   }

   final a parameters;
}
