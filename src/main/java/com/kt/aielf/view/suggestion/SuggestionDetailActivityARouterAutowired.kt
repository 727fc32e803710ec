/*
 * Fills SuggestionDetailActivity's id from the launching intent's "id" long extra. ARouter finds
 * this injector by its class name. If the extra is absent, the activity's current id is kept.
 */
package com.kt.aielf.view.suggestion

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the class name
class `SuggestionDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SuggestionDetailActivity
        substitute.id = substitute.getIntent().getLongExtra("id", substitute.id)
    }
}
