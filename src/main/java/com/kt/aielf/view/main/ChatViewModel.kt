/*
 * Runs a chat screen in which each question is sent over a web socket and its answer is shown as a
 * list item. clickSend appends the question through callback, then chat appends an empty answer
 * item and sends the text. Socket events go to mAdapter's chatWebSocketListener. A client id,
 * stored under "clientId", is part of the socket URL: fragmentVmCreate reuses the stored id, and
 * refreshId makes a new one and reconnects. The refresh tip is hidden 10 seconds after creation or
 * when a refresh is tapped.
 */
package com.kt.aielf.view.main

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View.OnClickListener

import androidx.databinding.ObservableField

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.kt.aielf.adapter.ChatAdapter
import com.kt.aielf.base.FragmentViewModel
import com.kt.aielf.bean.BaseBean
import com.kt.aielf.bean.ChatStringBean
import com.kt.aielf.constants.Constant
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.ChatWebSocket
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.getUserId
import com.kt.aielf.utils.isFastClick
import com.umeng.analytics.MobclickAgent

class ChatViewModel : FragmentViewModel() {

    val isVip = ObservableField(false)
    val isLongVip = ObservableField(false)
    val isShowRefreshTip = ObservableField(true)

    /**
     * The latest answer item; each chat call replaces it with a new empty one.
     */
    var chat: ChatStringBean? = null
    /**
     * Set only on the send-button path, so chat clears the input only after a typed question and
     * not when text is passed to it.
     */
    private var isClickSend = false
    val question = ObservableField<String>("")
    /**
     * Zero until fragmentVmCreate loads or creates an id.
     */
    var id: Long = 0
    val chatWebSocket = ChatWebSocket()

    val mAdapter: ChatAdapter by lazy { ChatAdapter() }

    var callback: OnChatCallback? = null

    val clickSend = OnClickListener {
        // One question at a time: a tap is refused while an answer is still coming in or the tap
        // follows too soon after the last one.
        if (mAdapter.isChatResulting || isFastClick()) {
            ToastUtils.showShort("正在回答，请稍后再试")
            return@OnClickListener
        }
        // A question of only whitespace is refused.
        if (TextUtils.isEmpty(question.get().toString().trim())) {
            ToastUtils.showShort("请输入您想问的再提交")
            return@OnClickListener
        }

        Thread {

            if (!NetworkUtils.isAvailable()) {
                ToastUtils.showShort("网络异常，请联网后再提交")
                return@Thread
            }

            // Kept so the delayed check can match it against the item just before the last.
            val bean = ChatStringBean(question.get(), Constant.questionType)
            callback?.addData(bean)
            isClickSend = true
            // An empty argument makes chat send the text in the input field.
            chat("")
            // If no answer has arrived after 10s, drop the empty answer and mark the question as failed
            Handler(Looper.getMainLooper()).postDelayed({
                // The last item should be the empty answer that chat added, with this question
                // just before it.
                val size = mAdapter.itemCount
                val chatBean = mAdapter.data[size - 1]
                if (chatBean.itemType == Constant.answerType
                    && bean.content == mAdapter.data[size - 2].content
                    && TextUtils.isEmpty(chatBean.content)
                ) {
                    bean.isError = true
                    mAdapter.removeAt(size - 1)
                    mAdapter.notifyDataSetChanged()
                    // The edited list is saved as JSON under "chatData".
                    SPUtils.getInstance().put("chatData", Gson().toJson(mAdapter.data))
                }
            }, 10 * 1000)
        }.start()

    }

    val clickSet = OnClickListener {
        ARouter.getInstance().build("/aielf/SET").navigation()
    }

    val clickRefreshId = OnClickListener {
        if (mAdapter.isChatResulting || isFastClick()) {
            ToastUtils.showShort("正在回答，请稍后再试")
            return@OnClickListener
        }
        // refreshChat reads id before refreshId replaces it, so the old conversation is the one
        // reported to the server.
        refreshChat()
        callback?.addData(ChatStringBean("", Constant.newChatType))
        refreshId()
        isShowRefreshTip.set(false)
    }

    val clickVip = OnClickListener {
        // The VIP page opens only for a false value; a null value does nothing.
        if (isLongVip.get() == false) {
            ARouter.getInstance().build("/aielf/Vip").navigation()
            MobclickAgent.onEvent(context.context, "clickVip")
        }
    }

    override fun fragmentVmCreate() {
        // Reusing the stored id reconnects to the same conversation, while refreshId creates,
        // stores and connects a new one.
        if (SPUtils.getInstance().contains("clientId")) {
            id = SPUtils.getInstance().getLong("clientId")
            startChatConnect()
        } else refreshId()
        Handler(Looper.getMainLooper()).postDelayed({
            isShowRefreshTip.set(false)
        }, 10 * 1000)
    }

    //聊天
    fun chat(qu: String) {
        chat = ChatStringBean("", Constant.answerType)
        callback?.addData(chat!!)
        // For example, chat("") sends the input text, while chat("hi") sends "hi".
        chatWebSocket.send(if (qu == "") question.get() else qu)
        // Clears the input only after a tap on send, then resets the flag for the next call.
        if (isClickSend) {
            question.set("")
            isClickSend = false
        }
        MobclickAgent.onEvent(context.context, "mainChatSend")
    }

    //刷新聊天记录
    fun refreshChat() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("clientId", id)

        ApiFactory.service.refreshChat(jsonObject)
            .compose(RxUtils.mainSync())
            .subscribe({ data: BaseBean<String> ->
                if (data.code == 0) {
                }
            }) { t: Throwable -> }
    }

    //链接websocket
    fun startChatConnect() {
        // Any earlier socket is closed before a new one opens for the current id.
        chatWebSocket.close()
        chatWebSocket.setChatWebSocketListener(mAdapter.chatWebSocketListener)

        val HOST_HEAD = "http://chat-api.example"
        val HOST_FOOT = HOST_HEAD.substring(HOST_HEAD.indexOf("//"))
        val chatUrl =
            "wss:" + HOST_FOOT + "/wss/api/v1/wen-xin/ai-websocket/" + getUserId() + "/" + id

        chatWebSocket.newWebSocket(chatUrl)
    }

    fun refreshId() {
        // The user id plus the current time in milliseconds; for example, user 42 at 1000 ms gives
        // 1042.
        id = getUserId().toLong() + TimeUtils.getNowMills()
        SPUtils.getInstance().put("clientId", id)
        startChatConnect()
    }

    override fun onCleared() {
        super.onCleared()
        // The fragment is gone for good, so its socket is closed and does not reconnect.
        chatWebSocket.close()
    }

    /**
     * Receives each item that the view model wants added to the chat list.
     */
    interface OnChatCallback {
        fun addData(chat: ChatStringBean)
    }
}
