/*
 * Fills DrawDetailActivity's contentUrl and size from its intent extras. Each field's current
 * value is passed as the default, so a missing extra leaves the field unchanged.
 */
package com.kt.aielf.view.draw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DrawDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as DrawDetailActivity

        // If there are no extras, or the string lookup gives null, the elvis operator keeps the
        // existing contentUrl.
        activity.contentUrl = activity.intent.extras?.getString("contentUrl", activity.contentUrl) ?: activity.contentUrl

        activity.size = activity.intent.getIntExtra("size", activity.size)
    }
}
