/*
 * Copies the "log_path" string extra from a LogPreviewActivity's intent into its logPath field.
 * The target must be a LogPreviewActivity. When the extras or that key are missing, the existing
 * logPath value is kept.
 */
package com.evbelor.hmark.toc.ui.log.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LogPreviewActivity$$ARouter$$Autowired`: ISyringe {
private var serializationService: SerializationService? = null
override fun inject(target: Any) {serializationService = ARouter.getInstance().navigation(
    SerializationService::class.java); 
          val substitute = target as LogPreviewActivity
substitute.logPath = if(substitute.intent.extras == null) substitute.logPath else substitute.intent.extras!!.getString("log_path", substitute.logPath)
    }
}
