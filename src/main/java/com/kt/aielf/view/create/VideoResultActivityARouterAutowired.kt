/*
 * Copies extras from VideoResultActivity's launching intent into its autowired fields. videoUrl
 * and title are read from the extras bundle, and fromType comes from getIntExtra. Each field keeps
 * its current default when its extra, or the whole bundle, is missing.
 */
package com.kt.aielf.view.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Generated class never change the content, can't obfuscation.
 **/
class `VideoResultActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(instance: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any instance that is not a VideoResultActivity.
        val target = instance as VideoResultActivity

        target.videoUrl = if (target.getIntent().getExtras() == null)
            target.videoUrl
        else
            target.getIntent().getExtras()!!.getString("videoUrl", target.videoUrl)

        target.title = if (target.getIntent().getExtras() == null)
            target.title
        else
            target.getIntent().getExtras()!!.getString("title", target.title)

        target.fromType = target.getIntent().getIntExtra("fromType", target.fromType)

    }
}
