/*
 * Exercises the feedback flow under Robolectric. Gallery, a MediaStore provider, serves JPEGs
 * written to the DCIM camera folder, and pick answers PictureSelector's ACTION_PICK request with
 * their URIs. The add screen then compresses and uploads the photos and shows them in its grid.
 * The tests check the advice stored in Backend.state(), the order of the form's refusal toasts, a
 * refused upload and an unreachable server. They also check the list and detail screens, which are
 * fed by sent through the app's own API service. In each test photos must run before pick, because
 * it registers the provider, grants photo access and resets PictureSelector's click guard.
 */
package com.kt.aielf.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.kt.aielf.R;
import com.kt.aielf.adapter.PickPhotoAdapter;
import com.kt.aielf.host.Host;
import com.kt.aielf.view.setting.SetActivity;
import com.kt.aielf.view.suggestion.SuggestionAddActivity;
import com.kt.aielf.view.suggestion.SuggestionDetailActivity;
import com.kt.aielf.view.suggestion.SuggestionListActivity;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kt.aielf.http.ApiFactory;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import standin.backend.Backend;
import standin.backend.State;

/** Feedback with photos picked from the gallery, compressed and uploaded; the list and detail. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    /** The phone's gallery as MediaStore shows it to an app: image rows and their files. */
    public static class Gallery extends ContentProvider {
        /**
         * Position i holds the file whose content id is i + 1. Ids come from the list size after
         * each add, so they start at 1, and nothing ever removes an entry.
         */
        final List<File> files = new ArrayList<>();

        Uri add(File f) {
            files.add(f);
            // For example, the third file added gets the external images URI with id 3 appended.
            return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
        }

        File file(Uri uri) {
            // Only URIs under the external images path resolve; any other path, or an id outside
            // 1..files.size(), gives null.
            if (!uri.getPath().startsWith("/external/images/media/")) return null;
            long id = ContentUris.parseId(uri);
            return id >= 1 && id <= files.size() ? files.get((int) id - 1) : null;
        }

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            // With no projection, the cursor has just the DATA column, which holds the file's
            // absolute path.
            String[] cols = projection != null ? projection : new String[] {MediaStore.MediaColumns.DATA};
            MatrixCursor c = new MatrixCursor(cols);
            File f = file(uri);
            // An unknown URI gives a cursor with the requested columns but no rows.
            if (f == null) return c;
            // Columns other than these four stay null in the row. SIZE is the file length in
            // bytes, and MIME_TYPE is image/jpeg for every file.
            Object[] row = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) {
                if (cols[i].equals(MediaStore.MediaColumns.DATA)) row[i] = f.getAbsolutePath();
                if (cols[i].equals(MediaStore.MediaColumns.SIZE)) row[i] = f.length();
                if (cols[i].equals(MediaStore.MediaColumns.MIME_TYPE)) row[i] = "image/jpeg";
                if (cols[i].equals(MediaStore.MediaColumns.DISPLAY_NAME)) row[i] = f.getName();
            }
            c.addRow(row);
            return c;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file read-only whatever mode is asked for.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * The provider only serves reads: insert, delete and update change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A gallery holding n camera photos of about 300 KB, with photo access granted. */
    static List<Uri> photos(int n) throws Exception {
        // as in a new process, PictureSelector's double-tap guard starts unset (the JVM keeps it between tests)
        Field guard = DoubleUtils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        // A static field takes null in place of an instance.
        guard.setLong(null, 0);
        // Grants both the newer image permission and the older storage one, so access holds
        // whichever one the app checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registers Gallery under MediaStore.AUTHORITY, so the app's MediaStore queries and file
        // opens during a pick reach this instance.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        dir.mkdirs();
        List<Uri> uris = new ArrayList<>();
        // Seeding with n makes every call with the same count write the same pixels.
        Random random = new Random(n);
        for (int i = 0; i < n; i++) {
            Bitmap b = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            // Alpha is forced to 0xff and the low 24 bits are random. Such noise compresses
            // poorly, so at quality 100 the file is large enough for the app's compression to
            // shrink it measurably.
            for (int y = 0; y < 300; y++) for (int x = 0; x < 400; x++) b.setPixel(x, y, 0xff000000 | random.nextInt(0xffffff));
            // Files are named IMG_0.jpg onward; the first test reopens IMG_0.jpg by this name to
            // compare sizes.
            File f = new File(dir, "IMG_" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            uris.add(gallery.add(f));
        }
        return uris;
    }

    /** Taps the add tile, waits for the system gallery and picks the photos there. */
    static void pick(SuggestionAddActivity add, List<Uri> chosen) {
        RecyclerView rv = add.findViewById(R.id.comment_picture_rv);
        // PictureSelector ignores a tap within 600 ms of clock start or of its last one: a person is slower
        Host.idle(700);
        // The add tile is the grid's last child, so pick assumes the tile is showing, which means
        // fewer than five photos are in the grid.
        rv.getChildAt(rv.getChildCount() - 1).performClick();
        ShadowActivity shadow = shadowOf(add);
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // Started-for-result intents are taken off the queue until one with ACTION_PICK turns up;
        // any intent started before it is dropped.
        Host.waitUntil("gallery", 5000, () -> {
            while ((picker[0] = shadow.getNextStartedActivityForResult()) != null) {
                if (Intent.ACTION_PICK.equals(picker[0].intent.getAction())) return true;
            }
            return false;
        });
        // The first URI creates the clip and the rest are appended as items, so chosen must hold
        // at least one URI.
        ClipData clip = ClipData.newRawUri("", chosen.get(0));
        for (Uri u : chosen.subList(1, chosen.size())) clip.addItem(new ClipData.Item(u));
        Intent result = new Intent();
        result.setClipData(clip);
        // Replies RESULT_OK with the clip to the PICK request, as the system gallery would.
        shadow.receiveResult(picker[0].intent, Activity.RESULT_OK, result);
    }

    static int images(SuggestionAddActivity add) {
        // The first test expects this count to leave out the add tile: four photos plus the tile
        // count as 4.
        return add.getPickPhotoAdapter().getImageCount();
    }

    /**
     * Like SettingsTest.press, but it first waits up to 10 s for the text, for screens that fill
     * in after launch.
     */
    static void tapItem(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        Host.waitUntil("\"" + text + "\" on screen", 10000, () -> Host.withText(root, text) != null);
        View v = Host.withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Host.idle(100);
    }

    @Test
    public void feedbackWithFivePhotosIsSubmittedFromSettings() throws Exception {
        State.User user = Host.signedIn();
        List<Uri> gallery = photos(6);
        SetActivity settings = Host.launch(SetActivity.class, null);
        tapItem(settings, "意见反馈");
        SuggestionAddActivity add = Host.open(SuggestionAddActivity.class, 5000);

        // The photos are picked in batches of 2 and then 3, so the second batch must add to the
        // first rather than replace it. The 20 s wait covers compression and upload.
        pick(add, gallery.subList(0, 2));
        Host.waitUntil("two photos uploaded", 20000, () -> images(add) == 2);
        pick(add, gallery.subList(2, 5));
        Host.waitUntil("five photos uploaded", 20000, () -> images(add) == 5);
        PickPhotoAdapter adapter = add.getPickPhotoAdapter();
        assertFalse("the add tile goes at five", adapter.hasDefaultImage());
        // each shown photo is the stand-in's copy of the compressed file
        String first = adapter.getData().get(0).getFileUrl();
        assertTrue(first.startsWith("http://api.example/standin/upload/"));
        // sent > 0 rules out an empty upload, and sent < shot.length() shows the file was shrunk
        // before it was sent.
        try (InputStream in = new URL(first).openStream()) {
            long sent = in.readAllBytes().length;
            File shot = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/IMG_0.jpg");
            assertTrue("compressed: " + sent + " of " + shot.length(), sent > 0 && sent < shot.length());
        }

        // remove the second photo: the add tile comes back
        RecyclerView rv = add.findViewById(R.id.comment_picture_rv);
        // Child 1 is the second photo; its remove icon is clicked, not the photo itself.
        rv.getChildAt(1).findViewById(R.id.remove_iv).performClick();
        assertEquals(4, images(add));
        assertTrue(adapter.hasDefaultImage());

        Host.tap(add, "功能异常", 2000);
        ((EditText) add.findViewById(R.id.et_content)).setText("保存按钮点了没反应");
        // The counter shows the content length over the 500 limit: the description has 9
        // characters, hence 9/500.
        assertEquals("9/500", Host.texts(add.findViewById(R.id.tv_content_num)).get(0));
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800138000");
        Host.tap(add, "提交", 2000);
        // Submitting shows a confirmation popup, and the screen finishes only after its
        // acknowledge button.
        Host.tap(add, "我知道了", 10000);
        assertTrue(add.isFinishing());

        // Type 2 is what the abnormal-function choice sends. Four images remain after the removal,
        // the first still the uploaded URL checked above.
        State.Advice sent = Backend.state().advices().get(0);
        assertEquals(user.id, sent.userId);
        assertEquals(2, sent.type);
        assertEquals("保存按钮点了没反应", sent.content);
        assertEquals("13800138000", sent.mobile);
        assertEquals(4, sent.images.size());
        assertEquals(first, sent.images.get(0));
    }

    @Test
    public void checksRefuseInOrderAndAFailedUploadAddsNoPhoto() throws Exception {
        Host.signedIn();
        List<Uri> gallery = photos(1);
        SuggestionAddActivity add = Host.launch(SuggestionAddActivity.class, null);
        Host.tap(add, "提交", 2000);
        // The refusals come in a fixed order: type, then content, then phone present, then phone
        // format. Each submit toasts only the first one that fails.
        assertEquals("请选择反馈类型", Host.toast());
        Host.tap(add, "新功能建议", 2000);
        Host.tap(add, "新功能建议", 2000); // a second tap takes the choice back
        // Clears the earlier identical toast, so the read below can only see the one this submit
        // raises.
        ShadowToast.reset();
        Host.tap(add, "提交", 2000);
        assertEquals("请选择反馈类型", Host.toast());
        Host.tap(add, "服务投诉", 2000);
        Host.tap(add, "提交", 2000);
        assertEquals("请输入您的问题描述", Host.toast());
        ((EditText) add.findViewById(R.id.et_content)).setText("客服回复太慢");
        Host.tap(add, "提交", 2000);
        assertEquals("请输入手机号便于联系", Host.toast());
        // Both numbers are refused: one is a digit short, and the other starts with 2.
        for (String phone : new String[] {"1380013800", "23800138000"}) {
            ((EditText) add.findViewById(R.id.et_phone)).setText(phone);
            ShadowToast.reset();
            Host.tap(add, "提交", 2000);
            assertEquals("请输入正确的手机号", Host.toast());
        }
        // No refused submit reached the backend.
        assertTrue(Backend.state().advices().isEmpty());

        // Forces error code 1 with that message on the upload endpoint, which the app then shows
        // as a toast.
        Backend.state().forceCode("/api/v1/common/oss/upload", 1, "文件过大", 1);
        pick(add, gallery);
        Host.waitUntil("upload refused", 10000, () -> "文件过大".equals(Host.toast()));
        // The refused photo is not added: the count stays 0 and the add tile remains.
        assertEquals(0, images(add));
        assertTrue(add.getPickPhotoAdapter().hasDefaultImage());
    }

    static boolean loading(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Only the direct children of the content frame are checked for a loading popup.
        for (int i = 0; i < content.getChildCount(); i++) if (content.getChildAt(i) instanceof LoadingPopupView) return true;
        return false;
    }

    @Test
    public void aSubmitThatCannotReachTheServerClosesTheLoadingAndSaysSo() {
        Host.signedIn();
        SuggestionAddActivity add = Host.launch(SuggestionAddActivity.class, null);
        Host.tap(add, "功能异常", 2000);
        ((EditText) add.findViewById(R.id.et_content)).setText("保存按钮点了没反应");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800138000");
        // The finally block restarts the backend even when the wait times out, so later tests find
        // it running.
        Backend.stop();
        try {
            Host.tap(add, "提交", 2000);
            Host.waitUntil("network error toast", 20000, () -> "网络错误，请重试".equals(Host.toast()));
        } finally {
            Backend.start();
        }
        // After the failure the loading popup is gone and the form stays open for another try.
        assertFalse(loading(add));
        assertFalse(add.isFinishing());
    }

    /**
     * Both images of the newest feedback point here.
     */
    static final String IMAGE = "http://api.example/standin/media/image.png";

    /** Feedback the user sent earlier (the newest last), saved at the stand-in as the app's own call does. */
    static void sent(State.User user, int count) {
        // Feedback i gets the content "第i条反馈", a mobile ending in i % 10, and type 1 + i % 3. For
        // count 21, the newest (i = 21) gets type 1 and mobile 13900000001, and it alone has
        // images, two of them.
        for (int i = 1; i <= count; i++) {
            JsonObject json = new JsonObject();
            json.addProperty("content", "第" + i + "条反馈");
            json.addProperty("mobile", "1390000000" + (i % 10));
            json.addProperty("type", 1 + i % 3);
            json.addProperty("userId", user.id);
            JsonArray images = new JsonArray();
            if (i == count) for (int k = 0; k < 2; k++) {
                JsonObject image = new JsonObject();
                image.addProperty("fileUrl", IMAGE);
                images.add(image);
            }
            json.add("imageList", images);
            // blockingFirst waits for each reply, so all count entries exist before a screen is
            // launched; a non-zero code fails the setup.
            assertEquals(0, ApiFactory.INSTANCE.getService().addSuggestion(json).blockingFirst().getCode());
        }
    }

    @Test
    public void feedbackListPagesAndAnItemOpensItsDetail() {
        State.User user = Host.signedIn();
        sent(user, 21);
        SuggestionAddActivity add = Host.launch(SuggestionAddActivity.class, null);
        tapItem(add, "我的反馈");
        SuggestionListActivity list = Host.open(SuggestionListActivity.class, 5000);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The 21 entries arrive as a page of 20. Scrolling to position 20, the load-more footer,
        // then fetches the last one.
        Host.waitUntil("first page", 10000, () -> list.getMAdapter().getData().size() == 20);
        rv.scrollToPosition(20);
        Host.waitUntil("second page", 10000, () -> list.getMAdapter().getData().size() == 21);
        rv.scrollToPosition(0);
        Host.idle(100);
        // The type-1 text is expected among the rows near the top.
        assertTrue(Host.texts(rv).contains("新功能建议"));

        // Position 0 is feedback 21, the one with two images.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        SuggestionDetailActivity detail = Host.open(SuggestionDetailActivity.class, 5000);
        View root = detail.getWindow().getDecorView();
        Host.waitUntil("detail", 10000, () -> Host.withText(root, "第21条反馈") != null);
        List<String> shown = Host.texts(root);
        assertTrue(shown.containsAll(List.of("新功能建议", "13900000001")));
        assertTrue(shown.stream().anyMatch(t -> t.startsWith("您好，您提交的新功能建议")));
        // replied: the time shown is the reply's
        DateTimeFormatter time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String created = Backend.state().advices().get(0).createTime;
        // The stored createTime plus 3 seconds, formatted back with the same pattern; for example,
        // 12:00:00 becomes 12:00:03.
        assertTrue(shown.contains(LocalDateTime.parse(created, time).plusSeconds(3).format(time)));
        RecyclerView images = detail.findViewById(R.id.comment_images_rv);
        assertTrue(images.isShown());
        assertEquals(2, images.getChildCount());
        // Clicking the second image starts PictureSelector's preview, and "2/2" confirms that it
        // opened on that image of two.
        images.getChildAt(1).performClick();
        Host.idle(100);
        Intent preview = Host.nextStarted();
        assertEquals(PictureSelectorTransparentActivity.class.getName(), preview.getComponent().getClassName());
        // The recorded preview intent is built into a real activity, because Robolectric does not
        // run started activities.
        Activity viewer = Robolectric.buildActivity(PictureSelectorTransparentActivity.class, preview).setup().get();
        Host.idle(200);
        assertTrue(Host.texts(viewer.getWindow().getDecorView()).contains("2/2"));
    }

    @Test
    public void aFailedPageKeepsTheListAndItsFooterLoadsThatPageAgain() {
        State.User user = Host.signedIn();
        sent(user, 21);
        SuggestionListActivity list = Host.launch(SuggestionListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        Host.waitUntil("first page", 10000, () -> list.getMAdapter().getData().size() == 20);
        // The paging call now fails, so the second page ends in Fail while the 20 loaded rows
        // stay.
        Backend.state().forceCode("/api/v1/common/advice/paging", 1, "服务繁忙", 1);
        rv.scrollToPosition(20);
        Host.waitUntil("load more failed", 10000,
                () -> list.getMAdapter().getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        assertTrue(rv.isShown());
        // Position 20 is the failed footer. Clicking it loads the page again, and this time the
        // request succeeds with the 21st entry.
        rv.findViewHolderForAdapterPosition(20).itemView.performClick();
        Host.waitUntil("second page", 10000, () -> list.getMAdapter().getData().size() == 21);
    }

    @Test
    public void noFeedbackShowsTheEmptyViewAndAnUnknownOneItsMessage() {
        Host.signedIn();
        SuggestionListActivity list = Host.launch(SuggestionListActivity.class, null);
        // With no feedback the empty view shows and the list itself is hidden.
        Host.waitUntil("empty view", 10000, () -> list.findViewById(R.id.tv_empty).isShown());
        assertFalse(list.findViewById(R.id.recyclerView).isShown());

        // Id 42 matches no stored feedback, so the detail screen shows the not-found message as a
        // toast.
        Host.launch(SuggestionDetailActivity.class, new Intent().putExtra("id", 42L));
        Host.waitUntil("refusal", 10000, () -> "反馈不存在".equals(Host.toast()));
    }
}
