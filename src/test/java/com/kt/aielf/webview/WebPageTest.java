/*
 * Presses each agreement entry and the customer-service entry on the settings page and inspects
 * the WebActivity each one opens. Robolectric's ShadowWebView does not render; it records the last
 * loadDataWithBaseURL and loadUrl calls.
 */
package com.kt.aielf.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.kt.aielf.R;
import com.kt.aielf.host.Host;
import com.kt.aielf.setting.SettingsTest;
import com.kt.aielf.view.setting.SetActivity;
import com.kt.aielf.view.webview.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The agreement pages (types 9, 8, 2) show the stand-in's HTML under their title; customer
 * service opens the 53kf page (under Robolectric a WebView loads nothing: the URL it was asked for is checked).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void agreementPagesShowTheirHtmlAndCustomerServiceOpensItsPage() {
        Host.signedIn();
        SetActivity set = Host.launch(SetActivity.class, null);
        // Each row is an entry's label and a heading its HTML must contain. The privacy row's
        // label and heading differ, so the title checked below comes from the entry, not from the
        // page.
        String[][] pages = {{"用户协议", "<h3>用户协议</h3>"}, {"隐私协议", "<h3>隐私政策</h3>"}, {"会员服务协议", "<h3>会员服务协议</h3>"}};
        for (String[] p : pages) {
            SettingsTest.press(set, p[0]);
            WebActivity web = Host.open(WebActivity.class, 5000);
            ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webview));
            // The HTML arrives asynchronously, hence the wait.
            Host.waitUntil(p[0] + " HTML", 5000, () -> page.getLastLoadDataWithBaseURL() != null);
            assertTrue(page.getLastLoadDataWithBaseURL().data.contains(p[1]));
            assertEquals(p[0], ((TextView) web.findViewById(R.id.title)).getText().toString());
        }

        SettingsTest.press(set, "联系客服");
        WebActivity service = Host.open(WebActivity.class, 5000);
        ShadowWebView page = shadowOf((WebView) service.findViewById(R.id.webview));
        assertEquals("https://tb.53kf.com/code/app/YOUR_53KF_APP_ID/2", page.getLastLoadedUrl());
        // After half a second the service page has still loaded no HTML: it shows only its URL.
        Host.idle(500);
        assertNull(page.getLastLoadDataWithBaseURL());
    }
}
