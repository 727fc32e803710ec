/*
 * Copies the "id" and "title" intent extras into the matching CreateActivity fields; when extras
 * are absent or a key is missing, each field keeps its current value.
 */
package com.kt.aielf.view.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired service 
 */
class `CreateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CreateActivity
    substitute.id = substitute.intent.extras?.getString("id", substitute.id) ?: substitute.id
    substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
  }
}
