/*
 * Robolectric tests of VipActivity, the plans page: each signs a user in through Host, launches
 * the page, polls views and toasts with Host.waitUntil, and checks the orders that Backend.state()
 * recorded. The test also plays the server and WeChat: it grants membership with setVip, then
 * hands WeChat's reply to WXPayEntryActivity through deliverWeChatResult. That helper waits for
 * the app's pay request by reading the activity's static listener field by reflection. Two
 * settings steer the page: the SPUtils flag "isAgreeVipAgreement", which skips the agreement
 * popup, and the system property "standin.pay.switch", which sets the pay channel order and is
 * cleared in a finally block.
 */
package com.kt.aielf.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.kt.aielf.R;
import com.kt.aielf.host.Host;
import com.kt.aielf.view.main.MainActivity;
import com.kt.aielf.view.vip.VipActivity;
import com.kt.aielf.widget.RectNavigator;
import com.kt.aielf.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

import standin.backend.Backend;
import standin.backend.State;

/** The plans page, its agreement check and its WeChat and Alipay payments. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Test
    public void plansPageShowsPlansAndChannelsAndPaysByWeChat() {
        State.User user = Host.signedIn();
        // The listener is static, so one left by an earlier test would satisfy
        // deliverWeChatResult's wait before this test's order asks WeChat to pay; clearing it
        // makes that wait real.
        WXPayEntryActivity.setListener(null);
        // Main is started and given time to open the new-user offer from its user info; it stays
        // alive because the success event at the end of this test makes it fetch account info
        // again.
        Host.launch(MainActivity.class, null);
        Host.waitUntil("main's user info (it opens the offer)", 5000, () -> {
            Intent i = Host.nextStarted();
            return i != null && i.getComponent().getClassName().endsWith("NewVipActivity");
        });
        VipActivity vip = Host.launch(VipActivity.class, null);
        View root = vip.getWindow().getDecorView();
        RecyclerView grid = vip.findViewById(R.id.recyclerView);
        // The plans and the page dots appear asynchronously; three children is one full page of
        // the grid.
        Host.waitUntil("plans and dots", 10000, () -> grid.getChildCount() == 3 && dots(vip) != null);
        List<String> texts = Host.texts(root);
        assertTrue(texts.containsAll(List.of("月度会员", "29.9", "0.99元/天", "季度会员", "年度会员", "微信支付", "支付宝")));
        assertFalse(texts.contains("永久会员")); // on the second page
        // Two dots mean two pages: the first holds the three plans checked above, the second the
        // permanent and renewing plans.
        assertEquals(2, dots(vip).getCircleCount());
        // The user is not a member yet, so the end-date line stays hidden.
        assertEquals(View.GONE, vip.findViewById(R.id.tv_vip).getVisibility());

        // not agreed yet: the agreement popup, then the order and WeChat, whose user cancels
        Host.tap(vip, "立即开通", 3000);
        // Taps the popup's confirm button; the order is placed only after it.
        Host.tap(vip, "同意并开通", 3000);
        // -2 is the WeChat SDK's user-cancel error code.
        deliverWeChatResult(-2);
        assertEquals("支付取消", Host.toast());
        // No plan or channel was tapped, so the order carries the defaults: plan 501 and pay type
        // 1, WeChat.
        State.Order order = Backend.state().orders().get(0);
        assertEquals("501", order.planId);
        assertEquals(1, order.payType);
        assertNull(Host.withText(root, "开通成功"));

        // agreed now: straight to WeChat; paid (the server's part done by the test)
        Host.tap(vip, "立即开通", 3000);
        // Membership (30 days, as the end-date test reads it) is granted before the success reply,
        // as the server would do on the payment notice, so any fetch the reply triggers already
        // sees a member.
        Backend.state().setVip(user.id, 30);
        deliverWeChatResult(0);
        // No popup tap was needed this time: agreeing in the popup was remembered.
        assertEquals(2, Backend.state().orders().size());
        assertTrue(Host.withText(root, "开通成功").isShown());
        // EventOpenVipSuccess: the main screen asks account/info again and stores the state
        Host.waitUntil("main refetch", 5000, () -> SPUtils.getInstance().getBoolean("isVip"));
        // "好的" dismisses the success dialog.
        Host.tap(vip, "好的", 3000);
        assertNull(Host.withText(root, "开通成功"));
    }

    @Test
    public void dayPricesShowOnACommaDecimalDevice() {
        Locale before = Locale.getDefault();
        // German formats decimals with a comma; the per-day price must still read "0.99".
        Locale.setDefault(Locale.GERMANY);
        try {
            Host.signedIn();
            VipActivity vip = Host.launch(VipActivity.class, null);
            RecyclerView grid = vip.findViewById(R.id.recyclerView);
            Host.waitUntil("plans", 10000, () -> grid.getChildCount() == 3);
            assertTrue(Host.texts(grid).contains("0.99元/天"));
        } finally {
            // The default locale is JVM-wide, so it is restored for later tests even when the
            // assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    public void agreementPopupCloseTickAndRefusedOrder() {
        Host.signedIn();
        VipActivity vip = Host.launch(VipActivity.class, null);
        View root = vip.getWindow().getDecorView();
        Host.tap(vip, "立即开通", 5000);
        // Closing the popup must place no order.
        Host.tap(vip, "关闭", 3000);
        assertNull(Host.withText(root, "同意并开通"));
        assertTrue(Backend.state().orders().isEmpty());

        // ticking the box is remembered and skips the popup; a refused order shows its message
        Host.tap(vip, R.id.checkbox, 3000);
        assertTrue(SPUtils.getInstance().getBoolean("isAgreeVipAgreement"));
        // The next answer to the submit path is forced to code 1 with this message, so the page
        // must toast the server's text and record no order.
        Backend.state().forceCode("/api/v1/vip/submit", 1, "套餐已下架", 1);
        Host.tap(vip, "立即开通", 3000);
        Host.waitUntil("refusal", 5000, () -> "套餐已下架".equals(Host.toast()));
        // The ticked box skips the popup even when the order is refused.
        assertNull(Host.withText(root, "同意并开通"));
        assertTrue(Backend.state().orders().isEmpty());
        // A fresh page reads the stored flag, so its box comes up ticked.
        CheckBox again = Host.launch(VipActivity.class, null).findViewById(R.id.checkbox);
        assertTrue(again.isChecked());
    }

    @Test
    public void alipayEndsUnpaidAndRenewingPlanOpensWebPay() {
        Host.signedIn();
        // Agreement is preset so the taps below go straight to payment.
        SPUtils.getInstance().put("isAgreeVipAgreement", true);
        VipActivity vip = Host.launch(VipActivity.class, null);
        View root = vip.getWindow().getDecorView();
        RecyclerView grid = vip.findViewById(R.id.recyclerView);
        Host.waitUntil("plans and dots", 10000, () -> grid.getChildCount() == 3 && dots(vip) != null);
        Host.tap(vip, "支付宝", 3000);
        Host.tap(vip, "立即开通", 3000);
        // the Alipay SDK cannot reach its service: its answer is not "9000"
        Host.waitUntil("Alipay result", 30000, () -> "支付失败".equals(Host.toast()));
        // Pay type 2 is Alipay; the order was recorded before the SDK failed.
        assertEquals(2, Backend.state().orders().get(0).payType);
        assertNull(Host.withText(root, "开通成功"));

        // the second dot turns to the renewing plan and the permanent one
        RectNavigator dots = dots(vip);
        // Rectangles are lineWith wide with a lineHeight gap (see RectNavigatorTest), so the
        // second spans lineWith+lineHeight to 2·lineWith+lineHeight and this x is its middle: with
        // 20 and 4 it is 34, inside 24–44.
        float x = dots.getLineWith() * 1.5f + dots.getLineHeight();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at mid-height make one tap, so the navigator reports index 1.
            dots.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, dots.getHeight() / 2f, 0));
        }
        Host.waitUntil("second page", 5000, () -> Host.texts(root).contains("连续包月"));
        assertTrue(Host.texts(root).containsAll(List.of("永久会员", "0.01元/天")));
        assertFalse(Host.texts(root).contains("月度会员"));
        // The renewing plan's card is found by its text rather than by its position in the grid.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (Host.texts(grid.getChildAt(i)).contains("连续包月")) grid.getChildAt(i).performClick();
        }
        // Discards one intent already started, so the wait below catches the page that the order
        // starts.
        Host.nextStarted();
        Host.tap(vip, "立即开通", 3000);
        Intent[] web = new Intent[1];
        // A one-slot array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        Host.waitUntil("web pay page", 10000, () -> (web[0] = Host.nextStarted()) != null);
        // Two orders exist by now, so index 0 is expected to hold the newest one, the renewing
        // order.
        State.Order order = Backend.state().orders().get(0);
        assertEquals("504", order.planId);
        assertEquals("com.kt.aielf.view.webview.WebActivity", web[0].getComponent().getClassName());
        // The renewing plan pays through a web page whose URL names the order id.
        assertTrue(web[0].getStringExtra("url").endsWith("/standin/pay/alipay?orderId=" + order.id));
    }

    @Test
    public void memberStateAndOtherPaySwitches() {
        State.User user = Host.signedIn();
        // 30 days of membership, so the page shows an end date.
        Backend.state().setVip(user.id, 30);
        TextView state = Host.launch(VipActivity.class, null).findViewById(R.id.tv_vip);
        Host.waitUntil("end date", 5000, () -> state.isShown());
        // LocalDate prints year-month-day with dashes, so the page's date must use that pattern.
        assertEquals("会员到期时间：" + LocalDate.now().plusDays(30), state.getText().toString());
        // The permanent state replaces the date; a fresh page is launched to read it.
        Backend.state().setPermanentVip(user.id);
        TextView permanent = Host.launch(VipActivity.class, null).findViewById(R.id.tv_vip);
        Host.waitUntil("permanent", 5000, () -> "永久会员".contentEquals(permanent.getText()));

        try {
            // "2": Alipay first, WeChat second; the second slot orders with WeChat (type 1)
            System.setProperty("standin.pay.switch", "2");
            SPUtils.getInstance().put("isAgreeVipAgreement", true);
            VipActivity vip = Host.launch(VipActivity.class, null);
            Host.waitUntil("channels", 5000, () -> "支付宝".contentEquals(((TextView) vip.findViewById(R.id.btn_pay0)).getText()));
            assertEquals("微信支付", ((TextView) vip.findViewById(R.id.btn_pay1)).getText().toString());
            // The second slot must order with WeChat even though WeChat sits second here.
            Host.tap(vip, R.id.btn_pay1, 3000);
            Host.tap(vip, "立即开通", 3000);
            Host.waitUntil("order", 5000, () -> !Backend.state().orders().isEmpty());
            assertEquals(1, Backend.state().orders().get(0).payType);
            // "4": Alipay only
            System.setProperty("standin.pay.switch", "4");
            VipActivity only = Host.launch(VipActivity.class, null);
            Host.waitUntil("one channel", 5000, () -> "支付宝".contentEquals(((TextView) only.findViewById(R.id.btn_pay0)).getText()));
            // With one channel the second slot is hidden.
            assertEquals(View.GONE, only.findViewById(R.id.btn_pay1).getVisibility());
        } finally {
            // Cleared so that later tests get the default channel layout.
            System.clearProperty("standin.pay.switch");
        }
    }

    @Test
    public void plansAnsweredEmptyWhileAwayLeaveThePageWorking() {
        Host.signedIn();
        Backend.state().forceCode("/api/v1/vip/list", 0, "", 1); // success, no plans
        // the user opens the plans page and leaves it before the answer comes
        ActivityController<VipActivity> c = Robolectric.buildActivity(VipActivity.class).create().start().resume();
        // Paused and stopped before the plan list answers, so the answer arrives while the page is
        // in the background.
        c.pause().stop();
        VipActivity vip = c.get();
        // Polls the view model's plan event until it holds the answer.
        Host.waitUntil("plan list answered", 5000, () -> vip.getViewModel().getVipEvent().isInitialized());
        // Coming back to the foreground lets the page handle the stored answer.
        c.restart().resume().visible();
        Host.idle(100);
        // An empty list counts as success: no toast, no plans, and the open button still shown.
        assertNull(Host.toast());
        assertEquals(0, ((RecyclerView) vip.findViewById(R.id.recyclerView)).getChildCount());
        assertTrue(Host.texts(vip.getWindow().getDecorView()).contains("立即开通"));
    }

    /**
     * The navigator is the indicator's first child; returning null while the indicator is empty
     * lets callers poll for it.
     */
    static RectNavigator dots(VipActivity vip) {
        ViewGroup indicator = vip.findViewById(R.id.indicator);
        return indicator.getChildCount() == 0 ? null : (RectNavigator) indicator.getChildAt(0);
    }

    /** Once the app has asked WeChat to pay, WeChat's answer arrives at WXPayEntryActivity as WeChat sends it. */
    static void deliverWeChatResult(int errCode) {
        // The listener is set when the app asks WeChat to pay.
        Host.waitUntil("WeChat pay request", 10000, () -> listener() != null);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle extras = new Bundle();
        // PayResp writes its fields, errCode among them, into the extras.
        resp.toBundle(extras);
        String wechat = "com.tencent.mm";
        // Beside the reply, the Intent carries the token, SDK version, sender package and checksum
        // extras, with the checksum built from the same version and package.
        Intent i = new Intent().putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, Build.SDK_INT, wechat));
        Host.launch(WXPayEntryActivity.class, i);
        // Handling the reply must clear the listener, so a later payment waits for its own
        // request.
        assertNull(listener());
    }

    /**
     * Reads WXPayEntryActivity's private static field; a missing field fails the test as an
     * AssertionError.
     */
    private static Object listener() {
        try {
            Field f = WXPayEntryActivity.class.getDeclaredField("listener");
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
