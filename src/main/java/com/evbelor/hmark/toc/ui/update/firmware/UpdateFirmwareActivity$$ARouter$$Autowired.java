/*
 * Fills UpdateFirmwareActivity's firmwareInfo field from the Parcelable intent extra named
 * firmwareInfo when ARouter injects into the activity.
 */
package com.evbelor.hmark.toc.ui.update.firmware;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evbelor.hmark.toc.model.bean.FirmwareInfo;

public class UpdateFirmwareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an UpdateFirmwareActivity or the cast throws ClassCastException. The
    // field becomes null when the extra is absent.
    UpdateFirmwareActivity substitute = (UpdateFirmwareActivity)target;
    substitute.firmwareInfo = substitute.getIntent().getParcelableExtra("firmwareInfo");
  }
}
