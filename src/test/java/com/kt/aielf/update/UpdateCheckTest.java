/*
 * Drives the update check that starts with MainActivity. A newer version is offered by setting the
 * system property standin.update.version. At 1.0.1 the update screen opens, shows that version and
 * ignores back. On the upgrade button it downloads an APK into the cache and finishes. The @After
 * hook clears the property, so a test that never sets it sees no newer version. The second test
 * collects 1.5 s of starts, expecting the new-user offer and no update screen. It then launches
 * the update screen directly with a market URL, which is refused with a toast.
 */
package com.kt.aielf.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.kt.aielf.host.Host;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.update.UpdateActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

/** The update check at MainActivity's start, the update screen, the APK download. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void noNewerVersion() {
        System.clearProperty("standin.update.version");
    }

    @Test
    public void newerVersionShowsUpdateWhichDownloadsTheApkAndIgnoresBack() throws Exception {
        System.setProperty("standin.update.version", "1.0.1");
        Host.signedIn();
        Host.launch(MainActivity.class, null);
        UpdateActivity update = Host.open(UpdateActivity.class, 5000);
        List<String> texts = Host.texts(update.getWindow().getDecorView());
        assertTrue(texts.contains("发现新版本1.0.1"));
        assertTrue(texts.contains("新版本 1.0.1 已发布，请更新后使用"));
        update.onBackPressed();
        // Back is ignored: the screen stays open until the user upgrades.
        assertFalse(update.isFinishing());

        Host.tap(update, "即刻升级", 1000);
        Host.waitUntil("download done", 10000, update::isFinishing);
        // The APK is looked for in the external cache dir, or in the internal cache when there is
        // no external one.
        File dir = update.getExternalCacheDir() != null ? update.getExternalCacheDir() : update.getCacheDir();
        try (ZipFile apk = new ZipFile(new File(dir, "playlet.apk"))) {
            // The download is opened as a zip, and its standin-update.txt entry must read "update
            // 1.0.1", the version that was offered.
            String body = new String(apk.getInputStream(apk.getEntry("standin-update.txt")).readAllBytes(), StandardCharsets.UTF_8);
            assertEquals("update 1.0.1", body);
        }
    }

    @Test
    public void noUpdateOpensNothingAndANonHttpUrlIsRefused() {
        Host.signedIn();
        Host.launch(MainActivity.class, null);
        List<String> started = new ArrayList<>();
        // Polls for 1.5 s, idling 50 ms and sleeping 10 ms per round, and collects the class of
        // every started activity.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Host.sleep(10)) {
            Host.idle(50);
            for (Intent i; (i = Host.nextStarted()) != null; ) started.add(i.getComponent().getClassName());
        }
        assertTrue(started.contains("com.kt.aielf.view.vip.NewVipActivity"));
        assertFalse(started.contains(UpdateActivity.class.getName()));

        // A market: URL is not http, so upgrading refuses it and closes the screen.
        Intent extras = new Intent().putExtra("url", "market://details?id=com.kt.aielf")
            .putExtra("versionName", "1.0.1").putExtra("comment", "说明");
        UpdateActivity update = Host.launch(UpdateActivity.class, extras);
        Host.tap(update, "即刻升级", 1000);
        assertEquals("下载链接有误", Host.toast());
        assertTrue(update.isFinishing());
    }
}
