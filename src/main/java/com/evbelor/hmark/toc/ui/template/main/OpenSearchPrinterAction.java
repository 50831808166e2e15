package com.evbelor.hmark.toc.ui.template.main;

import g.t.b.a;

/**
 * Holds no state, so one shared instance serves every click. Opens the printer search route.
 */
final class OpenSearchPrinterAction extends g.t.c.l_2 implements a {
   public static final OpenSearchPrinterAction instance = new OpenSearchPrinterAction();

   OpenSearchPrinterAction() {
      super(0);
   }

   @Override
   public Object p() {
      f.a.a.a.c.a.c().a("/App/SearchPrinter").navigation();
      return g.m_2.a;
   }
}
