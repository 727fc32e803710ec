/*
 * Robolectric tests, run with a 1000dp-tall screen qualifier, cover three things: the template
 * form in CreateActivity, the text that CreateDetailActivity streams over a WebSocket, and making
 * videos from finished texts. form launches the form for a template id, and type writes into a
 * RecyclerView row's et_input. Confirming starts CreateDetailActivity with a content extra of the
 * form " name: value;" pairs. The tests read the Backend's stored texts and videos to check the
 * ids the pages hold, and they set user.createLeft to control the free uses that gate generation.
 * The last test drives the activity lifecycle by hand to check that leaving the page ends its
 * socket and that no reconnect reopens it.
 */
package com.kt.aielf.create

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.kt.aielf.R
import com.kt.aielf.host.Host
import com.kt.aielf.view.create.CreateActivity
import com.kt.aielf.view.create.CreateDetailActivity
import com.kt.aielf.view.create.CreateTextActivity
import com.kt.aielf.view.create.MyVideoListActivity
import com.kt.aielf.view.vip.NewVipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.backend.Backend

/** Writing from a template over the create WebSocket, and a video from the text. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CreateTextTest {

    private fun texts(a: Activity) = Host.texts(a.window.decorView)
    /**
     * getChildAt counts laid-out children, so i matches the adapter position only while the list
     * is not scrolled.
     */
    private fun row(a: Activity, i: Int): View = a.findViewById<RecyclerView>(R.id.rv)!!.getChildAt(i)
    private fun type(a: Activity, i: Int, s: String) = row(a, i).findViewById<EditText>(R.id.et_input)!!.setText(s)
    /** Taps the list row or frame around the text (its own view has no listener). */
    private fun tapAround(a: Activity, text: String) {
        (Host.withText(a.window.decorView, text)!!.parent as View).performClick()
        // Lets the work posted by the click run before the next check.
        Host.idle(100)
    }
    /**
     * Launches the form with a fixed title; only the template id varies between tests.
     */
    private fun form(id: String) = Host.launch(CreateActivity::class.java, Intent().putExtra("id", id).putExtra("title", "命题作文"))
    /**
     * Consumes one started Intent and returns its class name, or null when none is queued.
     */
    private fun started(): String? = Host.nextStarted()?.component?.className
    /**
     * The count line starting with "共" appears once the text has been fully typed out, so this
     * waits for the end of the stream.
     */
    private fun finished(d: Activity) = Host.waitUntil("text typed out", 30000) { texts(d).any { it.startsWith("共") } }
    private fun detail(content: String) = Host.launch(CreateDetailActivity::class.java, Intent().putExtra("id", "101")
        .putExtra("title", "小红书种草文案").putExtra("content", content).putExtra("isCreateVideo", true))

    @Test
    fun formStreamsTheTextKeepsItsIdRegeneratesAndCopies() {
        Host.signedIn()
        val a = form("105")
        // The confirm label carries the user's remaining free uses; it is awaited before typing
        // because the form rows arrive with it.
        Host.waitUntil("free uses in the label", 30000) { texts(a).contains("开始AI生成（免费次数剩余:3）") }
        assertTrue(texts(a).containsAll(listOf("作文题目", "年级", "小学", "自定义", "字数")))
        type(a, 0, "我的家乡")
        // Row 1 ("年级") keeps its default "小学", which shows up in the content below.
        type(a, 2, "100")
        Host.tap(a, R.id.tv_confirm, 1000)
        val d = Host.open(CreateDetailActivity::class.java, 5000)
        // The content joins each field as " name: value;", with a leading space, in row order.
        assertEquals(" 作文题目: 我的家乡; 年级: 小学; 字数: 100;", d.content)
        finished(d)
        // Index 0 of the Backend's texts is the newest one, which the regenerate check below also
        // relies on.
        val first = Backend.state().texts()[0]
        assertTrue(first.content.contains("我的家乡"))
        assertTrue(texts(d).contains(first.content))
        // The count line is "共" followed by the content's length and "字".
        assertTrue(texts(d).any { it.startsWith("共${first.content.length}字") })
        // The detail page's view model must hold the id the Backend stored for the streamed text.
        assertEquals(first.id, d.viewModel.textId)

        Host.tap(d, "复制", 1000)
        val clip = (d.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(first.content, clip.getItemAt(0).text.toString())

        Host.tap(d, R.id.tv_recreate, 1000)
        Host.waitUntil("second text", 10000) { Backend.state().texts().size == 2 }
        // Gives the page time to start the second text, so that finished does not match the count
        // line left over from the first one.
        Host.idle(500)
        finished(d)
        // After regenerating, textId follows the newest stored text.
        assertEquals(Backend.state().texts()[0].id, d.viewModel.textId)
    }

    @Test
    fun confirmChecksFreeUsesThenEmptyFieldsThenWordCount() {
        val user = Host.signedIn()
        // With no free uses left, confirm opens NewVipActivity before any field check.
        user.createLeft = 0
        var a = form("105")
        Host.waitUntil("no free uses left", 30000) { texts(a).contains("开始AI生成（免费次数剩余:0）") }
        Host.tap(a, R.id.tv_confirm, 1000)
        assertEquals(NewVipActivity::class.java.name, started())

        user.createLeft = 3
        a = form("105")
        Host.waitUntil("free uses", 30000) { texts(a).contains("开始AI生成（免费次数剩余:3）") }
        type(a, 0, "春天")
        type(a, 2, "0")
        Host.tap(a, R.id.tv_confirm, 1000)
        // Here the fields are filled, so the word-count check is reached: 0 is rejected with the
        // minimum toast.
        assertEquals("字数不得小于0", Host.toast())

        // Tapping "自定义" shows row 1's own input box (ll_input) in place of the options.
        tapAround(a, "自定义")
        assertTrue(row(a, 1).findViewById<View>(R.id.ll_input)!!.isShown)
        type(a, 0, "")
        Host.tap(a, R.id.tv_confirm, 1000)
        // With the title cleared and the own box empty, the dialog names both missing fields in
        // row order.
        assertTrue(texts(a).contains("请填写：作文题目、年级"))
        // "去填写" closes the dialog so the form can be edited again.
        Host.tap(a, "去填写", 1000)

        type(a, 0, "春天")
        type(a, 1, "大学")
        type(a, 2, "123456")
        // The word-count box accepts at most 4 characters: "123456" is cut to "1234".
        assertEquals("1234", (row(a, 2).findViewById<EditText>(R.id.et_input)!!).text.toString())
        type(a, 2, "6000")
        assertEquals("字数不得大于5000", Host.toast())
        // "6000" is above 5000, so the toast shows and the box drops its last character: "6000"
        // becomes "600".
        assertEquals("600", (row(a, 2).findViewById<EditText>(R.id.et_input)!!).text.toString())
        // No start is queued yet, so the next Intent read belongs to this confirm.
        assertEquals(null, started())
        Host.tap(a, R.id.tv_confirm, 1000)
        assertEquals(" 作文题目: 春天; 年级: 大学; 字数: 600;", Host.nextStarted()!!.getStringExtra("content"))

        // the own box emptied, then an option picked: the form is whole again
        type(a, 1, "")
        tapAround(a, "高中")
        Host.tap(a, R.id.tv_confirm, 1000)
        // Picking an option after emptying the own box sends that option, "高中", as the grade.
        assertEquals(" 作文题目: 春天; 年级: 高中; 字数: 600;", Host.nextStarted()!!.getStringExtra("content"))
    }

    @Test
    fun usedUpReplyClosesThePageForTheVipOffer() {
        // The user has no free uses, so the detail page's first request is refused; the page then
        // finishes, shows the toast and opens the VIP offer.
        Host.signedIn().createLeft = 0
        val d = detail(" 产品名称: 杯子; 字数: 80;")
        Host.waitUntil("page closed", 10000) { d.isFinishing }
        assertEquals("免费次数已用完，开通会员即可继续创作", Host.toast())
        assertEquals(NewVipActivity::class.java.name, started())
    }

    @Test
    fun videoFromAFinishedTextForVipOnly() {
        val user = Host.signedIn()
        val d = detail(" 产品名称: 保温杯; 风格: 活泼; 字数: 80;")
        // tapAround is used because the button's label view has no listener of its own.
        val video = { tapAround(d, "生成视频") }
        Host.waitUntil("button", 10000) { Host.withText(d.window.decorView, "生成视频") != null }
        video()
        // Asking for a video before the text has finished only shows a toast.
        assertEquals("正在生成文章，请稍候", Host.toast())
        finished(d)
        video()
        // A user without VIP is sent to NewVipActivity.
        assertEquals(NewVipActivity::class.java.name, started())

        Backend.state().setVip(user.id, 30)
        // Both the Backend's VIP record and the locally stored isVip flag are set before asking
        // again.
        SPUtils.getInstance().put("isVip", true)
        video()
        Host.open(MyVideoListActivity::class.java, 5000)
        val text = Backend.state().texts()[0]
        // The video is tied to the text that was just written.
        assertEquals(text.id, Backend.state().videos()[0].textId)

        // CreateTextActivity offers the same video action for an already stored text.
        val t = Host.launch(CreateTextActivity::class.java, Intent().putExtra("id", text.id)
            .putExtra("content", text.content).putExtra("isCreateVideo", true))
        Host.tap(t, "生成视频", 1000)
        Host.open(MyVideoListActivity::class.java, 5000)
        assertEquals(2, Backend.state().videos().size)
        // Both videos point at the same text id.
        assertFalse(Backend.state().videos().any { it.textId != text.id })
    }

    @Test
    fun leavingTheTextPageEndsItsSocket() {
        Host.signedIn()
        // A controller lets the test drive pause, stop and destroy; the Intent needs an explicit
        // class name for buildActivity.
        val c = Robolectric.buildActivity(CreateDetailActivity::class.java, Intent()
            .setClassName(RuntimeEnvironment.getApplication(), CreateDetailActivity::class.java.name)
            .putExtra("id", "101").putExtra("title", "小红书种草文案").putExtra("content", " 产品名称: 水杯; 字数: 80;")).setup()
        finished(c.get())
        // Keeps the socket so it can be checked after the page is gone.
        val socket = c.get().viewModel.chatWebSocket.webSocket!!
        c.pause().stop().destroy()
        Host.sleep(500)
        // close returns false when the socket is already closing or closed, so false shows that
        // destroying the page closed it.
        assertFalse("the socket outlives the page", socket.close(1000, null))

        // the connection drops, which posts a reconnect, and the page is left before it runs
        val d = Robolectric.buildActivity(CreateDetailActivity::class.java, c.get().intent).setup()
        finished(d.get())
        val chat = d.get().viewModel.chatWebSocket
        // Stopping the Backend drops the open connection.
        Backend.stop()
        Host.sleep(1000)
        d.pause().stop().destroy()
        // Records the socket the view model held when the page was left.
        val left = chat.webSocket
        // 3.5 s of idle lets any posted reconnect run before the check.
        Host.idle(3500)
        Backend.start()
        // The same object must still be held, showing that no new socket replaced it after the
        // page was left.
        assertSame("a reconnect reopened the left page's socket", left, chat.webSocket)
    }
}
