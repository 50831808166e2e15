/*
 * Copies the "nickName" string extra from the launching intent into
 * ModifyNickNameActivity.nickName when ARouter injects the activity.
 */
package com.evbelor.hmark.toc.ui.modify.name;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ModifyNickNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ModifyNickNameActivity substitute = (ModifyNickNameActivity)target;
    // A null extras bundle leaves the field unchanged. A missing key or a null value falls back to
    // the current field value, which is "" by default.
    substitute.nickName = substitute.getIntent().getExtras() == null ? substitute.nickName : substitute.getIntent().getExtras().getString("nickName", substitute.nickName);
  }
}
