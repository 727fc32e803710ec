package com.kt.aielf.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.kt.aielf.host.Host;
import com.kt.aielf.view.login.LoginActivity;
import com.kt.aielf.view.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.Backend;

/** Code 10010002 on a `service` call removes the token and opens /aielf/login; noExceptionservice does not. */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void expiredSessionOnAServiceCallRemovesTokenAndOpensLogin() {
        Host.signedIn();
        // The code is forced before MainActivity comes up, so the test relies on the account info
        // request that follows its start.
        Backend.state().forceCode("/api/v1/user/account/info", 10010002, "登录已失效，请重新登录");
        Host.launch(MainActivity.class, null);
        Host.waitUntil("login opened", 5000, () -> {
            // Drains the queued starts and skips any that are not LoginActivity; returning false
            // makes waitUntil idle the looper and poll again.
            for (Intent i; (i = Host.nextStarted()) != null; ) {
                if (i.getComponent().getClassName().equals(LoginActivity.class.getName())) return true;
            }
            return false;
        });
        assertFalse(SPUtils.getInstance().contains("token"));
    }

    @Test
    public void onlyServiceTurnsTheCodeIntoApiException() {
        String token = Host.signedIn().token;
        Backend.state().forceCode("/api/v1/common/release/check-update", 10010002, "登录已失效，请重新登录");
        // Host.idle then lets any posted work run, so the token and start checks below see its
        // effects, if there were any.
        assertEquals(10010002, ApiFactory.INSTANCE.getNoExceptionservice().getUpdateVersion().blockingFirst().getCode());
        Host.idle(200);
        assertEquals(token, SPUtils.getInstance().getString("token"));
        assertNull(Host.nextStarted());

        // The same request through getService must throw; reaching the next line means no
        // ApiException came.
        try {
            ApiFactory.INSTANCE.getService().getUpdateVersion().blockingFirst();
            throw new AssertionError("ApiException expected");
        } catch (ApiException e) {
            assertEquals(10010002, e.getCode());
        }
        assertFalse(SPUtils.getInstance().contains("token"));
    }
}
