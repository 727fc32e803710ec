/*
 * Drives a page that requests AI-written text over a WebSocket and shows it as it streams in, then
 * lets the user copy it or turn it into a video. The flow is startChatConnect, then createText on
 * the first successful connect, then getData for each chunk, which feeds result into
 * JianGeTextUtil through setJianGeText. The generation ends either when a chunk carries endResult
 * or when a one-second Timer watchdog sees about ten seconds without a chunk. isChatResulting,
 * isFinish, result and the timer fields are shared by the socket listener, the display callback
 * and the watchdog, and are changed only on the UI thread.
 */
package com.kt.aielf.view.create

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kt.aielf.base.ActivityViewModel
import com.kt.aielf.event.EventJianGeTextChange
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.ChatWebSocket
import com.kt.aielf.utils.JianGeTextUtil
import com.kt.aielf.utils.RxUtils
import com.kt.aielf.utils.isVip
import com.kt.aielf.utils.userId
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class CreateDetailViewModel : ActivityViewModel() {
    /**
     * Created lazily by setJianGeText and set back to null once a generation ends, so the next one
     * starts with a new instance.
     */
    var jianGeTextUtil: JianGeTextUtil? = null
    var isCreateVideo = ObservableBoolean()
    var title = ""
    val createResult = ObservableField<String>("")
    val time = ObservableField("")
    val chatWebSocket = ChatWebSocket()
    // Marks the end of a generated text; the text id follows it
    val endResult = "^~^"
    /**
     * Raw text gathered for the current generation; it is cleared when the end marker arrives or
     * when the watchdog gives up.
     */
    var result = ""
    val isFinish = ObservableBoolean()
    /**
     * The request text, sent only once the socket first connects.
     */
    var content = ""
    var isFirst = true
    /**
     * Filled from the text after endResult and sent as the id in createVideo.
     */
    var textId = ""

    private var chatWebSocketListener: ChatWebSocket.ChatWebSocketListener =
        object : ChatWebSocket.ChatWebSocketListener {
            override fun getData(dt: String) {
                // Chunks come on the socket thread; like the typing callback and the watchdog,
                // they touch the text and timer state on the UI thread only.
                ThreadUtils.runOnUiThread {
                    if (dt.contains(endResult)) {
                        // A chunk ending with this message leaves the page for the VIP screen and
                        // shows the text before the marker as a toast.
                        if (dt.contains("免费次数已用完")) {
                            ARouter.getInstance().build("/aielf/NewVip").navigation()
                            MobclickAgent.onEvent(context, "createToNewVip")


                            ToastUtils.showShort(dt.substring(0, dt.indexOf(endResult)))
                            context.finish()
                        } else {
                            // Cancelling the watchdog first makes autoTimerTask null, so
                            // setJianGeText tells the display that the stream has ended.
                            cancelAutoOfferTimer()
                            result += dt.substring(0, dt.indexOf(endResult))
                            setJianGeText()
                            isChatResulting = false
                            result = ""
                            // For example, "abc^~^42" appends "abc" and sets textId to "42"; a
                            // chunk that is only the marker keeps the old textId.
                            if (dt.length > endResult.length) {
                                textId = dt.substring(dt.indexOf(endResult) + endResult.length)
                            }
                        }
                    } else {
                        isChatResulting = true
                        result += dt
                        setJianGeText()
                        // Each chunk resets the silence countdown; the timer starts only on the
                        // first chunk.
                        countDownTime = 10
                        if (autoOfferTime == null) {
                            startAutoOfferTimer()
                        }
                        isFinish.set(false)
                    }
                }
            }

            override fun error(er: String) {
                createResult.set("网络异常，请稍后再试")
                isChatResulting = false
            }

            override fun connectSuccess() {
                // Later reconnects do not send the request again.
                if (isFirst) {
                    isFirst = false
                    createText(content)
                }
            }
        }


    override fun activityVmOnCreate() {
        showNormalPage()
    }

    override fun activityVmOnDestroy() {
        super.activityVmOnDestroy()
        // Leaving the page ends the socket (without a reconnect) and the silence watchdog.
        chatWebSocket.close()
        cancelAutoOfferTimer()
    }

    fun setJianGeText() {
        if (jianGeTextUtil == null)
            jianGeTextUtil = JianGeTextUtil(null, result, 30) { content, isEnd ->


                ThreadUtils.runOnUiThread {
                    // The display's end counts as finished only when the watchdog is gone, which
                    // means the end marker or the countdown has closed the stream.
                    if (isEnd && autoTimerTask == null) {
                        isChatResulting = false
                        Log.e("setJianGeText", "结束")
                        time.set("共" + content.length + "字 ${SimpleDateFormat("MM-dd HH:mm").format(Date())}")
                        isFinish.set(true)
                    } else {
                        isChatResulting = true
                    }
                    if (!TextUtils.isEmpty(content))
                        createResult.set(content)

                    // Once the text is complete, the helper is dropped and other screens are
                    // notified through the event bus.
                    if (!(isChatResulting)) {
                        jianGeTextUtil = null
                        EventBus.getDefault().post(EventJianGeTextChange())
                    }
                }
            }
        else
            jianGeTextUtil?.refresh(result, autoTimerTask == null)
    }

    var autoOfferTime: Timer? = null
    var autoTimerTask: TimerTask? = null
    var countDownTime = 0
    var isChatResulting = false
    fun createText(content: String) {
        // Clears the old text and length label before a new request goes out.
        createResult.set("")
        time.set("")
        chatWebSocket.send(content)
        val map = HashMap<String, Any>()
        map["title"] = title
        MobclickAgent.onEventObject(context, "aiCreateDetail", map)
    }

    fun startChatConnect(helpId: String) {
        // The substring starting at "//" keeps the host with its slashes, so adding "wss:" in
        // front replaces the scheme. The last path segment is userId as a number plus the current
        // milliseconds.
        chatWebSocket.newWebSocket("wss:" + ("http://service.example".substring("http://service.example".indexOf("//")))
                + "/wss/api/v1/wen-xin/ai-websocket/create/" + userId + "/" + helpId + "/" + (userId.toLong() + TimeUtils.getNowMills()))
        chatWebSocket.setChatWebSocketListener(chatWebSocketListener)
    }

    val copy = View.OnClickListener {
        // An empty result copies nothing and logs no event.
        if (createResult.get() != "") {
//获取剪贴板管理器：
            val cm: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
// 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("label", createResult.get())
// 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShort("复制成功")
            val map = HashMap<String, Any>()
            map["title"] = title
            MobclickAgent.onEventObject(context, "aiCreateCopy", map)
        }


    }

    fun createVideo() {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", textId)
        ApiFactory.service.createVideo(jsonObject).compose(RxUtils.mainSync()).subscribe({
            // A code of 0 opens the video list; any other code shows the server's message.
            if (it.code == 0) {

                ARouter.getInstance().build("/aielf/MyVideoList").navigation()
            } else {
                ToastUtils.showShort(it.msg)
            }
        }, {
            ToastUtils.showShort("网络异常，请稍后再试")
        })
    }

    val createVideo = View.OnClickListener {
        // Copy is blocked until generation ends, and the analytics event is logged in every
        // branch.
        if(!isFinish.get()){
            ToastUtils.showShort("正在生成文章，请稍候")
        }else {
            if (isVip) {
                createVideo()
            } else {
                ARouter.getInstance().build("/aielf/NewVip").navigation()
                MobclickAgent.onEvent(context, "createToVip2")
            }
        }
        MobclickAgent.onEvent(context, "createVideo2")
    }

    fun startAutoOfferTimer() {
        // The Timer and the task are each created only when absent, so only one countdown task
        // runs at a time.
        if (autoOfferTime == null)
            autoOfferTime = Timer()
        //定时任务
        if (autoTimerTask == null) {
            autoTimerTask = (object : TimerTask() {
                override fun run() {
                    // The tick fires on the Timer thread and is handed to the UI thread, where the
                    // chunks are handled. At 1 the next tick would reach zero, so generation is
                    // finished here.
                    ThreadUtils.runOnUiThread {
                        // After a chunk sets the count to 10, nine ticks bring it down to 1 and
                        // the tenth ends the generation, about nine to ten seconds after the last
                        // chunk. The length label uses the displayed text.
                        if (countDownTime - 1 == 0) {
                            time.set("共" + createResult.get()?.length + "字 ${SimpleDateFormat("MM-dd HH:mm").format(Date())}")
                            isChatResulting = false
                            isFinish.set(true)
                            result = ""
                            cancelAutoOfferTimer()

                        } else {
                            countDownTime -= 1
                        }
                    }
                }
            })
            //周期定时
            autoOfferTime?.schedule(autoTimerTask, 0, 1000)
        }
    }

    fun cancelAutoOfferTimer() {
        if (autoTimerTask != null) {
            autoTimerTask?.cancel()
            autoTimerTask = null
        }
        if (autoOfferTime != null) {
            // Purge drops cancelled tasks and cancel stops the Timer thread. Both fields are
            // cleared so that startAutoOfferTimer can create new ones.
            autoOfferTime?.purge()
            autoOfferTime?.cancel()
            autoOfferTime = null
        }
    }

}
