/*
 * Fills PrintPreviewActivity.printDataInfo from the launching intent's parcelable extra
 * "print_date_info" when ARouter injection runs for that activity. If the extra is absent the
 * field is left null, and initView reacts to that with the data-init-failed dialog.
 */
package com.evbelor.hmark.toc.ui.print;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.evbelor.hmark.toc.model.bean.PrinterDataInfo;

public class PrintPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    PrintPreviewActivity substitute = (PrintPreviewActivity)target;
    substitute.printDataInfo = (PrinterDataInfo) substitute.getIntent().getParcelableExtra("print_date_info");
  }
}
