/*
 * Holds one role chat's input state and its websocket session. setHelpId must run first. It reuses
 * the session id stored under the role id in the "aiChat" store or makes a new one, then opens the
 * socket. chat adds an empty answer placeholder through the callback before sending, and
 * clickRefreshId starts a fresh session.
 */
package com.kt.aielf.view.aid

import android.view.View
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.bean.ChatStringBean
import com.kt.aielf.constants.Constant
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.ChatWebSocket
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.userId
import com.umeng.analytics.MobclickAgent

class AidViewModel : ActivityViewModel() {

    interface OnChatCallback {
        fun addData(data: ChatStringBean)
    }

    /**
     * Set by the activity. While it is null, the list updates are skipped silently.
     */
    var callback: OnChatCallback? = null
    /**
     * The latest answer placeholder, replaced on every chat call.
     */
    var chat: ChatStringBean? = null // 需要回答的
    var id:Long = 0//聊天id
    var isClickSend = false
    val question = ObservableField("")//提的问题
    val title = ObservableField("") // 标题
    private var helpId = ""//角色id
    val chatWebSocket = ChatWebSocket()

    override fun activityVmOnCreate() {
        showNormalPage()
    }

    /**
     * refreshChat runs first so the server is sent the old id before refreshId replaces it.
     */
    val clickRefreshId = View.OnClickListener {//刷新聊天id,重置连接
        refreshChat()
        callback?.addData(ChatStringBean("", Constant.newChatType))
        refreshId()
    }

    val clickBack = View.OnClickListener {
        context.onBackPressed()
    }

    fun setHelpId(helpId: String) {
        this.helpId = helpId
        if (SPUtils.getInstance("aiChat").contains(helpId)) {// 判断历史数据会话id
            id = SPUtils.getInstance("aiChat").getLong(helpId)
            startChatConnect() // 去连接
        } else {
            refreshId()
        }

    }

    /**
     * An empty qu means the typed question is sent. The placeholder is added before sending so the
     * answer has a row to fill.
     */
    fun chat(qu: String) {
        chat = ChatStringBean("", Constant.answerType)
        callback?.addData(chat!!)
        chatWebSocket.send(if (qu == "") question.get() else qu)
        if (isClickSend) {// 只有点了发送按钮，才清空输入框
            question.set("")
            isClickSend = false
        }
        val map: MutableMap<String, Any> = HashMap()
        map["title"] = title.get().toString()
        MobclickAgent.onEventObject(context, "aidChat", map)
    }

    /**
     * Tells the server about the current id. Success and errors are both ignored.
     */
    fun refreshChat() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("clientId", id)
        ApiFactory.service
            .refreshChat(jsonObject)
            .compose(RxUtils.mainSync())
            .subscribe({
            }) {
            }
    }

    private fun startChatConnect() {
        // Closes any previous socket first, so only one connection stays open.
        chatWebSocket.close()
        // Keeps the text from "//" onward, so the http scheme is replaced by "wss:" in the URL.
        val hostFoot = "http://api.example".substring("http://api.example".indexOf("//"))
        chatWebSocket.newWebSocket(
            "wss:$hostFoot/wss/api/v1/wen-xin/ai-websocket/$userId/$helpId/$id"
        )
    }

    private fun refreshId() {
        // For example, userId 42 at 5000 ms gives id 5042. It is stored under helpId so a later
        // setHelpId reuses the session.
        id = userId.toLong() + TimeUtils.getNowMills()
        SPUtils.getInstance("aiChat").put(helpId, id)
        startChatConnect()
    }

    override fun onCleared() {
        super.onCleared()
        // The screen is gone for good, so its socket is closed and does not reconnect.
        chatWebSocket.close()
    }

}
