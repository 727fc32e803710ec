package com.kt.aielf.event

/**
 * @Description:清除聊天记录广播
 */
class EventClearChatHistory
