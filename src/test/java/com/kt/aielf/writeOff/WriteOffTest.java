/*
 * Runs account cancellation end to end, from main through settings to WriteOffDetailActivity. It
 * checks the notice HTML, the checkbox guard, and what a confirmed freeze does to the backend
 * user, the stored user keys and the activity stack. The second test forces the freeze path to
 * fail and checks that nothing changes.
 */
package com.kt.aielf.writeOff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.kt.aielf.R;
import com.kt.aielf.host.Host;
import com.kt.aielf.setting.SettingsTest;
import com.kt.aielf.view.login.LoginActivity;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.setting.SetActivity;
import com.kt.aielf.view.writeOff.WriteOffDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import standin.backend.Backend;
import standin.backend.State;

/** Cancel account from settings: the type-12 notice, the checkbox, account/freeze, the user cleared, main again. */
@RunWith(RobolectricTestRunner.class)
public class WriteOffTest {

    @Test
    public void cancelAccountFreezesClearsTheUserAndStartsMainAgain() {
        State.User user = Host.signedIn();
        SPUtils sp = SPUtils.getInstance();
        // The nickname is stored so that the test can see it blanked.
        sp.put("nickName", user.nickName);
        MainActivity main = Host.launch(MainActivity.class, null);
        Host.tap(main, "设置", 5000);
        SetActivity set = Host.open(SetActivity.class, 5000);
        SettingsTest.press(set, "注销账号");
        WriteOffDetailActivity off = Host.open(WriteOffDetailActivity.class, 5000);
        ShadowWebView notice = shadowOf((WebView) off.findViewById(R.id.webview));
        Host.waitUntil("notice", 5000, () -> notice.getLastLoadDataWithBaseURL() != null);
        assertTrue(notice.getLastLoadDataWithBaseURL().data.contains("<h3>注销须知</h3>"));

        Host.tap(off, "确认注销", 1000);
        // Without the checkbox the freeze does not happen.
        assertEquals("请勾选下方提示信息", Host.toast());
        assertFalse(user.frozen);

        Host.tap(off, R.id.checkbox, 1000);
        // Drains every started intent, so the opens below find only what the confirmation starts.
        while (Host.nextStarted() != null) { }
        Host.tap(off, "确认注销", 1000);
        // SPUtils' getString without a default gives "" for a missing key, so isEmpty also covers
        // a removed token.
        Host.waitUntil("account frozen, user cleared", 5000, () -> user.frozen && sp.getString("token").isEmpty());
        // With "-" as the default, "" proves these keys were written as empty strings, not
        // removed.
        assertEquals("", sp.getString("nickName", "-"));
        assertEquals("", sp.getString("userid", "-"));
        assertTrue(main.isFinishing() && set.isFinishing() && off.isFinishing());

        // /aielf/main again; with no token its account/info call expires the session and opens login
        Host.open(MainActivity.class, 5000);
        Host.open(LoginActivity.class, 5000);
    }

    @Test
    public void refusedFreezeToastsItsMessageOrCancelFailed() {
        State.User user = Host.signedIn();
        WriteOffDetailActivity off = Host.launch(WriteOffDetailActivity.class, null);
        Host.tap(off, R.id.checkbox, 1000);
        String path = "/api/v1/user/account/freeze";
        Backend.state().forceCode(path, 1, "有未完成的订单，暂不能注销", 1);
        Host.tap(off, "确认注销", 1000);
        Host.waitUntil("server message", 5000, () -> "有未完成的订单，暂不能注销".equals(Host.toast()));
        // An empty message falls back to the generic failure toast.
        Backend.state().forceCode(path, 1, "", 1);
        Host.tap(off, "确认注销", 1000);
        Host.waitUntil("注销失败", 5000, () -> "注销失败".equals(Host.toast()));
        // A failed freeze leaves the user, the page and the stored token as they were.
        assertFalse(user.frozen || off.isFinishing());
        assertEquals(user.token, SPUtils.getInstance().getString("token"));
    }
}
