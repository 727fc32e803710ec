/*
 * Copies SuggestionAddActivity's two route parameters from its launching Intent when ARouter
 * injects the target.
 */
package com.kt.aielf.view.suggestion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SuggestionAddActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation<SerializationService>(
            SerializationService::class.java
        )
        // Any other target type fails here with ClassCastException.
        val substitute = target as SuggestionAddActivity
        substitute.isShowSuggestionRedPoint =
            substitute.intent.getBooleanExtra("isShowSuggestionRedPoint",
                substitute.isShowSuggestionRedPoint)
        // A missing extra keeps the field's current value, so fromType stays 0 and the flag false
        // unless the caller passes them.
        substitute.fromType = substitute.intent.getIntExtra("fromType", substitute.fromType)
    }
}
