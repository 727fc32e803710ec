package com.kt.aielf.event

/**
 * @Description:分隔线文字广播
 */
class EventJianGeTextChange
