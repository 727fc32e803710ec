/*
 * Fills CreateDetailActivity's id, content, title and isCreateVideo from the intent that launched
 * it. Each string keeps its current value when the extras or the key are missing, and the boolean
 * keeps its current value when the extra is absent.
 */
package com.kt.aielf.view.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired service 
 */
class `CreateDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CreateDetailActivity
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
    // Read from the intent directly rather than through extras, with the current field value as
    // the default.
    substitute.isCreateVideo = substitute.intent.getBooleanExtra("isCreateVideo", substitute.isCreateVideo)
  }
}
