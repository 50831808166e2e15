package com.evbelor.hmark.toc.ui.template.search;

import HPRTAndroidSDK.BindingAdapters;

import androidx.fragment.app.Fragment;

import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;

import g.t.b.a;
import g.t.c.x;

public final class FragmentScopeResolver extends g.t.c.l_2 implements a {
   final Fragment owner;

   /**
    * qualifier and parametersProducer are ignored. Only ownerProducer is kept, stored as
    * parameters.
    */
   public FragmentScopeResolver(Fragment owner, l.a.c.k.a qualifier, a ownerProducer, a parametersProducer) {
      super(0);
      this.owner = owner;
      this.parameters = ownerProducer;
   }

   @Override
   public Object p() {
      Fragment fragment = this.owner;
      a producer = this.parameters;
      // Resolves TemplateFunViewModel for the fragment through
      // BindingAdapters.getFragmentViewModel, using the store from ownerProducer.
      return BindingAdapters.getFragmentViewModel(fragment, null, x.b(TemplateFunViewModel.class), producer, null);
   }

   final a parameters;
}
