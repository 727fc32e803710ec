/*
 * Copies the launch Intent's url, title, content and type extras into the matching WebActivity
 * fields. Each field keeps its current value when its extra is absent, and the three strings also
 * keep theirs when the Intent has no extras at all.
 */
package com.kt.aielf.view.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = o as WebActivity
        target.url = if (target.getIntent().extras == null) target.url else target.getIntent()
            .getExtras()!!.getString("url", target.url)
        target.title = if (target.getIntent().extras == null) target.title else target.getIntent()
            .getExtras()!!.getString("title", target.title)
        target.content = if (target.getIntent().extras == null) target.content else target.getIntent()
            .getExtras()!!.getString("content", target.content)
        // No null check is needed on extras here because getIntExtra falls back to the given
        // default.
        target.type = target.getIntent().getIntExtra("type", target.type)

    }
}
