/*
 * Runs one chat screen for a single role. The route arguments pick the role, title and opening
 * text, the view model opens the websocket session, and the adapter's own listener takes the
 * socket replies. Each message goes in through addData, which also scrolls down and saves the
 * whole list as JSON in the "aiChat" store under the title, so initOriData can restore it on the
 * next visit. A speech synthesizer reads a message aloud once audio permission is granted.
 * EventBus events clear the history, keep streaming text in view, or change the voice.
 */
package com.kt.aielf.view.aid

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.kt.aielf.R
import com.kt.aielf.adapter.ChatAdapter
import com.kt.aielf.base.BaseActivity
import com.kt.aielf.bean.ChatStringBean
import com.kt.aielf.constants.Constant
import com.kt.aielf.databinding.ActivityAidBinding
import com.kt.aielf.event.EventClearChatHistory
import com.kt.aielf.event.EventJianGeTextChange
import com.kt.aielf.event.EventVoicer
import com.kt.aielf.utils.getIsVip
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnChatCallback so the view model can put questions, empty answer placeholders and
 * new-chat markers into the list through addData.
 */
@Route(path = Constant.aid)
class AidActivity : BaseActivity<ActivityAidBinding, AidViewModel>(), AidViewModel.OnChatCallback {

    @JvmField
    @Autowired(name = "id")
    var helpId: String = ""

    /**
     * Shown as the header and used as the key for the saved chat list in the "aiChat" store.
     */
    @JvmField
    @Autowired
    var title = ""

    /**
     * Opening message shown when no saved history exists and again after the history is cleared.
     */
    @JvmField
    @Autowired
    var summary = ""

    @JvmField
    @Autowired
    var headUrl: String = ""

    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Created in setUpView, so every use goes through ?. in case it is still null.
     */
    var mTts: SpeechSynthesizer? = null//讯飞语音播放

    val mAdapter: ChatAdapter by lazy { ChatAdapter() }

    /**
     * toBottom scrolls only while this is true. A user drag clears it, so reading older messages
     * is not interrupted by streaming updates. addData sets it again.
     */
    private var moveToBottom = true // 判断是不是要自动滚到底部

    override fun createViewModel(): AidViewModel {
        return ViewModelProvider(this).get(AidViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return 4
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_aid
    }

    @SuppressLint("ShowToast")
    override fun setUpView() {
        KeyboardUtils.fixAndroidBug5497(this)
        // setHelpId opens the socket, so helpId must already have been injected here.
        viewModel.setHelpId(helpId)
        viewModel.title.set(title)
        viewModel.callback = this
        mAdapter.headUrl = headUrl
        mAdapter.title = title
        mAdapter.isAid = true
        // Socket replies go straight to the adapter's listener, not through this activity.
        viewModel.chatWebSocket.setChatWebSocketListener(mAdapter.chatWebSocketListener)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val chatStringBean = mAdapter.getItem(position)
            when(view.id){
                R.id.ic_sound -> {//朗读
                    // Tapping the speaker on the message being read stops the reading. Any other
                    // tap requests permission and reads that message.
                    if (mTts?.isSpeaking == true && mAdapter.speakPosition == position){
                        mTts?.stopSpeaking() // 停止朗读
                        mAdapter.isSpeaking = false
                        mAdapter.notifyDataSetChanged()
                    }else{
                        initPermission(chatStringBean.content ?: "")
                        // The permission request answers asynchronously, so the tapped position is
                        // recorded here for the adapter's icon state.
                        mAdapter.speakPosition = position
                    }
                }
                R.id.ll_vip -> {
                    if (getIsVip()){
                        ToastUtils.showShort("您已是会员")
                    }else{
                        ARouter.getInstance()
                            .build("/aielf/NewVip")
                            .navigation()
                    }
                    MobclickAgent.onEvent(this, "vipCardClick")
                }
            }
        }

        linearLayoutManager = LinearLayoutManager(this)
        mBinding.rv.layoutManager = linearLayoutManager
        mBinding.rv.adapter = mAdapter
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only a finger drag reaches the DRAGGING state. Calls to scrollToPosition do not,
                // so they never clear the flag.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    moveToBottom = false
                }
            }
        })
        initOriData()
        // The init callback sets the speed and the voice. The voice is the stored "voicer"
        // preference if one exists, otherwise the built-in default.
        mTts = SpeechSynthesizer.createSynthesizer(this
        ) { code ->
            if (code != ErrorCode.SUCCESS) {
                Log.e(
                    getTAG(), "初始化失败,错误码：" + code
                            + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案"
                )
            } else {
                mTts?.setParameter(SpeechConstant.SPEED, "80")
                if (SPUtils.getInstance().contains("voicer")){
                    mTts?.setParameter(SpeechConstant.VOICE_NAME, SPUtils.getInstance().getString("voicer"))
                }else{
                    mTts?.setParameter(SpeechConstant.VOICE_NAME, "xiaoyu")
                }
            }
        }

        // Sending is refused while the adapter is still streaming an answer or when the question
        // is blank. Otherwise the question is added to the list, and chat("") sends the typed
        // text. isClickSend tells chat to clear the input.
        mBinding.ivSend.setOnClickListener {
            if (mAdapter.isChatResulting) {
                ToastUtils.showShort("正在回答，请稍后再试")
                return@setOnClickListener
            }
            if (viewModel.question.get().toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入您想问的再提交")
                return@setOnClickListener
            }
            addData(ChatStringBean(viewModel.question.get(), Constant.questionType))
            viewModel.isClickSend = true
            viewModel.chat("")
        }

        // A non-zero height means the keyboard opened, so the last item is scrolled into view
        // above it. Closing it (height 0) does nothing.
        KeyboardUtils.registerSoftInputChangedListener(this
        ) { height -> // 键盘和键盘的高度，px为单位
            if (height != 0) {
                // 滚动到最底部
                linearLayoutManager.scrollToPositionWithOffset(mAdapter.itemCount - 1, 0)
            }
        }
        val map: MutableMap<String, Any> = HashMap()
        map["title"] = title
        MobclickAgent.onEventObject(this, "aid", map)
    }

    /**
     * Speaks only if every requested permission is granted and the text is not empty. Otherwise
     * nothing happens.
     */
    private fun initPermission(speakString: String) {
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (allGranted) {
                        if (!TextUtils.isEmpty(speakString)) {
                            mTts?.startSpeaking(speakString, object : SynthesizerListener{
                                override fun onSpeakBegin() {
                                    // The adapter redraws with isSpeaking true so the speaker icon
                                    // shows playback for speakPosition.
                                    mAdapter.isSpeaking = true
                                    mAdapter.notifyDataSetChanged()
                                }

                                override fun onSpeakPaused() {

                                }

                                override fun onSpeakResumed() {
                                }

                                override fun onBufferProgress(
                                    percent: Int,
                                    beginPos: Int,
                                    endPos: Int,
                                    info: String?
                                ) {

                                }

                                override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
                                }

                                override fun onCompleted(error: SpeechError?) {
                                    // Called when speech finishes or fails, so the icon resets in
                                    // both cases.
                                    mAdapter.isSpeaking = false
                                    mAdapter.notifyDataSetChanged()
                                }

                                override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {

                                }
                            })
                        }
                    }
                }
            })
    }

    /**
     * 初始化主动聊篮筐
     */
    private fun initOriData() {
        // History is the JSON of the whole adapter list, saved by addData under this title.
        if (SPUtils.getInstance("aiChat").contains(title)) {// 如果存在历史数据 ,就取出历史数据，加载，滑到底部
            val chatData: MutableList<ChatStringBean> = Gson().fromJson(
                SPUtils.getInstance("aiChat").getString(title),
                object : TypeToken<MutableList<ChatStringBean>>() {}.type
            )
            mAdapter.setNewInstance(chatData)
            toBottom()
        } else {
            initHeadData()
        }
    }

    private fun initHeadData() {
        // With an empty summary the list stays empty.
        if (!TextUtils.isEmpty(summary)) { // 第一次进入聊天，显示Ai定义的开局白
            mAdapter.addData(ChatStringBean(summary, Constant.answerType))
        }
    }

    override fun addData(data: ChatStringBean) {
        // Set before adding so the new message is scrolled to even if the user had dragged the
        // list.
        moveToBottom = true // 避免异步，做个标识
        mAdapter.addData(data)
        toBottom()
        // The whole list is written again on every added message, so the stored copy always
        // matches what is shown.
        SPUtils.getInstance("aiChat").put(title, Gson().toJson(mAdapter.data))
    }

    private fun toBottom() {
        if (moveToBottom) { // 正常来说标识肯定是true,就一直滚到底部
            mBinding.rv.scrollToPosition(mAdapter.itemCount - 1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearChatHistory(event: EventClearChatHistory) {
        // The shown list and its stored copy under title are both cleared.
        mAdapter.setList(null)
        SPUtils.getInstance("aiChat").remove(title)
        // Puts the opening summary back, just like a first visit.
        initHeadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jianGeTextChange(event: EventJianGeTextChange) { // 这是字变化
        // Sent as streamed answer text grows. It follows the text only while moveToBottom is still
        // true.
        toBottom()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun voicer(event: EventVoicer){
        // Affects only the next reading. This handler does not save the choice.
        mTts?.setParameter(SpeechConstant.VOICE_NAME, event.voicer)
    }

    override fun onPause() {
        // Stops reading when the screen leaves the foreground.
        mTts?.stopSpeaking()
        super.onPause()
    }

}
