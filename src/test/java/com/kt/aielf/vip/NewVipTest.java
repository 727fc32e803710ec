/*
 * Covers the new-user VIP offer page. MainActivity opens it, and it shows the ￥99 permanent plan
 * with a countdown of at most 24 h. Agreeing creates an order for plan 509 paid through WeChat
 * (payType 1). VipTest.deliverWeChatResult(0) feeds a paid result back, after which the page shows
 * success, MainActivity refetches and stores the isLongVip and isVip flags in SPUtils, and no
 * second offer page starts. For a non-member, back opens a retention popup whose leave button
 * finishes the page and whose accept button creates the same order; a member leaves at once.
 */
package com.kt.aielf.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.kt.aielf.R;
import com.kt.aielf.host.Host;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.vip.NewVipActivity;
import com.kt.aielf.widget.countdownview.CustomCountdownView;
import com.kt.aielf.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.backend.Backend;
import standin.backend.State;

/** The new-user offer opened by the main screen, its WeChat payment and its retention popup. */
@RunWith(RobolectricTestRunner.class)
public class NewVipTest {

    @Test
    public void mainOpensOfferOnceAndAPaidWeChatResultIsFetchedByMain() {
        State.User user = Host.signedIn();
        // The listener is set through a static method, so it is cleared before the flow starts.
        WXPayEntryActivity.setListener(null);
        Host.launch(MainActivity.class, null);
        NewVipActivity offer = Host.open(NewVipActivity.class, 10000);
        View root = offer.getWindow().getDecorView();
        Host.waitUntil("offer", 5000, () -> Host.texts(root).contains("￥99"));
        assertTrue(Host.texts(root).containsAll(List.of("永久会员", "限时特惠，一次购买终身有效")));
        long left = ((CustomCountdownView) offer.findViewById(R.id.countdown)).getRemainTime();
        // The remaining time is in ms: more than 0 and at most 24 × 3600000 = 86400000.
        assertTrue(left > 0 && left <= 24 * 3600_000L);

        Host.tap(offer, "立即开通", 3000);
        Host.tap(offer, "同意并开通", 3000);
        Backend.state().setPermanentVip(user.id); // what the server does once WeChat is paid
        VipTest.deliverWeChatResult(0);
        State.Order order = Backend.state().orders().get(0);
        assertEquals("509", order.planId);
        assertEquals(1, order.payType);
        assertTrue(Host.withText(root, "开通成功").isShown());
        // Main's refetch shows in the stored flags: isLongVip is waited for, then isVip must be
        // set too.
        Host.waitUntil("main refetch", 5000, () -> SPUtils.getInstance().getBoolean("isLongVip"));
        assertTrue(SPUtils.getInstance().getBoolean("isVip"));
        // Takes every queued start off the queue; none may be another offer page, which is the
        // "once" in the test name.
        Intent i;
        while ((i = Host.nextStarted()) != null) assertFalse(i.getComponent().getClassName().endsWith("NewVipActivity"));
    }

    @Test
    public void backForNonVipShowsRetainPopup() {
        Host.signedIn();
        NewVipActivity offer = Host.launch(NewVipActivity.class, null);
        View root = offer.getWindow().getDecorView();
        // For a non-member, the back icon opens the retention popup instead of finishing.
        Host.tap(offer, R.id.iv_back, 3000);
        Host.tap(offer, "残忍离开", 3000);
        assertTrue(offer.isFinishing());

        NewVipActivity again = Host.launch(NewVipActivity.class, null);
        Host.waitUntil("offer", 5000, () -> Host.texts(again.getWindow().getDecorView()).contains("￥99"));
        // The system back path opens the same popup. Its accept button keeps the page open and
        // leads to the agreement step.
        again.onBackPressed();
        Host.idle(100);
        Host.tap(again, "领取优惠，立即开通", 3000);
        assertFalse(again.isFinishing());
        Host.tap(again, "同意并开通", 3000);
        // The order shows up in the backend after a while, so it is polled for.
        Host.waitUntil("order", 5000, () -> !Backend.state().orders().isEmpty());
        assertEquals("509", Backend.state().orders().get(0).planId);

        // a member leaves at once
        SPUtils.getInstance().put("isVip", true);
        // Launched after the flag is stored, so the page sees a member: back finishes it and the
        // popup never appears.
        NewVipActivity member = Host.launch(NewVipActivity.class, null);
        member.onBackPressed();
        assertTrue(member.isFinishing());
        assertNull(Host.withText(member.getWindow().getDecorView(), "残忍离开"));
    }
}
