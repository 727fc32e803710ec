/*
 * EventBus message carrying the chosen voice id, such as xiaoyan.
 */
package com.kt.aielf.event

data class EventVoicer(val voicer:String)
