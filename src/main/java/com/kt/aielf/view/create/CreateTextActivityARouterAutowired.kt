/*
 * Fills the annotated fields of a CreateTextActivity from its intent extras, using the same keys
 * CreateListActivity writes.
 */
package com.kt.aielf.view.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateTextActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is any other type.
        val targetContext = target as CreateTextActivity
        // Each string field keeps its current value, normally its declared default, when the key
        // is absent or holds null. The elvis operator covers an intent with no extras bundle.
        targetContext.title = targetContext.intent.extras?.getString("title", targetContext.title) ?: targetContext.title
        targetContext.time = targetContext.intent.extras?.getString("time", targetContext.time) ?: targetContext.time
        targetContext.content = targetContext.intent.extras?.getString("content", targetContext.content) ?: targetContext.content
        targetContext.tags = targetContext.intent.extras?.getString("tags", targetContext.tags) ?: targetContext.tags
        targetContext.id = targetContext.intent.extras?.getString("id", targetContext.id) ?: targetContext.id
        // The boolean is read from the intent directly, with the current value as the fallback.
        targetContext.isCreateVideo = targetContext.intent.getBooleanExtra("isCreateVideo", targetContext.isCreateVideo)
    }
}
