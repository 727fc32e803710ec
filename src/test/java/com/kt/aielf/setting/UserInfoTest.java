/*
 * Checks the user-info screen in three backend states, each on a freshly launched instance. A
 * non-member sees their id and an open row that starts the VIP page. A 30-day member sees the end
 * date in the year-month-day pattern built below. A permanent member sees the permanent text and a
 * row that starts nothing. pressRow climbs from the text to the first ancestor with a click
 * listener.
 */
package com.kt.aielf.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.kt.aielf.host.Host;
import com.kt.aielf.view.setting.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import standin.backend.Backend;
import standin.backend.State;

/** The user id, the VIP state, and the row that opens the plans for non-members. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    @Test
    public void showsIdAndVipStateAndOpensPlansForNonMembers() {
        State.User user = Host.signedIn();
        UserInfoActivity info = Host.launch(UserInfoActivity.class, null);
        View root = info.getWindow().getDecorView();
        Host.waitUntil("state", 5000, () -> Host.texts(root).contains("去开通"));
        assertTrue(Host.texts(root).contains(user.id));
        // Takes one pending start, if any, off the queue, so the next nextStarted reads the start
        // caused by the row.
        Host.nextStarted();
        pressRow(root, "去开通");
        assertEquals("com.kt.aielf.view.vip.VipActivity", Host.nextStarted().getComponent().getClassName());

        Backend.state().setVip(user.id, 30);
        View timed = Host.launch(UserInfoActivity.class, null).getWindow().getDecorView();
        // Zero-padded month and day in the pattern yyyy年MM月dd日, 30 days after today.
        String end = LocalDate.now().plusDays(30).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        Host.waitUntil("end date", 5000, () -> Host.texts(timed).contains(end));

        Backend.state().setPermanentVip(user.id);
        UserInfoActivity member = Host.launch(UserInfoActivity.class, null);
        View perm = member.getWindow().getDecorView();
        Host.waitUntil("permanent", 5000, () -> Host.texts(perm).contains("永久会员"));
        pressRow(perm, "永久会员");
        // Pressing the permanent member's row queues no activity start.
        assertNull(Host.nextStarted());
    }

    /** Taps the row showing the text (the row listens for clicks, not its text). */
    private static void pressRow(View root, String text) {
        View v = Host.withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Host.idle(100);
    }
}
