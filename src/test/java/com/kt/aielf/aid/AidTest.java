/*
 * Drives the agents tab of MainActivity and the single-agent chat screen AidActivity under
 * Robolectric against an in-process Backend. It reuses the label lookup, click, typing and
 * looper-spinning helpers of ChatTest. Each test signs a user in through Host, launches a screen
 * and waits with Host.waitUntil or spin until adapter data or on-screen texts reach a given state.
 * It then checks list contents, started activities, SPUtils storage and the chat WebSocket URL.
 * Backend.state() is changed mid-test to grant membership or force error responses, and later
 * steps observe that change.
 */
package com.kt.aielf.aid;

import static com.kt.aielf.chat.ChatTest.BUSY;
import static com.kt.aielf.chat.ChatTest.END;
import static com.kt.aielf.chat.ChatTest.click;
import static com.kt.aielf.chat.ChatTest.edit;
import static com.kt.aielf.chat.ChatTest.find;
import static com.kt.aielf.chat.ChatTest.spin;
import static com.kt.aielf.chat.ChatTest.toastOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.kt.aielf.R;
import com.kt.aielf.adapter.AidListAdapter;
import com.kt.aielf.adapter.ChatAdapter;
import com.kt.aielf.bean.ChatStringBean;
import com.kt.aielf.host.Host;
import com.kt.aielf.view.aid.AidActivity;
import com.kt.aielf.view.main.AidFragment;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.setting.SetActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import okhttp3.WebSocket;
import standin.backend.Backend;
import standin.backend.State;

/** The agents tab and a chat with one agent, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AidTest {

    /**
     * Taps the tab label, then rescans the fragment manager until an AidFragment exists whose
     * category pages have been created. The one-element array lets the lambda hand the found
     * fragment back; if several match, the last one found on the final scan is returned.
     */
    static AidFragment agentsTab(MainActivity main) {
        click(main, "智能体");
        AidFragment[] tab = {null};
        Host.waitUntil("agent categories", 5000, () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof AidFragment) tab[0] = (AidFragment) f;
            return tab[0] != null && !tab[0].getFragments().isEmpty();
        });
        return tab[0];
    }

    /**
     * Expects the page's view to be created and to hold an R.id.rv RecyclerView whose adapter is
     * an AidListAdapter; requireView throws if the page has no view yet.
     */
    static AidListAdapter listOf(Fragment page) {
        return (AidListAdapter) ((RecyclerView) page.requireView().findViewById(R.id.rv)).getAdapter();
    }

    /** A finger drags the list down by 550 px and lets go. */
    static void pullDown(View v) {
        // All events share downTime t, and each move's event time is offset by its y value, so the
        // gesture spans 700 ms of event time.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 50, 0));
        // Moves go through y = 80, 110 … 590 in 30 px steps, and the up comes at 600: 550 px below
        // the down at 50, with x fixed at 160.
        for (int y = 80; y <= 600; y += 30) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 160, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 160, 600, 0));
    }

    /**
     * Idles 100 ms so a startActivity posted by the last click is recorded, then returns the next
     * started intent's class; this throws if nothing was started, so callers drain older intents
     * first.
     */
    static String startedClass() {
        Host.idle(100);
        return Host.nextStarted().getComponent().getClassName();
    }

    @Test
    public void agentsTabShowsCategoryTabsWithPagedListsAndItsButtons() {
        State.User user = Host.signedIn();
        MainActivity main = Host.launch(MainActivity.class, null);
        AidFragment tab = agentsTab(main);
        View root = main.getWindow().getDecorView();
        Host.waitUntil("category tabs", 5000, () -> find(root, "生活助手") != null && find(root, "职场顾问") != null);
        Fragment life = tab.getFragments().get(0);
        AidListAdapter list = listOf(life);
        // The first page fills 10 rows.
        Host.waitUntil("first page", 5000, () -> list.getData().size() == 10);
        assertTrue(Host.texts(life.requireView()).contains("旅行规划师"));

        RecyclerView rv = life.requireView().findViewById(R.id.rv);
        rv.scrollToPosition(list.getItemCount() - 1);
        // Scrolling to the last row triggers load more; the second page adds 2 rows, for 12.
        Host.waitUntil("second page", 5000, () -> list.getData().size() == 12);
        assertEquals("理财规划师", list.getData().get(11).getTitle());
        assertEquals("a short page ends paging", LoadMoreStatus.End, list.getLoadMoreModule().getLoadMoreStatus());
        // The list returns to the top and settles so the refresh layout takes the drag; a refresh
        // replaces the rows with page 1, back to 10 rather than 22.
        rv.scrollToPosition(0);
        Host.idle(500);
        pullDown(life.requireView().findViewById(R.id.refreshLayout));
        Host.waitUntil("page 1 again", 5000, () -> list.getData().size() == 10);

        click(main, "学习伙伴");
        Host.waitUntil("second category", 5000, () -> Host.texts(tab.getFragments().get(1).requireView()).contains("英语老师"));
        assertEquals(2, listOf(tab.getFragments().get(1)).getData().size());

        // Drains every start recorded so far, so startedClass sees only the activity opened by the
        // next click.
        while (Host.nextStarted() != null) { }
        click(main, "搜索");
        assertEquals("com.kt.aielf.view.search.SearchActivity", startedClass());
        click(main, "开通会员");
        assertEquals("com.kt.aielf.view.vip.VipActivity", startedClass());

        // Membership is granted on the server side; a fresh MainActivity then fetches account
        // info, which stores isLongVip in SPUtils before the agents tab is checked for the button.
        Backend.state().setPermanentVip(user.id);
        MainActivity again = Host.launch(MainActivity.class, null);
        Host.waitUntil("account info", 5000, () -> SPUtils.getInstance().getBoolean("isLongVip"));
        agentsTab(again);
        assertNull("no VIP button for a permanent member", find(again.getWindow().getDecorView(), "开通会员"));
    }

    @Test
    public void agentChatOpensWithSummaryKeepsHistoryAndSessionAndEndsInQuotaNotice() {
        State.User user = Host.signedIn();
        MainActivity main = Host.launch(MainActivity.class, null);
        Fragment life = agentsTab(main).getFragments().get(0);
        Host.waitUntil("agent list", 5000, () -> find(life.requireView(), "旅行规划师") != null);
        while (Host.nextStarted() != null) { }
        click(main, "旅行规划师");
        AidActivity aid = Host.open(AidActivity.class, 5000);
        View root = aid.getWindow().getDecorView();
        assertTrue(Host.texts(root).containsAll(List.of("旅行规划师", "帮你规划行程、预算与路线")));
        // Sending with an empty input box shows a toast and sends nothing.
        assertEquals("请输入您想问的再提交", toastOf(() -> click(aid, "发送")));

        ChatAdapter adapter = aid.getMAdapter();
        edit(root).setText("周末去哪里玩");
        click(aid, "发送");
        // Once the reply is streaming, a second send is refused with the BUSY toast.
        spin("reply starts", 10000, adapter::isChatResulting);
        assertEquals(BUSY, toastOf(() -> click(aid, "发送")));
        // Waits for at least 3 rows with the fully typed-out answer in the last row.
        String answer = reply(adapter, root, 3);
        assertTrue(answer, answer.startsWith("我是旅行规划师，可以帮你规划行程、预算与路线。") && answer.endsWith(END));
        // Agent chat history is kept in the "aiChat" store under the agent's title, and the
        // session id under the agent id "201".
        assertTrue(SPUtils.getInstance("aiChat").getString("旅行规划师").contains(answer));
        long session = SPUtils.getInstance("aiChat").getLong("201");
        // The socket URL ends in user id, agent id and session id.
        assertTrue(aid.getViewModel().getChatWebSocket().getWebSocket().request().url().toString()
                .endsWith("/" + user.id + "/201/" + session));

        // Relaunching with the same intent reloads the stored history and keeps the same session
        // id.
        AidActivity reopened = Host.launch(AidActivity.class, aid.getIntent());
        View root2 = reopened.getWindow().getDecorView();
        Host.idle(300);
        assertTrue(Host.texts(root2).containsAll(List.of("帮你规划行程、预算与路线", "周末去哪里玩", answer)));
        assertEquals(session, reopened.getViewModel().getId());

        edit(root2).setText("再推荐一个");
        click(reopened, "发送");
        // The second question's answer is a quota notice rather than a reply; it needs 5 rows in
        // all.
        String notice = reply(reopened.getMAdapter(), root2, 5);
        assertTrue(notice, notice.startsWith("每次回答的背后需要大量的算力支持") && notice.contains("仅限1次免费使用"));
        while (Host.nextStarted() != null) { }
        click(reopened, "订阅会员，无限次使用");
        assertEquals("com.kt.aielf.view.vip.NewVipActivity", startedClass());

        // A new conversation stores a new session id for agent "201", and the socket reconnects to
        // a URL that ends with it.
        click(reopened, "新对话");
        spin("new chat row", 5000, () -> Host.texts(root2).contains("已开启新对话"));
        long fresh = SPUtils.getInstance("aiChat").getLong("201");
        assertNotEquals(session, fresh);
        assertTrue(reopened.getViewModel().getChatWebSocket().getWebSocket().request().url().toString().endsWith("/201/" + fresh));
    }

    @Test
    public void agentListEndsRefreshAndLoadMoreWhenTheServerFailsAndRetriesThePage() {
        Host.signedIn();
        MainActivity main = Host.launch(MainActivity.class, null);
        AidFragment tab = agentsTab(main);
        Fragment life = tab.getFragments().get(0);
        AidListAdapter list = listOf(life);
        Host.waitUntil("first pages", 5000, () -> list.getData().size() == 10
                && tab.getFragments().get(1).getView() != null && listOf(tab.getFragments().get(1)).getData().size() == 2);
        String paging = "/api/v1/assistant/create/paging";

        // Forces an error response from the paging endpoint; the pull-to-refresh must still finish
        // and keep the 10 rows already shown.
        Backend.state().forceCode(paging, 1, "服务繁忙", 1);
        SmartRefreshLayout refresh = life.requireView().findViewById(R.id.refreshLayout);
        pullDown(refresh);
        Host.waitUntil("refresh ends", 5000, () -> refresh.getState() == RefreshState.None);
        assertEquals(10, list.getData().size());

        // The error is forced again for the load-more request made by scrolling to the end.
        Backend.state().forceCode(paging, 1, "服务繁忙", 1);
        RecyclerView rv = life.requireView().findViewById(R.id.rv);
        rv.scrollToPosition(list.getItemCount() - 1);
        // The fail view id comes from the list adapter library's load-more layout.
        int failView = com.chad.library.R.id.load_more_load_fail_view;
        Host.waitUntil("load more fails", 5000, () -> rv.findViewById(failView) != null && rv.findViewById(failView).isShown());
        assertEquals(LoadMoreStatus.Fail, list.getLoadMoreModule().getLoadMoreStatus());
        // Climbs to the nearest ancestor with a click listener, which is the view that retries the
        // page.
        View retry = rv.findViewById(failView);
        while (!retry.hasOnClickListeners()) retry = (View) retry.getParent();
        retry.performClick();
        // The retry loads the second page, so the list grows to 12 rows.
        Host.waitUntil("second page on retry", 5000, () -> list.getData().size() == 12);
        assertEquals("理财规划师", list.getData().get(11).getTitle());
    }

    @Test
    public void clearedHistoryLeavesOnlyTheSummaryAndLeavingClosesTheSocket() {
        Host.signedIn();
        Intent extras = new Intent().putExtra("title", "旅行规划师").putExtra("summary", "帮你规划行程、预算与路线")
                .putExtra("id", "201").putExtra("headUrl", "")
                .setClassName(RuntimeEnvironment.getApplication(), AidActivity.class.getName());
        // The activity is built through an ActivityController so the test can pause, stop and
        // destroy it later.
        ActivityController<AidActivity> screen = Robolectric.buildActivity(AidActivity.class, extras).setup();
        Host.idle(100);
        AidActivity aid = screen.get();
        View root = aid.getWindow().getDecorView();
        edit(root).setText("周末去哪里玩");
        click(aid, "发送");
        String answer = reply(aid.getMAdapter(), root, 3);

        // History is cleared from the settings screen, with a confirm tap, while the agent chat
        // screen still exists.
        SetActivity set = Host.launch(SetActivity.class, null);
        click(set, "清空聊天记录");
        Host.idle(500);
        click(set, "确定清空");
        Host.idle(500);
        // Only the agent's summary row is left in the chat list, and the agent's history key is
        // gone from "aiChat".
        List<String> shown = Host.texts(aid.findViewById(R.id.rv));
        assertTrue(shown.toString(), shown.contains("帮你规划行程、预算与路线") && !shown.contains("周末去哪里玩") && !shown.contains(answer));
        assertFalse(SPUtils.getInstance("aiChat").contains("旅行规划师"));

        // The socket is taken before the screen is destroyed. After one real second, OkHttp's
        // WebSocket.send returns false because the socket has closed or is closing.
        WebSocket socket = aid.getViewModel().getChatWebSocket().getWebSocket();
        screen.pause().stop().destroy();
        Host.sleep(1000);
        assertFalse("the socket closes with the screen", socket.send("还在吗"));
    }

    /** Waits for the answer in the last row (of at least `rows`) to be typed out on screen and returns it. */
    static String reply(ChatAdapter adapter, View root, int rows) {
        // The last row is read before the size check, so the adapter must already hold at least
        // one row when this is called.
        spin("reply", 30000, () -> {
            List<ChatStringBean> d = adapter.getData();
            String c = d.get(d.size() - 1).getContent();
            return d.size() >= rows && !adapter.isChatResulting() && c != null && !c.isEmpty() && Host.texts(root).contains(c);
        });
        return adapter.getData().get(adapter.getData().size() - 1).getContent();
    }
}
