/*
 * Renders a chat as a multi-type list of header, question, answer and new-chat rows, and turns
 * streamed web-socket text into the last answer row. Chunks arriving through chatWebSocketListener
 * build up in result, are written into the last item and are handed to setJianGeText. That
 * method's callback forwards the text through textChangeListener to the TextView captured by the
 * last answer row in convert. A one-second Timer counts down after each chunk and closes the reply
 * when chunks stop, while an end marker closes it at once. When a reply closes, the whole list is
 * saved as JSON through SPUtils: under title in the aiChat store for aid chats, or under chatData
 * otherwise.
 */
package com.kt.aielf.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.kt.aielf.R
import com.kt.aielf.bean.ChatStringBean
import com.kt.aielf.constants.Constant
import com.kt.aielf.utils.ChatWebSocket
import com.kt.aielf.utils.JianGeTextUtil
import com.kt.aielf.utils.breathAnim
import com.kt.aielf.utils.setCircleUrl
import com.umeng.analytics.MobclickAgent
import java.util.Timer
import java.util.TimerTask

class ChatAdapter : BaseMultiItemQuickAdapter<ChatStringBean, BaseViewHolder>(null) {
    /**
     * A non-null autoTimerTask is what setJianGeText and its callback read as a countdown still
     * running, so a reply is not treated as finished while it is set.
     */
    var autoTimerTask: TimerTask? = null
    var autoOfferTime: Timer? = null
    /**
     * Seconds left before a silent stream counts as finished. Each chunk resets it to 10, and each
     * tick lowers it until the tick that sees 1 ends the reply.
     */
    var countDownTime = 0
    var isChatResulting = false //是否结果中

    init {
        addItemType(Constant.chatHeadType, R.layout.item_chat_head)
        addItemType(Constant.questionType, R.layout.item_chat_question)
        addItemType(Constant.answerType, R.layout.item_chat_answer)
        addItemType(Constant.newChatType, R.layout.item_new_chat)
        // Clicks on the sound icon and the VIP view in any row go to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.ic_sound)
        addChildClickViewIds(R.id.ll_vip)
    }

    /**
     * convert only reads these to pick the sound icon, so a change shows once the row is rebound.
     */
    var speakPosition = 0
    var isSpeaking = false
    var jianGeTextUtil: JianGeTextUtil? = null
    var result = ""
    /**
     * A chunk holding endResult closes the reply; if the chunk also holds end, the reply text is
     * replaced by the quota message.
     */
    val endResult = "^~^"
    val end = "用完！"
    /**
     * isAid picks the free-use count in the quota message and where the list is saved; title is
     * then the save key.
     */
    var isAid = false
    var headUrl = ""
    var title = ""
    fun setJianGeText() {
        if (null == jianGeTextUtil) {
            // Created once per reply. When it reports done while no timer runs, streaming ends and
            // jianGeTextUtil is dropped, so the next reply gets a new one.
            jianGeTextUtil = JianGeTextUtil(null, result, 30) { content, isEnd ->
                ThreadUtils.runOnUiThread {
                    if (isEnd && null == autoTimerTask) {
                        isChatResulting = false
                        Log.e("setJianGeText", "结束")
                    } else {
                        isChatResulting = true
                    }
                    if (textChangeListener != null) {
                        textChangeListener!!.getData(content)
                    }
                    if (!isChatResulting) {
                        jianGeTextUtil = null
                    }
                }
            }
        } else {
            // Passes true only when no countdown is running, which after a chunk happens only once
            // an end marker has cancelled it.
            jianGeTextUtil!!.refresh(result, null == autoTimerTask)
        }
    }

    interface TextChangeListener {
        fun getData(data: String?)
    }

    var textChangeListener: TextChangeListener? = null

    override fun convert(holder: BaseViewHolder, item: ChatStringBean) {
        if (item.itemType == Constant.chatHeadType) {
            val text = holder.getView<TextView>(R.id.tv_content)
            text.text = item.content
            val type = holder.getView<TextView>(R.id.tv_type)
            // The label is only ever made visible here, so rows without a type rely on the
            // layout's own visibility.
            if (!TextUtils.isEmpty(item.type)) {
                type.text = item.type
                type.visibility = View.VISIBLE
            }
        } else if (item.itemType == Constant.questionType) {
            holder.setIsRecyclable(false)
            val text = holder.getView<TextView>(R.id.tv_content)
            text.text = item.content
            // The error icon stays gone unless the question is flagged isError.
            holder.setGone(R.id.iv_error, !item.isError)
        } else if (item.itemType == Constant.answerType) {
            holder.setIsRecyclable(false)
            if (!TextUtils.isEmpty(headUrl)) {
                setCircleUrl(holder.getView<ImageView>(R.id.iv_head), headUrl)
            }
            val view = holder.getView<TextView>(R.id.tv_content)
            view.text = item.content
            // Only the bind of the last row installs the listener, capturing this holder's views,
            // so streamed text updates the newest answer in place without a rebind.
            if (holder.layoutPosition == itemCount - 1) {
                textChangeListener = object : TextChangeListener {
                    override fun getData(data: String?) {
                        ThreadUtils.runOnUiThread {
                            view.text = data
                            if (!isChatResulting) {
                                holder.setVisible(R.id.ic_sound, true)
                                Log.e("ChatWebSocket", "结束1")
                            }
                            // The VIP view is gone for any non-null text that does not start with
                            // the quota message's prefix; a null text leaves it visible.
                            holder.setGone(
                                R.id.ll_vip,
                                data != null && !data.startsWith("每次回答的背")
                            )
                            breathOnce(holder.getView(R.id.ll_vip))
                            holder.setVisible(R.id.tv_content, true)
                            holder.setGone(R.id.iv_chat_loading, true)
                        }
                    }
                }
            }
            // An empty last answer with no stream running shows the loading spinner instead of
            // text. The listener later hides the spinner when text arrives.
            if (holder.layoutPosition == itemCount - 1 && !isChatResulting && TextUtils.isEmpty(item.content)) {
                holder.setVisible(R.id.ic_sound, false)
                holder.setVisible(R.id.tv_content, false)
                holder.setVisible(R.id.iv_chat_loading, true)
            } else {
                holder.setVisible(R.id.ic_sound, true)
                holder.setVisible(R.id.tv_content, true)
                holder.setGone(R.id.iv_chat_loading, true)
                holder.setGone(
                    R.id.ll_vip,
                    item.content != null && !item.content!!.startsWith("每次回答的背")
                )
                breathOnce(holder.getView(R.id.ll_vip))
            }
            val soundImage = holder.getView<ImageView>(R.id.ic_sound)
            if (speakPosition == holder.layoutPosition && isSpeaking) {
                soundImage.setImageResource(R.mipmap.ic_sounding)
            } else {
                soundImage.setImageResource(R.mipmap.ic_sound)
            }
        }
    }

    /**
     * breathAnim restarts its endless animation on every call, so the VIP view starts it once, when
     * it shows (answer rows are never recycled, so the view stays this row's).
     */
    private fun breathOnce(v: View) {
        if (v.visibility == View.VISIBLE && v.tag == null) {
            v.tag = true
            breathAnim(v, true)
        }
    }

    /**
     * Cancelling first means no pending tick later clears result or saves the list after it is
     * emptied.
     */
    fun clearChatHistory() {
        cancelAutoOfferTimer()
        isChatResulting = false
        data.clear()
        notifyDataSetChanged()
    }

    //启动计时器
    fun startAutoOfferTimer() {
        // Reuses an existing Timer and schedules a task only when none is pending, so repeated
        // calls do not stack countdowns.
        if (null == autoOfferTime) {
            autoOfferTime = Timer()
        }
        if (null == autoTimerTask) {
            autoTimerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the Timer thread once a second, with the first tick at once.
                    // Starting from 10, nine ticks bring the count to 1 and the tenth ends the
                    // reply, about nine seconds after the last chunk.
                    if (countDownTime - 1 == 0) {
                        isChatResulting = false
                        result = ""
                        if (isAid) {
                            SPUtils.getInstance("aiChat")
                                .put(title, Gson().toJson(data))
                        } else {
                            SPUtils.getInstance().put("chatData", Gson().toJson(data))
                        }
                        cancelAutoOfferTimer()
                    } else {
                        countDownTime--
                    }
                }
            }
            autoOfferTime?.schedule(autoTimerTask!!, 0, 1000)
        }
    }

    //关闭计时器
    fun cancelAutoOfferTimer() {
        // Nulling both fields lets the next chunk start a fresh Timer and lets setJianGeText see
        // no countdown.
        if (null != autoTimerTask) {
            autoTimerTask!!.cancel()
            autoTimerTask = null
        }
        if (null != autoOfferTime) {
            autoOfferTime!!.purge()
            autoOfferTime?.cancel()
            autoOfferTime = null
        }
    }

    var chatWebSocketListener: ChatWebSocket.ChatWebSocketListener =
        object : ChatWebSocket.ChatWebSocketListener {
            override fun getData(dt: String) {
                // Expects a non-empty list, and acts only when its last item is an answer row.
                if (data[data.size - 1].itemType == Constant.answerType) {
                    // Cancelling before setJianGeText makes it refresh with true. result is read
                    // there before it is cleared below.
                    if (dt.contains(endResult)) {
                        cancelAutoOfferTimer()
                        isChatResulting = false
                        if (!dt.contains(end)) {
                            // Keeps only the text before the marker; for example, result "Hi" plus
                            // chunk "there^~^" gives "Hithere".
                            result += dt.substring(0, dt.indexOf(endResult))
                        } else {
                            // Names 1 free use for aid chats and 3 otherwise. The analytics event
                            // records that the message was shown.
                            result =
                                "每次回答的背后需要大量的算力支持，技术实现成本较高。为了保持持续服务，仅限" + (if (isAid) "1" else "3") + "次免费使用，订阅会员可获得无限使用次数"
                            MobclickAgent.onEvent(context, "vipCard")
                        }
                        data[data.size - 1].content = result
                        setJianGeText()
                        result = ""
                        if (isAid) {
                            SPUtils.getInstance("aiChat")
                                .put(title, Gson().toJson(data))

                        } else {
                            SPUtils.getInstance().put("chatData", Gson().toJson(data))
                        }
                    } else {
                        // Marks the stream running, appends the chunk, rewrites the last item and
                        // resets the countdown to 10. A timer is started only if none exists.
                        isChatResulting = true
                        result += dt
                        data[data.size - 1].content = result
                        setJianGeText()
                        countDownTime = 10
                        if (autoOfferTime == null) {
                            startAutoOfferTimer()
                        }
                    }
                }
            }

            // Pushes a fixed network-error text to the last answer row through the listener and
            // clears the running flag.
            override fun error(er: String) {
                if (textChangeListener != null) {
                    textChangeListener!!.getData("网络异常，请稍后再试")
                }
                isChatResulting = false
            }

            override fun connectSuccess() {}
        }
}
