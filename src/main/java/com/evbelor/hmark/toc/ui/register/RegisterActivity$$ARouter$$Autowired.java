/*
 * Fills RegisterActivity's accountName from the launching intent during the router's field
 * injection.
 */
package com.evbelor.hmark.toc.ui.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        // Fetches the serialization service from the router before the extras are read.
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        RegisterActivity substitute = (RegisterActivity) target;
        // With no extras bundle or no "account" key, the field keeps its current value, which
        // starts as an empty string.
        substitute.accountName = substitute.getIntent().getExtras() == null ? substitute.accountName : substitute.getIntent().getExtras().getString("account", substitute.accountName);
    }
}
