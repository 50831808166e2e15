/*
 * A single shared, stateless action. When invoked, it opens the /App/SearchPrinter route through
 * ARouter with no extras and returns Unit.
 */
package com.evbelor.hmark.toc.ui.template.main;

import kotlin.jvm.functions.Function0;

final class OpenSearchPrinterAction extends kotlin.jvm.internal.Lambda implements Function0 {
   public static final OpenSearchPrinterAction instance = new OpenSearchPrinterAction();

   OpenSearchPrinterAction() {
      super(0);
   }

   @Override
   public Object invoke() {
      com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/SearchPrinter").navigation();
      return kotlin.Unit.INSTANCE;
   }
}
