/*
 * ARouter runs this injector for an EditLabelActivity: it copies the Parcelable extras "labelAttr"
 * and "templateDecode" into the public fields of the same names, which initView then reads.
 */
package com.evbelor.hmark.toc.ui.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills EditLabelActivity's @Autowired fields from the intent's extras (the form ARouter's
 * compiler gives).
 */
public class EditLabelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws for any target other than an EditLabelActivity.
    EditLabelActivity substitute = (EditLabelActivity)target;
    // A missing extra leaves the field null.
    substitute.labelAttr = substitute.getIntent().getParcelableExtra("labelAttr");
    substitute.templateDecode = substitute.getIntent().getParcelableExtra("templateDecode");
  }
}
