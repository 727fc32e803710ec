/*
 * Implements ARouter's ISyringe for SearchResultActivity. inject first fetches the serialization
 * service, then casts its target and copies the launching intent's "key" string into key.
 */
package com.kt.aielf.view.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills SearchResultActivity.key from the "key" extra; ARouter finds this class by its name
class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
  
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)


    // The target must be a SearchResultActivity; any other type throws ClassCastException.
    val substitute = target as com.kt.aielf.view.search.SearchResultActivity
    // With null extras or no "key" entry, the field keeps its current value, which is "" by
    // default.
    substitute.key = (substitute.intent.extras?.getString("key", substitute.key) ?: substitute.key)

  }
}
