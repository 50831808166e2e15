/*
 * Supplies the EmailLoginRouter as a zero-argument function for a lazy, taken from the container
 * that BindingAdapters.getKoin returns for the given component.
 */
package com.evbelor.hmark.toc.ui.login.need;

import HPRTAndroidSDK.BindingAdapters;

import android.content.ComponentCallbacks;

import com.evbelor.hmark.toc.nav.EmailLoginRouter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelProviderHelper extends Lambda implements Function0 {
   final ComponentCallbacks callbacks;

   public ViewModelProviderHelper(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
      super(0);
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      // Each call does a fresh lookup with no qualifier and no parameters. The lazy in
      // LoginNeedActivity makes sure this runs at most once per activity.
      return BindingAdapters.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(EmailLoginRouter.class), null, null);
   }
}
