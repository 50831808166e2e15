/*
 * Shared, stateless factory that builds a new TemplateFunSearchContentFragment on every invoke;
 * used as a lazy initializer.
 */
package com.evbelor.hmark.toc.ui.template.search;

import kotlin.jvm.functions.Function0;

final class CreateContentFragment extends kotlin.jvm.internal.Lambda implements Function0 {
   public static final CreateContentFragment instance = new CreateContentFragment();

   CreateContentFragment() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new TemplateFunSearchContentFragment();
   }
}
