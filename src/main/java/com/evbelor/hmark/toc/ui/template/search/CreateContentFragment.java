package com.evbelor.hmark.toc.ui.template.search;

import g.t.b.a;

/**
 * Holds no state, so one shared instance creates the results fragment.
 */
final class CreateContentFragment extends g.t.c.l_2 implements a {
   public static final CreateContentFragment instance = new CreateContentFragment();

   CreateContentFragment() {
      super(0);
   }

   @Override
   public Object p() {
      return new TemplateFunSearchContentFragment();
   }
}
