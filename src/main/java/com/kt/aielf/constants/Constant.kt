package com.kt.aielf.constants

object Constant {
    /** ARouter path of AidActivity; equals the key in ARouter$$Group$$aielf */
    const val aid = "/aielf/Aid"

    /** chat list item types; stored inside the chat-history JSON, so they never change */
    const val chatHeadType = 0
    const val questionType = 1
    const val answerType = 2
    const val newChatType = 3
}
