package com.kt.aielf.event

/**
 * @Description:滚动到底部广播
 */
class EventToBottom
