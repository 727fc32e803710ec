/*
 * Drives the settings screen through the Host helpers. The first test reaches the screen from the
 * main screen's settings tab and checks the version and the non-member VIP line. It then presses
 * each row in turn and checks the class and extras of the activity that row starts. The second
 * test sets the backend to a 30-day and then a permanent membership, relaunching the screen for
 * each. The public static helpers press and tapAndWait work on any activity, and tapAndWait
 * empties the queue of started intents before it presses.
 */
package com.kt.aielf.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.kt.aielf.host.Host;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.setting.SetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import standin.backend.Backend;
import standin.backend.State;

/** Settings from the chat tab: version, VIP state from account/info, and the page each button opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsShowVersionAndVipStateAndEachButtonOpensItsPage() {
        Host.signedIn();
        MainActivity main = Host.launch(MainActivity.class, null);
        Host.tap(main, "设置", 5000);
        SetActivity set = Host.open(SetActivity.class, 5000);
        View root = set.getWindow().getDecorView();
        // The VIP line is polled for up to 5 s rather than asserted at once, because it may fill
        // in after launch; once it is there, the version text is checked without a wait.
        Host.waitUntil("VIP state", 5000, () -> Host.texts(root).contains("解锁全部功能 畅享无限制体验"));
        assertTrue(Host.texts(root).contains("V1.0.0"));

        // Each row is {label, class name under com.kt.aielf.view., extras as Bundle.toString
        // prints them}. "{}" means a non-null but empty bundle, since a missing one would print as
        // "null".
        String[][] pages = {
            {"立即开通", "vip.VipActivity", "{}"},
            {"个人信息", "setting.UserInfoActivity", "{}"},
            {"意见反馈", "suggestion.SuggestionAddActivity", "{}"},
            {"注销账号", "writeOff.WriteOffDetailActivity", "{}"},
            {"用户协议", "webview.WebActivity", "{type=9, title=用户协议}"},
            {"隐私协议", "webview.WebActivity", "{type=8, title=隐私协议}"},
            {"会员服务协议", "webview.WebActivity", "{type=2, title=会员服务协议}"},
            {"联系客服", "webview.WebActivity", "{url=https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/2}"},
        };
        for (String[] p : pages) {
            // Under Robolectric a started activity is only recorded, not shown, so every row is
            // pressed on this same settings screen.
            Intent i = tapAndWait(set, p[0]);
            assertEquals(p[0], "com.kt.aielf.view." + p[1], i.getComponent().getClassName());
            // The row label is the assertion message, so a failure names the row whose extras
            // differ.
            assertEquals(p[0], "Bundle[" + p[2] + "]", String.valueOf(i.getExtras()));
        }
        // voice and clear history open their popups over the page
        press(set, "语音播报声音");
        assertNotNull(Host.withText(root, "女声"));
        // Closes the voice popup by its cancel button before the clear-history row is pressed.
        press(set, "取消");
        press(set, "清空聊天记录");
        assertNotNull(Host.withText(root, "确定清空"));
    }

    @Test
    public void vipStateShowsEndDateOrPermanentAndHidesTheOpenButton() {
        State.User user = Host.signedIn();
        // A membership ending 30 days from today, set before launch so the screen's fetch sees it.
        Backend.state().setVip(user.id, 30);
        View root = Host.launch(SetActivity.class, null).getWindow().getDecorView();
        // LocalDate.toString gives yyyy-MM-dd, so the expected line holds the ISO date 30 days
        // ahead.
        String until = "会员将于" + LocalDate.now().plusDays(30) + "到期";
        Host.waitUntil("end date", 5000, () -> Host.texts(root).contains(until));
        // A member's screen has no open-now button, so withText finds nothing and returns null.
        assertNull(Host.withText(root, "立即开通"));

        Backend.state().setPermanentVip(user.id);
        // A fresh instance is launched because the first one already shows the timed state.
        View again = Host.launch(SetActivity.class, null).getWindow().getDecorView();
        Host.waitUntil("permanent", 5000, () -> Host.texts(again).contains("永久会员"));
    }

    /** Clicks the view showing the text, or the nearest parent that listens for clicks (the settings rows). */
    public static void press(Activity a, String text) {
        // The text must be on screen; a null from withText would fail at the listener check below.
        View v = Host.withText(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Gives the click 100 ms to take effect before the caller looks at the screen.
        Host.idle(100);
    }

    /** Presses the text and returns the activity the app then starts. */
    public static Intent tapAndWait(Activity a, String text) {
        // Takes every already queued start off the queue, so the wait below can only see the start
        // this press causes.
        while (Host.nextStarted() != null) { }
        press(a, text);
        Intent[] got = new Intent[1];
        // got is a one-element array because a lambda cannot assign a local. Polling stops at the
        // first non-null intent, and waitUntil gives up after 5000 ms.
        Host.waitUntil("page of " + text, 5000, () -> (got[0] = Host.nextStarted()) != null);
        return got[0];
    }
}
