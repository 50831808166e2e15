/*
 * Shared, stateless factory that builds a new TemplateFunSearchFragment on every invoke; used as a
 * lazy initializer.
 */
package com.evbelor.hmark.toc.ui.template.search;

import kotlin.jvm.functions.Function0;

final class CreateSearchHintFragment extends kotlin.jvm.internal.Lambda implements Function0 {
   public static final CreateSearchHintFragment instance = new CreateSearchHintFragment();

   CreateSearchHintFragment() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new TemplateFunSearchFragment();
   }
}
