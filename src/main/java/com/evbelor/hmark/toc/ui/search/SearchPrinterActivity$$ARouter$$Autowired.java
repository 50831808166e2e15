/*
 * Fills SearchPrinterActivity's routed field from the intent that launched it. inject expects the
 * activity itself as target, and the cast fails for anything else.
 */
package com.evbelor.hmark.toc.ui.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchPrinterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Only the int extra "from" is read. Without the extra the field keeps its default, -1.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchPrinterActivity substitute = (SearchPrinterActivity)target;
    // The current value is passed as the default, so it stays when the extra is absent.
    // SeriesSelectActivity, for example, sends 34.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
