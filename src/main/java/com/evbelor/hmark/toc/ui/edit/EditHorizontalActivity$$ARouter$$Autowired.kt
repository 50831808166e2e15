/*
 * Fills EditHorizontalActivity's routed fields when ARouter injects it: it fetches the
 * SerializationService, then reads the TemplateDecode parcelable stored under the "templateDecode"
 * intent extra.
 */
package com.evbelor.hmark.toc.ui.edit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode

class `EditHorizontalActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as EditHorizontalActivity
    // Stays null when the intent carries no such extra.
    substitute.templateDecode = substitute.intent.getParcelableExtra<TemplateDecode>("templateDecode")
  }
}
