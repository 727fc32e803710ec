/*
 * Robolectric tests cover the article list (CreateListActivity), the video list
 * (MyVideoListActivity) and the pages they open. Works are made through the app's own paths: write
 * drives CreateDetailActivity until the Backend stores a text, and videos come from
 * ApiFactory.service.createVideo. The lists are then launched and checked against Backend state,
 * including deletion and select-all in manage mode. failedLoadMoreRetriesThatPage is shared by the
 * load-more tests and needs 11 works, so that the first page holds 10 and the second holds 1. The
 * video test feeds Robolectric's media player and content resolver shadows, so playback and saving
 * to the gallery run on the host.
 */
package com.kt.aielf.create

import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZMediaSystem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.gson.JsonObject
import com.kt.aielf.R
import com.kt.aielf.bean.CreateListRecord
import com.kt.aielf.bean.VideoItem
import com.kt.aielf.host.Host
import com.kt.aielf.http.ApiFactory
import com.kt.aielf.utils.ChatWebSocket
import com.kt.aielf.view.create.CreateDetailActivity
import com.kt.aielf.view.create.CreateListActivity
import com.kt.aielf.view.create.CreateTextActivity
import com.kt.aielf.view.create.MyVideoListActivity
import com.kt.aielf.view.create.VideoResultActivity
import com.kt.aielf.widget.JzvdStdAssert
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import standin.backend.Backend
import java.io.ByteArrayOutputStream

/** My articles and my videos. */
@RunWith(RobolectricTestRunner::class)
class CreateWorksTest {

    private fun texts(a: Activity) = Host.texts(a.window.decorView)
    private fun tapRow(a: Activity, i: Int) {
        // getChildAt counts laid-out children, so i is the on-screen row index.
        a.findViewById<RecyclerView>(R.id.rv)!!.getChildAt(i).performClick()
        Host.idle(100)
    }

    /** Writes a text through the create page; the stand-in stores it on the first request. */
    private fun write(product: String) {
        // Counting the texts first lets the wait work however many texts earlier steps stored.
        val n = Backend.state().texts().size
        Host.launch(CreateDetailActivity::class.java, Intent().putExtra("id", "101").putExtra("title", "小红书种草文案")
            .putExtra("content", " 产品名称: $product; 字数: 80;"))
        Host.waitUntil("text stored", 10000) { Backend.state().texts().size == n + 1 }
    }

    /**
     * After a failed load-more (told, and shown failed), retrying it brings the page that failed.
     * The list shows its first page of 10 of the user's 11 works.
     */
    private fun failedLoadMoreRetriesThatPage(a: Activity, log: String): List<*> {
        val rv = a.findViewById<RecyclerView>(R.id.rv)!!
        val list = rv.adapter as BaseQuickAdapter<*, *>
        // The first page holds 10 of the 11 works.
        Host.waitUntil("first page", 10000) { list.data.size == 10 }
        // Makes the next request to the given list endpoint fail once.
        Backend.state().forceCode(log, 1, "服务繁忙", 1)
        // Scrolling to the last row makes the adapter ask for the next page by itself.
        rv.scrollToPosition(list.itemCount - 1)
        Host.waitUntil("load-more failed", 10000) { list.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }
        assertEquals("服务繁忙", Host.toast())
        // Retrying must ask for page 2 again: it brings the 11th row, and End shows that no third
        // page is requested.
        list.loadMoreModule.loadMoreToLoading()
        Host.waitUntil("second page", 10000) { list.data.size == 11 }
        assertEquals(LoadMoreStatus.End, list.loadMoreModule.loadMoreStatus)
        // Returns the rows so the caller can check that the 11th is the oldest stored work.
        return list.data
    }

    @Test
    fun myArticlesOpenOneAndDeleteTheChecked() {
        Host.signedIn()
        write("水杯")
        write("台灯")
        // The Backend lists texts newest first, so newest is the "台灯" text.
        val (newest, older) = Backend.state().texts()
        val l = Host.launch(CreateListActivity::class.java, null)
        Host.waitUntil("articles", 10000) { texts(l).contains(older.content) }
        // The article list also shows the newest text above the older one.
        assertTrue(texts(l).indexOf(newest.content) < texts(l).indexOf(older.content))

        tapRow(l, 0)
        val t = Host.open(CreateTextActivity::class.java, 5000)
        // The text page shows the title, the stored textParam and the content as its first three
        // strings; the fourth starts with the length, "字" and a space.
        assertEquals(listOf("小红书种草文案", newest.textParam, newest.content), texts(t).subList(0, 3))
        assertTrue(texts(t)[3].startsWith("${newest.content.length}字 "))

        Host.tap(l, "管理", 1000)
        // Delete with nothing checked sends nothing, so both texts remain.
        Host.tap(l, R.id.tv_delete, 1000)
        Host.idle(500)
        assertEquals(2, Backend.state().texts().size)
        // In manage mode, tapping a row checks it.
        tapRow(l, 0)
        Host.tap(l, R.id.tv_delete, 1000)
        Host.waitUntil("rest shown", 10000) { !texts(l).contains(newest.content) }
        assertEquals(listOf(older.id), Backend.state().texts().map { it.id })
        assertTrue(texts(l).contains(older.content))

        Host.tap(l, "全选", 1000)
        // After select-all, the button reads "取消全选".
        assertTrue(texts(l).contains("取消全选"))
        Host.tap(l, R.id.tv_delete, 1000)
        Host.waitUntil("empty list", 10000) { texts(l).contains("你还没有生成文章") }
        assertTrue(Backend.state().texts().isEmpty())
    }

    @Test
    fun myVideosPlayOnLoopSaveAndDelete() {
        Host.signedIn()
        write("水杯")
        // The request runs on the test thread; code 0 means the video was accepted.
        val made = ApiFactory.service.createVideo(JsonObject().apply { addProperty("id", Backend.state().texts()[0].id) }).blockingFirst()
        assertEquals(0, made.code)
        val first = Host.launch(MyVideoListActivity::class.java, null)
        Host.waitUntil("video in progress", 10000) { texts(first).contains("视频生成中") }
        tapRow(first, 0)
        // Tapping a video that is still being made opens nothing.
        assertNull(Host.nextStarted())

        // A fresh launch reads the list again; the wait needs the entry shown without "视频生成中".
        val v = Host.launch(MyVideoListActivity::class.java, null)
        Host.waitUntil("ready video", 10000) { texts(v).contains("小红书种草文案") && !texts(v).contains("视频生成中") }
        val url = "http://api.example/standin/video/" + Backend.state().videos()[0].id + ".mp4"
        // Registers the video's URL with the shadow media player: 2000 ms long and prepared at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(2000, 0))
        tapRow(v, 0)
        val r = Host.open(VideoResultActivity::class.java, 5000)
        val player = r.findViewById<JzvdStdAssert>(R.id.video)!!
        Host.idle(1000)
        // the host draws nothing: hand the player the surface a screen would
        player.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(false), 100, 100)
        Host.waitUntil("playing", 10000) { (player.mediaInterface as JZMediaSystem).mediaPlayer?.isPlaying == true }
        // 3000 ms of idle passes the 2000 ms length, so a player still playing here shows that it
        // loops.
        Host.idle(3000)
        val mp = (player.mediaInterface as JZMediaSystem).mediaPlayer
        assertTrue(mp.isPlaying && mp.isLooping)

        // the host has no media provider: the new video's MediaStore entry is a stream kept here
        val media = shadowOf(r.contentResolver)
        val stored = ByteArrayOutputStream()
        // The next insert gets id 1, matching the URI whose stream is registered below.
        media.setNextDatabaseIdForInserts(1)
        media.registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), stored)
        Host.tap(r, "保存到相册", 1000)
        Host.waitUntil("saved", 10000) { Host.toast() == "保存成功" }
        // The saved copy lands as a single file in the app's external Movies directory.
        val saved = r.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.listFiles()!!.single()
        assertTrue(saved.name.endsWith(".mp4") && saved.length() > 0)
        // The stream written to the MediaStore row must hold exactly the file's bytes.
        assertArrayEquals(saved.readBytes(), stored.toByteArray())
        val insert = media.insertStatements.single()
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, insert.uri)
        assertEquals("Movies/", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))

        // Back on the list page, which is still open, delete the one video.
        Host.tap(v, "管理", 1000)
        Host.tap(v, "全选", 1000)
        // The delete button counts the checked videos: "删除(1)".
        assertTrue(texts(v).contains("删除(1)"))
        Host.tap(v, R.id.tv_delete, 1000)
        Host.waitUntil("empty list", 10000) { texts(v).contains("暂无作品") }
        assertFalse(texts(v).contains("小红书种草文案"))
        assertTrue(Backend.state().videos().isEmpty())
    }

    @Test
    fun aFailedLoadMoreOfArticlesIsRetriedForTheSamePage() {
        val user = Host.signedIn()
        // 11 free uses allow the 11 generations below.
        user.createLeft = 11
        val socket = ChatWebSocket() // the create page's socket, asked for 11 texts
        socket.newWebSocket("wss://service.example/wss/api/v1/wen-xin/ai-websocket/create/${user.id}/101/1")
        // Each send asks for one text, so 11 sends store 11 texts.
        for (i in 1..11) socket.send(" 产品名称: 水杯$i; 字数: 80;")
        Host.waitUntil("11 texts", 20000) { Backend.state().texts().size == 11 }
        // The socket is closed before the list loads.
        socket.close()
        val l = Host.launch(CreateListActivity::class.java, null)
        val shown = failedLoadMoreRetriesThatPage(l, "/api/v1/assistant/create/createText/log")
        // The 11th row shown is the last entry in the Backend's list, the oldest text.
        assertEquals(Backend.state().texts().last().id, (shown[10] as CreateListRecord).id)
    }

    @Test
    fun aFailedVideoListIsToldAndItsLoadMoreRetriesTheSamePage() {
        Host.signedIn()
        write("水杯")
        val made = JsonObject().apply { addProperty("id", Backend.state().texts()[0].id) }
        // Makes 11 videos from one text, so the list needs a second page.
        for (i in 1..11) ApiFactory.service.createVideo(made).blockingFirst()
        val log = "/api/v1/assistant/create/createTextVideo/log"
        // This failure hits the first launch's load and is told with a toast; the second launch
        // loads normally, and the helper then forces its own load-more failure.
        Backend.state().forceCode(log, 1, "服务繁忙", 1)
        Host.launch(MyVideoListActivity::class.java, null)
        Host.waitUntil("failure told", 10000) { Host.toast() == "服务繁忙" }
        val v = Host.launch(MyVideoListActivity::class.java, null)
        val shown = failedLoadMoreRetriesThatPage(v, log)
        assertEquals(Backend.state().videos().last().id, (shown[10] as VideoItem).id)
    }
}
