/*
 * Fills AidActivity's fields from the extras of the Intent that opened it when ARouter injects the
 * activity. ARouter finds this class from the target's class name plus the $$ARouter$$Autowired
 * suffix. Each field is read as a String under its own name, except helpId.
 */
package com.kt.aielf.view.aid

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AidActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than AidActivity fails here with ClassCastException.
        val substitute = target as AidActivity
        // The "id" extra fills helpId. Each field keeps its current value when the extras or the key
        // are missing.
        substitute.helpId = substitute.intent.extras?.getString("id", substitute.helpId) ?: substitute.helpId
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        substitute.summary = substitute.intent.extras?.getString("summary", substitute.summary) ?: substitute.summary
        substitute.headUrl = substitute.intent.extras?.getString("headUrl", substitute.headUrl) ?: substitute.headUrl
    }
}
