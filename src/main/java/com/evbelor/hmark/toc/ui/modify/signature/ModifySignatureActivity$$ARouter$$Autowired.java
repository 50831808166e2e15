/*
 * Copies the "signature" string extra from the launching intent into
 * ModifySignatureActivity.signature when ARouter injects the activity.
 */
package com.evbelor.hmark.toc.ui.modify.signature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifySignatureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifySignatureActivity substitute = (ModifySignatureActivity)target;
    // A null extras bundle keeps the field unchanged. A missing key or a null value falls back to
    // the current value, which is "" unless it was already set.
    substitute.signature = substitute.getIntent().getExtras() == null ? substitute.signature : substitute.getIntent().getExtras().getString("signature", substitute.signature);
  }
}
