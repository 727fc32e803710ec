/*
 * Shows the chat screen: a list of questions and answers that is restored from saved preferences
 * on start and otherwise seeded with five tappable suggestion rows. A question goes to
 * ChatViewModel.chat, and answers come back through the addData callback. addData appends each
 * item on the UI thread, scrolls to the end and saves the list as JSON. A speech synthesizer reads
 * a row aloud, and the adapter's isSpeaking and speakPosition flags drive the sound icon.
 * Event-bus subscribers clear the history, scroll the list, switch the voice and update VIP state.
 */
package com.kt.aielf.view.main

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.kt.aielf.R
import com.kt.aielf.base.BaseFragment
import com.kt.aielf.bean.ChatStringBean
import com.kt.aielf.constants.Constant
import com.kt.aielf.databinding.FragmentChatBinding
import com.kt.aielf.event.EventClearChatHistory
import com.kt.aielf.event.EventJianGeTextChange
import com.kt.aielf.event.EventToBottom
import com.kt.aielf.event.EventUserInfo
import com.kt.aielf.event.EventVoicer
import com.kt.aielf.utils.getIsVip
import com.kt.aielf.utils.isFastClick
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFragment : BaseFragment<FragmentChatBinding, ChatViewModel>(), ChatViewModel.OnChatCallback {
    /**
     * Auto-scroll switch: a user drag turns it off, and each new item from addData turns it back
     * on.
     */
    private var moveToBottom = true
    /**
     * Set in setUpView, so toBottom and forceToBottom must not run before it.
     */
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays null until setUpView creates it, so every use goes through a safe call.
     */
    var mTts: SpeechSynthesizer? = null

    override fun getlayoutId(): Int {
        return R.layout.fragment_chat
    }

    override fun createFragmentViewMode(): ChatViewModel {
        return ViewModelProvider(this).get(ChatViewModel::class.java)
    }

    override fun getVeriableId(): Int {
        return 4
    }

    override fun setUpView() {
        viewModel?.callback = this
        // Only suggestion rows react to a tap. A tapped suggestion is added to the list as a
        // question and sent to the model as if the user had typed it.
        viewModel?.mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = viewModel?.mAdapter?.getItem(position)
            if (item != null && item.itemType == Constant.chatHeadType) {
                val isChatResulting = viewModel?.mAdapter?.isChatResulting ?: false
                // Blocked while an answer is still arriving or when taps come too fast, so two
                // answers never stream at once.
                if (isChatResulting || isFastClick()) {
                    ToastUtils.showShort("正在回答，请稍后再试")
                } else {
                    val content = item.content ?: ""
                    viewModel?.mAdapter?.addData(ChatStringBean(content, Constant.questionType))
                    viewModel?.chat(content)
                }
            }
        }
        viewModel?.mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = viewModel?.mAdapter?.getItem(position)
            when (view.id) {
                //播放声音
                R.id.ic_sound -> {
                    // A second tap on the row that is already speaking stops playback. A tap on
                    // any other row starts that row's text and replaces the current speech.
                    if (mTts?.isSpeaking == true) {
                        if (viewModel?.mAdapter?.speakPosition == position) {
                            mTts?.stopSpeaking()
                            viewModel?.mAdapter?.isSpeaking = false
                            viewModel?.mAdapter?.notifyDataSetChanged()
                            return@setOnItemChildClickListener
                        }
                    }
                    initPermission(content = item?.content)
                    // Records the row so the next tap on the same row is recognised as stop.
                    viewModel?.mAdapter?.speakPosition = position
                }
                R.id.ll_vip -> {
                    if (getIsVip()) {
                        ToastUtils.showShort("您已是会员")
                    } else {
                        ARouter.getInstance().build("/aielf/NewVip").navigation()
                        MobclickAgent.onEvent(context, "chatToNewVip")
                    }
                    // Counted on every VIP card tap, whether or not the user is already a member.
                    MobclickAgent.onEvent(context, "vipCardClick")
                }
            }
        }
        linearLayoutManager = LinearLayoutManager(context)
        mBinding?.rv?.layoutManager = linearLayoutManager
        mBinding?.rv?.adapter = viewModel?.mAdapter
        mBinding?.rv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Only a finger drag turns auto-scroll off; programmatic scrolls do not, so
                    // the user can read back while answers keep arriving.
                    moveToBottom = false
                }
            }
        })
        initOriData()
        // Speed and voice are set only after a successful init. The voice saved under "voicer"
        // wins over the built-in default.
        mTts = SpeechSynthesizer.createSynthesizer(context, object : InitListener {
            override fun onInit(code: Int) {
                if (code != ErrorCode.SUCCESS) {
                    Log.e(TAG, "初始化失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案")
                } else {
                    mTts?.setParameter(SpeechConstant.SPEED, "80")
                    if (SPUtils.getInstance().contains("voicer"))
                        mTts?.setParameter(SpeechConstant.VOICE_NAME, SPUtils.getInstance().getString("voicer"))
                    else
                        mTts?.setParameter(SpeechConstant.VOICE_NAME, "xiaoyu")
                    // 初始化成功，之后可以调用startSpeaking方法
                }
            }
        })
    }

    private fun initPermission(content: String?) {
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // Speech runs only if every requested permission is granted; a partial grant does
                // nothing.
                if (!allGranted) return
                if (!TextUtils.isEmpty(content))
                    mTts?.startSpeaking(content, object : SynthesizerListener {
                        override fun onSpeakBegin() {
                            // The adapter redraws every row so the sound icon reflects the new
                            // speaking state.
                            viewModel?.mAdapter?.isSpeaking = true
                            viewModel?.mAdapter?.notifyDataSetChanged()
                        }

                        override fun onSpeakPaused() {
                        }

                        override fun onSpeakResumed() {
                        }

                        override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {
                        }

                        override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {
                        }

                        // Also called when synthesis ends with an error, so the icon is reset
                        // either way.
                        override fun onCompleted(p0: SpeechError?) {
                            viewModel?.mAdapter?.isSpeaking = false
                            viewModel?.mAdapter?.notifyDataSetChanged()
                        }

                        override fun onEvent(p0: Int, p1: Int, p2: Int, p3: Bundle?) {
                        }
                    })
            }
        })
    }

    private fun initOriData() {
        // Restores the saved conversation and scrolls to its end; suggestion rows are seeded only
        // when nothing was saved.
        if (SPUtils.getInstance().contains("chatData")) {
            val chatData: List<ChatStringBean> = Gson().fromJson(
                SPUtils.getInstance().getString("chatData"),
                object : TypeToken<List<ChatStringBean>>() {}.type
            )
            // Copies the parsed list into a mutable ArrayList before handing it to the adapter.
            val list = ArrayList<ChatStringBean>()
            for (i in 0 until chatData.size) {
                list.add(chatData[i])
            }
            viewModel?.mAdapter?.setNewInstance(list)
            toBottom()
        } else {
            initHeadData()
        }
    }

    private fun initHeadData() {
        setHeadData("写一篇民间故事，主题是妖怪", "学习工作")
        setHeadData("以小狗能陪伴主人多久为主题？写一篇短视频脚本文案", "视频拍摄")
        setHeadData("如何利用空余时间赚外快", "致富攻略")
        setHeadData("“你好吗”用英语怎么说？", "日常翻译")
        setHeadData("写一篇电动牙刷的带货推广文案", "带货推广")
    }

    private fun setHeadData(content: String, type: String) {
        // Suggestion rows carry the prompt as content and a category label in type.
        val item = ChatStringBean(content, Constant.chatHeadType)
        item.type = type

        viewModel?.mAdapter?.addData(item)
    }

    /**
     * Called by the view model, possibly off the main thread, so all adapter work is posted to the
     * UI thread.
     */
    override fun addData(data: ChatStringBean) {
        moveToBottom = true
        ThreadUtils.runOnUiThread {
            viewModel?.mAdapter?.addData(data)
            toBottom()
            // Answer items do not trigger a save. An answer is written to disk only when the next
            // non-answer item saves the whole list. For example, question, answer, question leads
            // to saves after the first and third items.
            if (data.itemType != Constant.answerType)
                SPUtils.getInstance().put("chatData", Gson().toJson(viewModel?.mAdapter?.data))
        }
    }

    private fun toBottom() {
        if (moveToBottom)
            // Scrolls the last item to the top edge. If the adapter is null, the fallback count of
            // 1 gives position 0.
            linearLayoutManager.scrollToPositionWithOffset((viewModel?.mAdapter?.itemCount ?: 1) - 1, 0)
    }

    /**
     * Same scroll as toBottom but ignores the moveToBottom flag and leaves it unchanged.
     */
    private fun forceToBottom() {
        linearLayoutManager.scrollToPositionWithOffset((viewModel?.mAdapter?.itemCount ?: 1) - 1, 0)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearChatHistory(event: EventClearChatHistory) {
        val isChatResulting = viewModel?.mAdapter?.isChatResulting ?: false

        // Uses the same guard as suggestion taps, so history cannot be cleared mid-answer.
        if (isChatResulting || isFastClick()) {
            ToastUtils.showShort("正在回答，请稍后再试")
        } else {
            // Removes the saved list and empties the separate "aiChat" preferences before the
            // adapter is reset.
            SPUtils.getInstance().remove("chatData")
            SPUtils.getInstance("aiChat").clear()
            ToastUtils.showShort("清除成功")
            // refreshChat sends the current id, so it must run before refreshId replaces it.
            viewModel?.refreshChat()
            viewModel?.refreshId()
            // After the list is emptied, the suggestion rows are added again, so the screen
            // returns to its first-launch state.
            viewModel?.mAdapter?.clearChatHistory()
            initHeadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jianGeTextChange(event: EventJianGeTextChange) {
        // Respects the user's scroll position, unlike the EventToBottom handler below.
        toBottom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toBottom(event: EventToBottom) {
        forceToBottom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun voicer(event: EventVoicer) {
        // Changes the voice for later playback only. It is not saved here, so the stored "voicer"
        // value is what the next init uses.
        mTts?.setParameter(SpeechConstant.VOICE_NAME, event.voicer)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userInfoEvent(event: EventUserInfo) {
        viewModel?.isVip?.set(event.userInfo.vipEnabled)
        // Counts as long VIP only when vipInfo exists and its state equals 1; a null vipInfo gives
        // false.
        viewModel?.isLongVip?.set(event.userInfo.vipInfo != null && event.userInfo.vipInfo?.state == 1)
    }

    override fun onFragmentPause() {
        // Stops speech before the base pause and clears the speaking flag, so the icon is not left
        // in the playing state.
        mTts?.stopSpeaking()
        viewModel?.mAdapter?.isSpeaking = false
        viewModel?.mAdapter?.notifyDataSetChanged()
        super.onFragmentPause()
    }

}
