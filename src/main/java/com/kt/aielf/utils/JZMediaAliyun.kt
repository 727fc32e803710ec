package com.kt.aielf.utils

import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd

/**
 * Jzvd's media engine for the result videos. The Aliyun player SDK is not served, so this plays on
 * the platform MediaPlayer through JZMediaSystem. Jzvd creates it by reflection with (Jzvd).
 */
class JZMediaAliyun(jzvd: Jzvd) : JZMediaSystem(jzvd)
