/*
 * Fills ForgetPwdActivity.account from the launching intent's "account" extra when ARouter injects
 * the activity.
 */
package com.evbelor.hmark.toc.ui.forget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPwdActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForgetPwdActivity substitute = (ForgetPwdActivity) target;
        // If there are no extras, or no "account" string among them, the field keeps its current
        // value. That value is "" unless something set it earlier.
        substitute.account = substitute.getIntent().getExtras() == null ? substitute.account : substitute.getIntent().getExtras().getString("account", substitute.account);
    }
}
