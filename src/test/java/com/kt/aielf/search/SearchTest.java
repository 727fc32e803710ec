package com.kt.aielf.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kt.aielf.R;
import com.kt.aielf.host.Host;
import com.kt.aielf.view.aid.AidActivity;
import com.kt.aielf.view.create.CreateActivity;
import com.kt.aielf.view.search.SearchActivity;
import com.kt.aielf.view.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Search with history and hot words, the result page and its sections. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Taps the shown item with the text as a finger would: the touch lands on its clickable row. */
    private static void tapItem(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        // Waits up to ten seconds, since list items can appear only after an asynchronous load.
        Host.waitUntil("\"" + text + "\" on screen", 10000, () -> Host.withText(root, text) != null);
        View v = Host.withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Host.idle(100);
    }

    /**
     * Only sets the text; submitting is a separate tap or editor action.
     */
    private static void type(Activity a, String text) {
        ((EditText) a.findViewById(R.id.et_search)).setText(text);
    }

    private static List<String> history() {
        // A missing key falls back to "[]", which parses to an empty list.
        return GsonUtils.fromJson(SPUtils.getInstance().getString("searchHistory", "[]"), List.class);
    }

    @Test
    public void searchOpensResultsWhoseItemsOpenTemplatesAndAgents() {
        Host.signedIn();
        SPUtils.getInstance().put("searchHistory", "[\"旅行\",\"周报\"]");
        SearchActivity search = Host.launch(SearchActivity.class, null);
        List<String> shown = Host.texts(search.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("旅行", "周报", "小说", "短视频", "作文", "佛祖", "诗歌", "翻译", "小红书", "AI", "工程师")));
        assertTrue(shown.indexOf("旅行") < shown.indexOf("周报"));

        // a hot word searches at once
        tapItem(search, "作文");
        // open skips queued starts until one targets SearchResultActivity.
        SearchResultActivity result = Host.open(SearchResultActivity.class, 5000);
        assertEquals("作文", result.key);
        View rvCreate = result.findViewById(R.id.rv_create);
        // Results load asynchronously, so the test waits for the template to appear in rv_create.
        Host.waitUntil("template found", 10000, () -> Host.withText(rvCreate, "命题作文") != null);
        assertTrue(result.findViewById(R.id.ll_create).isShown());
        // Only templates matched this word, so the agents section stays hidden.
        assertFalse(result.findViewById(R.id.ll_aid).isShown());
        tapItem(result, "命题作文");
        // open consumed the queue up to the result page, so the next start is the one made by
        // tapping the template.
        Intent create = Host.nextStarted();
        assertEquals(CreateActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("命题作文", create.getStringExtra("title"));

        // searching again from the result page, with the keyboard's search key
        type(result, "顾问");
        ((EditText) result.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View rvAid = result.findViewById(R.id.rv_aid);
        Host.waitUntil("agents found", 10000, () -> Host.withText(rvAid, "美食顾问") != null);
        assertTrue(Host.withText(rvAid, "简历顾问").isShown());
        // This time only agents matched, so the template section is hidden.
        assertFalse(result.findViewById(R.id.ll_create).isShown());
        tapItem(result, "简历顾问");
        Intent aid = Host.nextStarted();
        assertEquals(AidActivity.class.getName(), aid.getComponent().getClassName());
        assertEquals("简历顾问", aid.getStringExtra("title"));

        // Newest first: 顾问 from the keyboard search, 作文 from the hot word, then the two preset
        // words.
        assertEquals(List.of("顾问", "作文", "旅行", "周报"), history());
    }

    @Test
    public void blankTextIsRefusedHistoryStaysUniqueAndShortAndClears() {
        Host.signedIn();
        SearchActivity search = Host.launch(SearchActivity.class, null);
        // Text made only of spaces counts as blank.
        type(search, "   ");
        Host.tap(search, "搜索", 2000);
        assertEquals("搜索内容不能为空", Host.toast());
        assertNull(Host.nextStarted());

        List<String> expected = new ArrayList<>();
        // Eleven searches, each added at index 0, so expected ends as 词11 down to 词1.
        for (int i = 1; i <= 11; i++) {
            type(search, "词" + i);
            Host.tap(search, "搜索", 2000);
            expected.add(0, "词" + i);
        }
        // a history item searches again and moves to the front, once
        tapItem(search, "词5");
        // Tapping 词5 moves it to the front with no duplicate, giving 词5, 词11…词6, 词4…词1; subList(0,
        // 10) then drops 词1, the oldest, under the ten-word cap.
        expected.remove("词5");
        expected.add(0, "词5");
        assertEquals(expected.subList(0, 10), history());
        assertFalse(Host.texts(search.getWindow().getDecorView()).contains("词1"));

        Host.tap(search, "清空历史", 2000);
        // Clearing removes the key rather than storing an empty list.
        assertFalse(SPUtils.getInstance().contains("searchHistory"));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_history)).getAdapter().getItemCount());

        // nothing found: the empty view
        while (Host.nextStarted() != null) { }
        type(search, "小说");
        Host.tap(search, "搜索", 2000);
        // open builds the page from that start, so its key is this search's word.
        SearchResultActivity result = Host.open(SearchResultActivity.class, 5000);
        View empty = result.findViewById(R.id.ll_empty);
        Host.waitUntil("empty view", 10000, empty::isShown);
        assertFalse(result.findViewById(R.id.ll_create).isShown());
        assertFalse(result.findViewById(R.id.ll_aid).isShown());
    }
}
