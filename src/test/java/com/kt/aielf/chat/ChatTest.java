/*
 * Drives the chat tab of MainActivity end to end under Robolectric against an in-process Backend.
 * It also provides the static helpers AidTest imports: spin and pause run the main looper in real
 * time, find, edit and click work the view tree by label, and toastOf captures a toast. Each test
 * calls start to sign in and open the main screen. It then asks questions and waits with replied
 * until the streamed answer is fully on screen. Finally it checks adapter rows, SPUtils storage,
 * the backend's private sessions map and the chat WebSocket URL.
 */
package com.kt.aielf.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.iflytek.cloud.SpeechSynthesizer;
import com.kt.aielf.R;
import com.kt.aielf.adapter.ChatAdapter;
import com.kt.aielf.bean.ChatStringBean;
import com.kt.aielf.constants.Constant;
import com.kt.aielf.host.Host;
import com.kt.aielf.view.main.ChatFragment;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.setting.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import standin.backend.Backend;
import standin.backend.State;

/** The chat tab (ask, new conversation, read aloud, clear history) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /** Every reply of the stand-in ends so. */
    public static final String END = "我可以就其中任何一点展开。";
    /**
     * Toast shown when a send or tap is refused because a reply is still streaming or the last tap
     * was under 2 s ago.
     */
    public static final String BUSY = "正在回答，请稍后再试";

    /**
     * These fields are set by start, which each test must call first.
     */
    State.User user;
    MainActivity main;
    ChatFragment chat;

    void start() {
        user = Host.signedIn();
        main = Host.launch(MainActivity.class, null);
        chat = chatOf(main);
        while (Host.nextStarted() != null) { } // the new-user VIP offer opened on start
    }

    /**
     * Returns the first ChatFragment in the activity's fragment manager and fails the test if
     * there is none.
     */
    static ChatFragment chatOf(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof ChatFragment) return (ChatFragment) f;
        throw new AssertionError("no chat tab");
    }

    ChatAdapter adapter() { return chat.getViewModel().getMAdapter(); }

    View list() { return chat.requireView().findViewById(R.id.rv); }

    /**
     * Throws if the adapter holds no rows.
     */
    ChatStringBean last() { List<ChatStringBean> d = adapter().getData(); return d.get(d.size() - 1); }

    /** Runs the main looper all the time, fake time at about real speed (replies are typed out in real time). */
    public static void spin(String what, long timeoutMs, BooleanSupplier done) {
        // The timeout counts wall-clock time; tick marks when the fake clock was last moved
        // forward.
        long end = System.currentTimeMillis() + timeoutMs, tick = System.currentTimeMillis();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            // idle runs only tasks already due and does not move the fake clock.
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(200_000); // leaves the app's threads room to post
            if (System.currentTimeMillis() - tick >= 10) {
                // After each 10 ms of real time, the fake clock moves forward 10 ms, so delayed
                // posts such as the typed-out reply keep pace with real time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                tick = System.currentTimeMillis();
            }
        }
    }

    /** Lets real time pass (the app refuses taps within 2 s of the last one) while the main looper runs. */
    public static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        // The extra second means the timeout only fires if the loop stalls, not at the normal end
        // of the pause.
        spin("pause", ms + 1000, () -> System.currentTimeMillis() >= end);
    }

    /**
     * Depth-first search in child order for the first EditText; returns null if none is found.
     */
    public static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The first shown view whose whole text or content description is label. */
    public static View find(View v, String label) {
        // Views that are not shown, including those under a hidden ancestor, are skipped with
        // their whole subtree.
        if (!v.isShown()) return null;
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : null;
        // A match needs the whole text or the whole content description to equal the label; a
        // label that is only part of a row's text does not match.
        if (label.equals(String.valueOf(t)) || label.equals(String.valueOf(v.getContentDescription()))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    public static void click(Activity a, String label) {
        View v = find(a.getWindow().getDecorView(), label);
        if (v == null) throw new AssertionError("\"" + label + "\" not on screen");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The text of the toast the action shows (fails when it shows none). */
    public static String toastOf(Runnable action) {
        // Counting toasts before and after the action keeps an earlier toast from being taken as
        // this action's toast.
        int before = ShadowToast.shownToastCount();
        action.run();
        Host.idle(50);
        assertTrue("a toast", ShadowToast.shownToastCount() > before);
        return Host.toast();
    }

    /** Types the question and taps send. */
    void send(String question) {
        edit(chat.requireView()).setText(question);
        click(main, "发送");
    }

    void ask(String question) {
        // Each answered question adds two rows, the question and the answer; from the 5 starting
        // rows this waits for 7.
        int rows = adapter().getItemCount();
        send(question);
        replied(rows + 2);
    }

    /** Waits until the answer row (at least `rows` rows in all) has been typed out in full on screen. */
    void replied(int rows) {
        // The last row must be an answer that has stopped streaming, has non-empty content and is
        // shown in full in the list.
        spin("reply", 30000, () -> adapter().getItemCount() >= rows && !adapter().isChatResulting()
                && last().getItemType() == Constant.answerType && Host.texts(list()).contains(last().getContent())
                && last().getContent().length() > 0);
    }

    static Map<?, ?> sessions() throws Exception {
        // The backend keeps its sessions in a private field, read by reflection; the tests use the
        // stored clientId as the key.
        Field f = State.class.getDeclaredField("sessions");
        f.setAccessible(true);
        return (Map<?, ?>) f.get(Backend.state());
    }

    String socketUrl() { return chat.getViewModel().getChatWebSocket().getWebSocket().request().url().toString(); }

    @Test
    public void askedQuestionGetsStreamedReplyKeptAcrossRestart() {
        start();
        // A fresh chat shows 5 suggestion rows of chatHeadType.
        assertEquals(5, adapter().getData().stream().filter(b -> b.getItemType() == Constant.chatHeadType).count());
        assertTrue(Host.texts(list()).contains("写一篇民间故事，主题是妖怪"));
        ask("如何学好英语");
        String answer = last().getContent();
        assertTrue(answer, answer.startsWith("你的问题是：“如何学好英语”") && answer.endsWith(END));
        // The last two texts in the list are the question and then its answer.
        assertEquals(List.of("如何学好英语", answer), Host.texts(list()).subList(Host.texts(list()).size() - 2, Host.texts(list()).size()));
        assertTrue(SPUtils.getInstance().getString("chatData").contains(answer));

        // The relaunched screen rebuilds its rows from the stored chatData.
        chat = chatOf(Host.launch(MainActivity.class, null));
        Host.idle(500);
        List<String> shown = Host.texts(list());
        assertEquals(List.of("如何学好英语", answer), shown.subList(shown.size() - 2, shown.size()));
    }

    @Test
    public void newConversationResetsTheDialogAndReconnectsToTheNewUrl() throws Exception {
        start();
        ask("怎样做番茄炒蛋");
        String old = String.valueOf(SPUtils.getInstance().getLong("clientId"));
        assertTrue(sessions().containsKey(old));
        // Waits out the 2 s tap guard so the next tap is not refused.
        pause(2000);
        click(main, "新对话");
        spin("new chat row", 5000, () -> Host.texts(list()).contains("已开启新对话"));
        // The backend drops the old session once the conversation is reset.
        Host.waitUntil("refreshDialog", 5000, () -> { try { return !sessions().containsKey(old); } catch (Exception e) { return false; } });
        String id = String.valueOf(SPUtils.getInstance().getLong("clientId"));
        assertNotEquals(old, id);
        Host.sleep(300);
        Host.idle(4000); // past the 3 s after which a dropped socket reconnects
        assertTrue(socketUrl(), socketUrl().endsWith("/" + user.id + "/" + id));
        pause(2000);
        ask("怎样做红烧肉");
        assertTrue(sessions().containsKey(id));
        assertFalse(sessions().containsKey(old));
        // The new session does not carry over the earlier question.
        assertFalse(last().getContent().contains("第2个问题"));
    }

    @Test
    public void soundIconReadsAloudInTheVoiceChosenInSettings() {
        // The synthesizer records its last text and voice in static fields, so the text is reset
        // before the test.
        SpeechSynthesizer.lastText = null;
        start();
        ask("怎样早睡早起");
        click(main, "朗读");
        Host.idle(100);
        assertNull("nothing is read without RECORD_AUDIO", SpeechSynthesizer.lastText);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(main, "朗读");
        Host.idle(100);
        assertEquals(last().getContent(), SpeechSynthesizer.lastText);
        assertEquals("xiaoyu", SpeechSynthesizer.lastVoice);
        assertTrue(adapter().isSpeaking() && SpeechSynthesizer.getSynthesizer().isSpeaking());
        // A second tap on the icon stops the reading.
        click(main, "朗读");
        Host.idle(100);
        assertFalse(adapter().isSpeaking() || SpeechSynthesizer.getSynthesizer().isSpeaking());

        click(main, "设置");
        SetActivity set = Host.open(SetActivity.class, 5000);
        click(set, "语音播报声音");
        Host.idle(500);
        click(set, "女声");
        Host.idle(500);
        // The chosen voice is stored under "voicer", and the next reading uses it.
        assertEquals("xiaoyan", SPUtils.getInstance().getString("voicer"));
        assertTrue(Host.texts(set.getWindow().getDecorView()).contains("女声"));
        SpeechSynthesizer.lastText = null;
        click(main, "朗读");
        Host.idle(100);
        assertEquals(last().getContent(), SpeechSynthesizer.lastText);
        assertEquals("xiaoyan", SpeechSynthesizer.lastVoice);
    }

    @Test
    public void clearHistoryFromSettingsIsRefusedDuringAReplyThenEmptiesEverything() throws Exception {
        start();
        // Seeds an agent history so the clear can be seen to empty the "aiChat" store too.
        SPUtils.getInstance("aiChat").put("旅行规划师", "[]");
        click(main, "设置");
        SetActivity set = Host.open(SetActivity.class, 5000);
        String old = socketUrl();
        send("学英语，背单词，练口语，看美剧");
        spin("reply starts", 10000, () -> adapter().isChatResulting());
        // Waits past the 2 s tap guard, so the refusal below comes from the streaming reply and
        // not from tap timing.
        pause(2100);
        click(set, "清空聊天记录");
        Host.idle(500);
        assertEquals(BUSY, toastOf(() -> click(set, "确定清空")));
        assertTrue(adapter().isChatResulting());
        // 5 suggestion rows plus the question and its answer.
        replied(7);
        assertTrue(SPUtils.getInstance().contains("chatData"));
        String session = String.valueOf(SPUtils.getInstance().getLong("clientId"));
        assertTrue(sessions().containsKey(session));

        pause(2000);
        click(set, "清空聊天记录");
        Host.idle(500);
        // The second attempt, made after the reply ends, clears everything: the list goes back to
        // the 5 suggestions, both stores are emptied and the socket moves to a new URL.
        assertEquals("清除成功", toastOf(() -> click(set, "确定清空")));
        Host.idle(500);
        assertEquals(5, adapter().getItemCount());
        assertTrue(Host.texts(list()).contains("写一篇电动牙刷的带货推广文案"));
        assertFalse(Host.texts(list()).contains("学英语，背单词，练口语，看美剧"));
        assertFalse(SPUtils.getInstance().contains("chatData"));
        assertTrue(SPUtils.getInstance("aiChat").getAll().isEmpty());
        assertNotEquals(old, socketUrl());
        Host.waitUntil("old dialog refreshed", 5000, () -> { try { return !sessions().containsKey(session); } catch (Exception e) { return false; } });
    }

    @Test
    public void sendChecksAndSuggestionChips() {
        start();
        // Input that is only whitespace is refused.
        assertEquals("请输入您想问的再提交", toastOf(() -> send("   ")));
        assertEquals("a tap within 2 s is refused", BUSY, toastOf(() -> click(main, "写一篇民间故事，主题是妖怪")));
        assertEquals(5, adapter().getItemCount());

        pause(2000);
        click(main, "写一篇民间故事，主题是妖怪");
        spin("reply starts", 10000, () -> adapter().isChatResulting());
        pause(2100);
        assertEquals(BUSY, toastOf(() -> send("再讲一个")));
        replied(7);
        assertEquals(7, adapter().getItemCount());
        // The chip's text becomes the question row at index 5, right after the 5 suggestion rows.
        assertEquals("写一篇民间故事，主题是妖怪", adapter().getData().get(5).getContent());
        assertTrue(last().getContent().contains("“写一篇民间故事”"));
    }

    @Test
    public void unansweredQuestionShowsErrorAndQuotaEndsInSubscriptionNotice() {
        start();
        chat.getViewModel().getChatWebSocket().getWebSocket().cancel(); // the connection drops
        send("有人吗");
        // After the socket is cancelled, the question and a pending answer row appear, 7 rows in
        // all.
        spin("question row", 5000, () -> adapter().getItemCount() == 7);
        Host.idle(10_000);
        // After 10 s of fake time, the pending row is gone and the question row is marked as an
        // error, which is also saved in chatData.
        assertEquals(6, adapter().getItemCount());
        assertTrue(last().isError());
        assertTrue(list().findViewById(R.id.iv_error).isShown());
        assertTrue(SPUtils.getInstance().getString("chatData").contains("\"isError\":true"));

        // Setting the user's used count to the free limit makes the next question return the quota
        // notice.
        user.chatUsed = State.FREE_CHAT;
        pause(2000);
        ask("再问一次");
        assertTrue(last().getContent(), last().getContent().startsWith("每次回答的背后需要大量的算力支持"));
        assertTrue(last().getContent().contains("仅限3次免费使用"));
        click(main, "订阅会员，无限次使用");
        Host.idle(100);
        assertEquals("com.kt.aielf.view.vip.NewVipActivity", Host.nextStarted().getComponent().getClassName());
    }
}
