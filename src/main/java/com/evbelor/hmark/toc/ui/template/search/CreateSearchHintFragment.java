package com.evbelor.hmark.toc.ui.template.search;

import g.t.b.a;

/**
 * Holds no state, so one shared instance creates the search hint fragment.
 */
final class CreateSearchHintFragment extends g.t.c.l_2 implements a {
   public static final CreateSearchHintFragment instance = new CreateSearchHintFragment();

   CreateSearchHintFragment() {
      super(0);
   }

   @Override
   public Object p() {
      return new TemplateFunSearchFragment();
   }
}
