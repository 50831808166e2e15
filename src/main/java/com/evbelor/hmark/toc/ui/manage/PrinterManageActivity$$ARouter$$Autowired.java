/*
 * Injects ARouter route parameters into PrinterManageActivity. inject looks up the
 * SerializationService and copies the int extra "from" into the activity's from field.
 */
package com.evbelor.hmark.toc.ui.manage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrinterManageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PrinterManageActivity substitute = (PrinterManageActivity)target;
    // The field's current value is the default, so without the extra, from keeps its initial -1.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
  }
}
