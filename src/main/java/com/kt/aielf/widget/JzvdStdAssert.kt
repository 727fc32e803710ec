package com.kt.aielf.widget

import android.content.Context
import android.util.AttributeSet
import cn.jzvd.JzvdStd

/**
 * The video player of the video-result page: JzvdStd with its own controls and layout
 * (setUp, startVideoAfterPreloading and the static goOnPlay* calls come from Jzvd).
 */
class JzvdStdAssert : JzvdStd {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
