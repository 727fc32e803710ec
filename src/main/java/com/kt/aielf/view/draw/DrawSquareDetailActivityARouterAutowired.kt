/*
 * Fills DrawSquareDetailActivity's id and title from its intent extras. The current value is the
 * default, so a missing extra keeps the empty-string default.
 */
package com.kt.aielf.view.draw

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DrawSquareDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as DrawSquareDetailActivity

        // If there are no extras, or the lookup gives null, the existing id stays in place through
        // the elvis fallback.
        activity.id = activity.intent.extras?.getString("id", activity.id) ?: activity.id

        activity.title = activity.intent.extras?.getString("title", activity.title) ?: activity.title
    }
}
