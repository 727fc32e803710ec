/*
 * Robolectric tests cover the draw tab in MainActivity, whose ViewPager holds a square page at
 * index 0 and a create page at index 1. They also cover the square detail, the my-drawings list
 * and the drawing detail. Static helpers open the tab (waiting for the stored isVip flag and
 * draining pending starts), find fragments and views, and tap by text or id. draw makes a drawing
 * through the create page, and drawn sends the request straight through ApiFactory's service.
 * Tests check what was sent by reading Backend state (drawings with their content, modelId, size
 * and read counts) and check the gates: VIP, an empty prompt, forced error codes and a missing
 * model list. Image saving registers output streams on the shadow ContentResolver for the
 * MediaStore rows the app inserts.
 */
package com.kt.aielf.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.kt.aielf.R;
import com.kt.aielf.event.EventOpenVipSuccess;
import com.google.gson.JsonObject;
import com.kt.aielf.host.Host;
import com.kt.aielf.http.ApiFactory;
import com.kt.aielf.view.draw.DrawDetailActivity;
import com.kt.aielf.view.draw.DrawSquareDetailActivity;
import com.kt.aielf.view.draw.MyDrawListActivity;
import com.kt.aielf.view.main.DrawCreateFragment;
import com.kt.aielf.view.main.DrawFragment;
import com.kt.aielf.view.main.DrawSquareFragment;
import com.kt.aielf.view.main.DrawSquareListViewModel;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.vip.NewVipActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.backend.Backend;
import standin.backend.State;

/** The "AI绘画" tab's create and square pages, "draw the same", my drawings, saving images. */
@RunWith(RobolectricTestRunner.class)
public class DrawTest {
    /**
     * The start of the prompt that the "樱花少女" preset fills in.
     */
    static final String SAKURA = "最高画质，杰作，精美的CG，粉发少女";

    /** Taps the shown view with the text as a finger would: the touch lands on its clickable parent. */
    static void tapText(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        // Waits up to 10 s for the text, since many labels come from Backend responses.
        Host.waitUntil("\"" + text + "\" on screen", 10000, () -> Host.withText(root, text) != null);
        View v = Host.withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Clicks the nearest listening ancestor; if no ancestor listens, the cast at the window
        // root fails the test.
        v.performClick();
        // Lets the work posted by the click run before the next step.
        Host.idle(100);
    }

    /** The main screen with the draw tab open; VIP users are made so in the stand-in and stored by the app's getUserInfo. */
    static MainActivity drawTab(boolean vip) {
        State.User u = Host.signedIn();
        // Marks the user VIP in the Backend before launch, so the user info the app fetches says
        // VIP.
        if (vip) Backend.state().setVip(u.id, 30);
        return drawTab();
    }

    /** The same for the user already signed in. */
    static MainActivity drawTab() {
        MainActivity main = Host.launch(MainActivity.class, null);
        // The isVip key appears once the app has stored the fetched user info.
        Host.waitUntil("user info", 10000, () -> SPUtils.getInstance().contains("isVip"));
        // Drains every Intent started during launch, such as offers, so later reads see only the
        // test's own starts.
        while (Host.nextStarted() != null) { }
        List<View> tabs = new ArrayList<>();
        // The double cast passes the list where findViewsWithText wants an ArrayList of View; tabs
        // is an ArrayList, so the cast holds.
        main.getWindow().getDecorView().findViewsWithText((ArrayList<View>) (List<?>) tabs, "AI绘画", View.FIND_VIEWS_WITH_TEXT);
        // The label also appears higher up the screen, so the last match is taken.
        View tab = tabs.get(tabs.size() - 1); // the bottom bar's title
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();
        Host.idle(500);
        return main;
    }

    static DrawFragment drawFragment(MainActivity main) {
        // Returns the first DrawFragment and fails the test when there is none.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) if (tab instanceof DrawFragment) return (DrawFragment) tab;
        throw new AssertionError("no draw tab");
    }

    static int page(MainActivity main) {
        // The ViewPager's current item is 0 for the square page and 1 for the create page.
        return ((ViewPager) drawFragment(main).getView().findViewById(R.id.viewpager)).getCurrentItem();
    }

    /** The create page: the tag "AI绘画" at the top of the tab, and its model grid loaded. */
    static DrawCreateFragment createPage(MainActivity main) {
        // tv_tag1 switches to the create page, which is child fragment 1.
        Host.tap(main, R.id.tv_tag1, 5000);
        DrawCreateFragment page = (DrawCreateFragment) drawFragment(main).getFragments().get(1);
        RecyclerView models = page.getView().findViewById(R.id.rv_model);
        // The grid is ready once all 5 models are listed.
        Host.waitUntil("model grid", 10000, () -> models.getAdapter().getItemCount() == 5);
        return page;
    }

    static void confirm(Fragment page) {
        page.getView().findViewById(R.id.tv_confirm).performClick();
        Host.idle(100);
    }

    static EditText prompt(Fragment page) {
        // The prompt box is the first EditText found depth-first in the page.
        return find(page.getView(), EditText.class);
    }

    static <T extends View> T find(View v, Class<T> type) {
        // Depth-first and pre-order: the view itself comes before its children, and null means no
        // match anywhere below.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    static Intent started(String what) {
        // A one-element array lets the lambda keep the Intent that ended the wait.
        Intent[] i = new Intent[1];
        Host.waitUntil(what, 10000, () -> (i[0] = Host.nextStarted()) != null);
        return i[0];
    }

    @Test
    public void presetAndSizeDrawFromPromptAndOpenMyDrawings() {
        MainActivity main = drawTab(true);
        DrawCreateFragment page = createPage(main);
        assertEquals(1, page(main));
        assertTrue(Host.texts(page.getView().findViewById(R.id.rv_model)).containsAll(List.of("国风插画", "写实摄影", "水墨国画", "动漫二次元", "油画质感")));

        // The preset fills the prompt and selects the model at position 1.
        Host.tap(main, "樱花少女", 2000);
        assertTrue(prompt(page).getText().toString().startsWith(SAKURA));
        RecyclerView models = page.getView().findViewById(R.id.rv_model);
        Host.waitUntil("model 2 selected", 2000, () -> models.findViewHolderForAdapterPosition(1) != null
                && models.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select).isShown());
        List<Integer> sizes = new ArrayList<>();
        // Records the view model's size after each "尺寸" tap; the values do not follow label order:
        // 尺寸1 gives 5, 尺寸3 gives 1, 尺寸5 gives 3.
        for (int i = 1; i <= 5; i++) {
            Host.tap(main, "尺寸" + i, 2000);
            sizes.add(page.getViewModel().getSize());
        }
        assertEquals(List.of(5, 2, 1, 6, 3), sizes);

        confirm(page);
        confirm(page); // a second tap at once is ignored
        MyDrawListActivity list = Host.open(MyDrawListActivity.class, 10000);
        List<State.Work> drawings = Backend.state().drawings();
        assertEquals(1, drawings.size());
        assertTrue(drawings.get(0).content.startsWith(SAKURA));
        assertEquals("1752237865852555266", drawings.get(0).modelId);
        // The last tap, "尺寸5", left size 3, and that is what was sent.
        assertEquals(3, drawings.get(0).size);
        // A new drawing is listed at "1%" progress.
        Host.waitUntil("the drawing listed", 10000, () -> Host.withText(list.getWindow().getDecorView(), "1%") != null);
    }

    @Test
    public void confirmNeedsVipAndAPromptAndShowsUnavailable() {
        MainActivity main = drawTab(false);
        DrawCreateFragment page = createPage(main);
        // A user without VIP sees the "开通会员" entry on the tab.
        assertTrue(Host.withText(drawFragment(main).getView(), "开通会员").isShown());
        Host.tap(main, "多彩世界", 2000);
        // Confirm as a non-VIP opens NewVipActivity even though a preset prompt is filled.
        confirm(page);
        assertEquals(NewVipActivity.class.getName(), started("NewVip").getComponent().getClassName());

        // after buying VIP (the app fetches the user again), the open-VIP entry gives way to the badge
        Backend.state().setVip(Backend.state().users().get(0).id, 30);
        // The event makes the app fetch the user again; the wait ends when isVip is stored as
        // true.
        EventBus.getDefault().post(new EventOpenVipSuccess());
        Host.waitUntil("VIP stored", 10000, () -> SPUtils.getInstance().getBoolean("isVip"));
        assertNull(Host.withText(drawFragment(main).getView(), "开通会员"));

        // "清空" empties the prompt, and confirming an empty prompt shows a toast and sends nothing.
        Host.tap(main, "清空", 2000);
        assertEquals("", prompt(page).getText().toString());
        confirm(page);
        assertEquals("描述词不得为空", Host.toast());

        prompt(page).setText("an unavailable castle");
        // This prompt leads to the "暂时无法绘画" dialog; "我知道了" closes it, and no drawing is stored or
        // page started.
        confirm(page);
        Host.waitUntil("DrawEmptyDialog", 10000, () -> Host.withText(main.getWindow().getDecorView(), "暂时无法绘画") != null);
        Host.tap(main, "我知道了", 2000);
        assertNull(Host.withText(main.getWindow().getDecorView(), "暂时无法绘画"));
        assertTrue(Backend.state().drawings().isEmpty());
        assertNull(Host.nextStarted());
    }

    /** Waits for Glide (on its own threads) to put the image from the stand-in into the view. */
    static void loaded(ImageView iv) {
        // Allows 20 s, since the image is loaded over the network off the main thread.
        Host.waitUntil("image loaded", 20000, () -> iv.getDrawable() != null);
    }

    @Test
    public void squareItemOpensDetailThatDrawsTheSameAndSavesTheImage() throws Exception {
        MainActivity main = drawTab(true);
        DrawSquareFragment square = (DrawSquareFragment) drawFragment(main).getFragments().get(0);
        // The square shows one page per category, 3 in all.
        Host.waitUntil("categories", 10000, () -> square.getFragments().size() == 3);
        assertTrue(Host.texts(square.getView()).containsAll(List.of("人物", "风景", "动漫")));
        RecyclerView rv = square.getFragments().get(0).getView().findViewById(R.id.rv);
        // Category "人物" lists 2 works, and position 0 must be bound before its image can be
        // checked.
        Host.waitUntil("category 人物 listed", 10000, () -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(0) != null);
        loaded(find(rv.findViewHolderForAdapterPosition(0).itemView, ImageView.class));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        DrawSquareDetailActivity detail = Host.open(DrawSquareDetailActivity.class, 5000);
        View root = detail.getWindow().getDecorView();
        String summary = "古风长裙少女站在桃花树下，柔和光线，细腻画风";
        Host.waitUntil("detail", 10000, () -> Host.texts(root).containsAll(List.of("古风少女", "国风插画", summary)));
        ImageView iv = detail.findViewById(R.id.iv);
        // A 3:4 image has height equal to width * 4 / 3, within 1; for example, a width of 300
        // gives 400.
        assertEquals(iv.getLayoutParams().width * 4 / 3, iv.getLayoutParams().height, 1); // aiDesign "5": 3:4
        loaded(iv);

        Host.tap(detail, "画同款", 2000);
        // "画同款" sends the detail's summary and model and opens my drawings.
        assertEquals(MyDrawListActivity.class.getName(), started("my drawings").getComponent().getClassName());
        State.Work w = Backend.state().drawings().get(0);
        assertEquals(summary, w.content);
        assertEquals("1752596591583207426", w.modelId);

        ShadowContentResolver resolver = shadowOf(detail.getContentResolver());
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // what the app writes into the MediaStore row it inserted (the host's own row streams need java.io opened)
        for (int id = 1; id < 10; id++) resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved);
        Host.tap(detail, "保存到相册", 2000);
        Host.waitUntil("saved", 20000, () -> "保存成功".equals(Host.toast()));
        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver.getInsertStatements().get(0).getUri());
        assertEquals("image/jpeg", values.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith(".jpg"));
        byte[] jpeg = saved.toByteArray();
        // The saved bytes must start with the JPEG start marker 0xFF 0xD8 and be longer than 100
        // bytes.
        assertTrue(jpeg.length > 100 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);

        // "我也要画" on the square switches the tab to the create page
        Host.tap(main, R.id.tv_to_draw, 2000);
        // The tab now shows page 1, the create page.
        assertEquals(1, page(main));
    }

    @Test
    public void drawTheSameNeedsVipAndShowsUnavailable() {
        Host.signedIn();
        DrawSquareDetailActivity detail = Host.launch(DrawSquareDetailActivity.class,
                new Intent().putExtra("id", "305").putExtra("title", "魔法少年"));
        ImageView iv = detail.findViewById(R.id.iv);
        Host.waitUntil("detail", 10000, () -> Host.texts(detail.getWindow().getDecorView()).contains("动漫二次元"));
        // A 16:9 image has height equal to width * 9 / 16, within 1; for example, a width of 320
        // gives 180.
        assertEquals(iv.getLayoutParams().width * 9 / 16, iv.getLayoutParams().height, 1); // aiDesign "3": 16:9
        Host.tap(detail, "画同款", 2000);
        assertEquals(NewVipActivity.class.getName(), started("NewVip").getComponent().getClassName());

        SPUtils.getInstance().put("isVip", true); // as getUserInfo stores a VIP
        // The next create request answers this code once, which must show the dialog and store
        // nothing.
        Backend.state().forceCode("/api/v1/assistant/aiImg/create", 40000036, "绘画服务暂不可用", 1);
        Host.tap(detail, "画同款", 2000);
        Host.waitUntil("DrawEmptyDialog", 10000, () -> Host.withText(detail.getWindow().getDecorView(), "暂时无法绘画") != null);
        assertTrue(Backend.state().drawings().isEmpty());
        assertNull(Host.nextStarted());
    }

    /** The create page's confirm with a prompt, as a VIP; waits for the list it opens. */
    static MyDrawListActivity draw(MainActivity main, String text) {
        DrawCreateFragment page = createPage(main);
        prompt(page).setText(text);
        confirm(page);
        // Waits up to 10 s for the list that confirm opens.
        return Host.open(MyDrawListActivity.class, 10000);
    }

    static View shown(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        Host.waitUntil("\"" + text + "\" on screen", 10000, () -> Host.withText(root, text) != null);
        // Returns the view once it is on screen, failing after 10 s.
        return Host.withText(root, text);
    }

    @Test
    public void myDrawingsFollowProgressOpenTheFinishedOneAndDelete() {
        MyDrawListActivity list = draw(drawTab(true), "a quiet lake at dawn");
        // The list shows progress moving from 1% to 50% to done across the 5 s idles, reading the
        // drawing again while it is unfinished.
        shown(list, "1%");
        Host.idle(5000);
        shown(list, "50%");
        Host.idle(5000);
        RecyclerView rv = list.findViewById(R.id.rv);
        Host.waitUntil("done", 10000, () -> Host.withText(rv, "50%") == null);
        loaded(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv));
        // reads counts the Backend's reads of the drawing; after 10 s more it must not have grown.
        int reads = Backend.state().drawings().get(0).reads;
        Host.idle(10000);
        assertEquals(reads, Backend.state().drawings().get(0).reads); // no more reloads once finished

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        DrawDetailActivity detail = Host.open(DrawDetailActivity.class, 5000);
        // The detail keeps size 5, which is drawn at 3:4.
        assertEquals(5, detail.size);
        ImageView iv = detail.findViewById(R.id.iv);
        assertEquals(iv.getLayoutParams().width * 4 / 3, iv.getLayoutParams().height, 1);
        loaded(iv);
        for (int id = 1; id < 10; id++)
            shadowOf(detail.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), new ByteArrayOutputStream());
        Host.tap(detail, "保存到相册", 2000);
        Host.waitUntil("saved", 20000, () -> "保存成功".equals(Host.toast()));

        Host.tap(list, "管理", 2000);
        Host.tap(list, "删除", 2000); // nothing checked: nothing sent
        assertEquals(1, Backend.state().drawings().size());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row checked it, so the label reads "删除(1)".
        Host.tap(list, "删除(1)", 2000);
        shown(list, "暂无作品");
        assertTrue(Backend.state().drawings().isEmpty());
        // Once the list is empty, the manage bar is hidden.
        assertFalse(list.findViewById(R.id.tv_delete_manage).isShown());
    }

    @Test
    public void aFailedDrawingShowsFailureAndDoesNotOpen() {
        // A prompt starting with "fail:" ends as "生成失败" after two 5 s idles.
        MyDrawListActivity list = draw(drawTab(true), "fail: a broken vase");
        Host.idle(5000);
        Host.idle(5000);
        shown(list, "生成失败");
        ((RecyclerView) list.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.idle(500);
        // Tapping a failed drawing opens nothing.
        assertNull(Host.nextStarted());
        Host.tap(list, "管理", 2000);
        Host.tap(list, "全选", 2000);
        shown(list, "删除(1)");
        shown(list, "取消全选");
    }

    @Test
    public void confirmWithoutTheModelListSendsNothing() {
        State.User u = Host.signedIn();
        Backend.state().setVip(u.id, 30);
        // Forced without a count argument, so the model list fails for the whole test.
        Backend.state().forceCode("/api/v1/assistant/aiImg/model-list", 1, "服务繁忙");
        MainActivity main = drawTab();
        Host.tap(main, R.id.tv_tag1, 5000);
        DrawCreateFragment page = (DrawCreateFragment) drawFragment(main).getFragments().get(1);
        Host.idle(500);
        prompt(page).setText("a quiet lake at dawn");
        confirm(page);
        // Without a model list, confirm sends nothing and opens nothing.
        assertTrue(Backend.state().drawings().isEmpty());
        assertNull(Host.nextStarted());
    }

    /** Draws straight through the app's service, as the create page's confirm does. */
    static void drawn(String summary) {
        JsonObject p = new JsonObject();
        p.addProperty("summary", summary);
        p.addProperty("modelId", "1752237865852555266");
        p.addProperty("size", 5);
        // The request runs on an io thread while blockingFirst waits for it; code 0 means
        // accepted.
        assertEquals(0, ApiFactory.INSTANCE.getService().createDraw(p).subscribeOn(Schedulers.io()).blockingFirst().getCode());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        Host.signedIn();
        for (int i = 1; i <= 11; i++) drawn("lake " + i);
        // Waits 4.5 s so that all 11 drawings are finished.
        Host.sleep(4500); // all finished, so the list does not reload itself
        MyDrawListActivity list = Host.launch(MyDrawListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        BaseLoadMoreModule more = list.getMAdapter().getLoadMoreModule();
        // The first page holds 10 of the 11 drawings.
        Host.waitUntil("first page", 10000, () -> list.getMAdapter().getData().size() == 10);
        Backend.state().forceCode("/api/v1/assistant/aiImg/createImg/log", 1, "服务繁忙", 1);
        rv.scrollToPosition(list.getMAdapter().getItemCount() - 1);
        Host.waitUntil("load-more failed", 10000, () -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        // Tapping the load-more footer retries the failed page.
        rv.findViewHolderForAdapterPosition(more.getLoadMoreViewPosition()).itemView.performClick(); // "tap to retry"
        Host.waitUntil("second page", 10000, () -> more.getLoadMoreStatus() == LoadMoreStatus.End);
        assertEquals(11, list.getMAdapter().getData().size());

        // the square's pages likewise
        DrawSquareListViewModel vm = new DrawSquareListViewModel();
        boolean[] failed = {false};
        List<Integer> pages = new ArrayList<>();
        Backend.state().forceCode("/api/v1/assistant/create/paging", 1, "服务繁忙", 1);
        // The callback gets null when the page fails; Unit.INSTANCE ends the Kotlin function from
        // Java.
        vm.getCreateList("31", true, b -> { failed[0] = b == null; return Unit.INSTANCE; });
        Host.waitUntil("square load-more failed", 10000, () -> failed[0]);
        vm.getCreateList("31", true, b -> { pages.add(b.getCurrent()); return Unit.INSTANCE; });
        Host.waitUntil("square page", 10000, () -> !pages.isEmpty());
        // The call after the failure reports page 2, the same page that failed.
        assertEquals(List.of(2), pages);
    }

    @Test
    public void leavingMyDrawingsStopsItsReloads() {
        Host.signedIn();
        drawn("a quiet lake at dawn");
        ActivityController<MyDrawListActivity> c = Robolectric.buildActivity(MyDrawListActivity.class).setup();
        shown(c.get(), "1%");
        // The activity is destroyed while its drawing is still at 1%.
        c.pause().stop().destroy();
        int reads = Backend.state().drawings().get(0).reads;
        Host.idle(6000);
        // The idle runs posted work and the sleep gives background threads time, so any reload
        // left running would show up in reads.
        Host.sleep(1500);
        Host.idle(100);
        assertEquals(reads, Backend.state().drawings().get(0).reads);
    }
}
