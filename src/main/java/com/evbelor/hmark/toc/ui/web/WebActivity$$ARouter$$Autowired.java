/*
 * Fills WebActivity's url and title fields from the launching intent's extras when ARouter injects
 * into the activity. It also fetches the serialization service, though neither field uses it.
 */
package com.evbelor.hmark.toc.ui.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object object) {
        this.serializationService = (SerializationService) com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
        WebActivity webActivity = (WebActivity) object;
        // Keys must match the @Autowired names. If the extras bundle is missing, or a key is
        // absent, the field keeps its current value.
        webActivity.url = webActivity.getIntent().getExtras() == null ? webActivity.url : webActivity.getIntent().getExtras().getString("Url", webActivity.url);
        webActivity.title = webActivity.getIntent().getExtras() == null ? webActivity.title : webActivity.getIntent().getExtras().getString("title", webActivity.title);
    }
}
