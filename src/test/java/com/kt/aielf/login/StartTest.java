package com.kt.aielf.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.kt.aielf.R;
import com.kt.aielf.host.Host;
import com.kt.aielf.view.login.LoginActivity;
import com.kt.aielf.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

import standin.backend.Backend;
import standin.backend.State;

/** The first start, the later start through the splash-ad stand-in, leaving with back. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartLogsInShowsGuideAndMainWithItsTabs() {
        Host.backend();
        MainActivity main = Host.firstStart();

        SPUtils sp = SPUtils.getInstance();
        State.User user = Backend.state().userByToken(sp.getString("token"));
        assertEquals(user.id, sp.getString("userid"));
        assertEquals(user.nickName, sp.getString("nickName"));
        List<String> texts = Host.texts(main.getWindow().getDecorView());
        // The four tab labels must all be visible text under the window.
        assertTrue(texts.containsAll(List.of("AI聊天", "AI创作", "AI绘画", "智能体")));
        assertTrue(main.findViewById(R.id.container_fl).isShown());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());

        // back once warns, a second press within a second leaves
        main.onBackPressed();
        // Host.toast idles 50 ms before reading the latest toast; the second press follows with no
        // further idle, so it lands within the warning's window.
        assertEquals("再按一次返回就退出", Host.toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void onEmuiAFailedOaidLookupStillLogsIn() {
        Host.backend();
        // EMUI asks HMS for the OAID; the HMS stand-in has none to give
        ShadowBuild.setManufacturer("HUAWEI");
        Host.firstStart();
        // A non-empty token shows that the device login finished even though the OAID lookup
        // failed.
        assertTrue(SPUtils.getInstance().getString("token").length() > 0);
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        Host.backend();
        // Host.backend leaves isUserAgree unset, so the agreement dialog with refuse_tv is shown.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.tap(login, R.id.refuse_tv, 5000);
        assertTrue(login.isFinishing());
        assertFalse(SPUtils.getInstance().contains("token"));
    }

    @Test
    public void laterStartPassesTheSplashAdToMain() {
        Host.signedIn();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the ad stand-in serves no ad: the load fails and the main screen opens
        Host.open(MainActivity.class, 5000);
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginFailuresToastAndStayOnTheSplash() {
        Host.backend();
        // Setting isUserAgree directly skips the dialog, so the login request is the first thing
        // that runs.
        SPUtils.getInstance().put("isUserAgree", true);
        Backend.state().forceCode("/api/v1/user/account/onlyPhone-login", 1, "设备已被禁用", 1);
        Robolectric.buildActivity(LoginActivity.class).setup();
        // Host.toast is polled until the forced message appears; the same message must leave no
        // token behind.
        Host.waitUntil("refusal toast", 10000, () -> "设备已被禁用".equals(Host.toast()));
        assertFalse(SPUtils.getInstance().contains("token"));

        Backend.stop();
        try {
            Robolectric.buildActivity(LoginActivity.class).setup();
            Host.waitUntil("network error toast", 20000, () -> "网络错误，请重试".equals(Host.toast()));
        } finally {
            Backend.start();
        }
        assertFalse(SPUtils.getInstance().contains("token"));
    }
}
