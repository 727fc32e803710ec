package com.kt.aielf.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.kt.aielf.R;
import com.kt.aielf.view.login.LoginActivity;
import com.kt.aielf.view.main.MainActivity;

import com.blankj.utilcode.util.SPUtils;
import com.kt.aielf.MyApplication;

import standin.backend.Backend;
import standin.backend.State;

import static org.robolectric.Shadows.shadowOf;

/** Drives the app as a person would: the backend stand-in, the main looper, started activities. */
public final class Host {
    private Host() {}

    /** Starts the backend stand-in (once per JVM) and forgets earlier users and data. */
    public static void backend() {
        Backend.start();
        Backend.state().reset();
    }

    /** Runs the main looper (fake time advancing) until the condition holds; fails after timeoutMs of real time. */
    public static void waitUntil(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            idle(50);
            sleep(10);
        }
    }

    /** Lets fake time pass on the main looper. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of the given class and brings it up. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> type, long timeoutMs) {
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), timeoutMs, () -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        ActivityController<T> c = Robolectric.buildActivity(type, found[0]).setup();
        idle(100);
        return c.get();
    }

    /** Every text shown under the view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The text of the latest toast (utilcode's ToastUtils shows its text in the toast's own view), or null. */
    public static String toast() {
        idle(50);
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && t.getView() != null) {
            List<String> shown = new ArrayList<>();
            collect(t.getView(), shown);
            text = shown.isEmpty() ? null : shown.get(0);
        }
        return text;
    }

    /** The first view under root whose text or content description is the given one, or null. */
    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View v : found) if (v.isShown()) return v;
        return null;
    }

    /** Waits for a shown view with the text or content description and taps it. */
    public static void tap(Activity a, String text, long timeoutMs) {
        View root = a.getWindow().getDecorView();
        waitUntil("\"" + text + "\" on screen", timeoutMs, () -> withText(root, text) != null);
        withText(root, text).performClick();
        idle(100);
    }

    /** Waits for a shown view with the id and taps it. */
    public static void tap(Activity a, int id, long timeoutMs) {
        View root = a.getWindow().getDecorView();
        waitUntil("view " + id + " on screen", timeoutMs, () -> {
            View v = root.findViewById(id);
            return v != null && v.isShown();
        });
        root.findViewById(id).performClick();
        idle(100);
    }

    /**
     * A user who accepted the agreement and logged in on an earlier start (as the first start leaves SP),
     * known to the backend stand-in.
     */
    public static State.User signedIn() {
        backend();
        State.User user = Backend.state().login("device-" + System.nanoTime());
        SPUtils.getInstance().put("isUserAgree", true);
        SPUtils.getInstance().put("token", user.token);
        SPUtils.getInstance().put("userid", user.id);
        MyApplication.getInstance().init();
        return user;
    }

    /** Brings up an activity the way the app's navigation would, with the given extras. */
    public static <T extends Activity> T launch(Class<T> type, Intent extras) {
        Intent i = extras == null ? new Intent() : new Intent(extras);
        i.setClassName(RuntimeEnvironment.getApplication(), type.getName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        idle(100);
        return a;
    }

    /**
     * A new user's first start from the launcher: agreement accepted, device login at the backend
     * stand-in, the three guide pages, and the main screen.
     */
    public static MainActivity firstStart() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LoginActivity.class.getName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        tap(login, R.id.confirm_tv, 5000);
        for (int page = 0; page < 3; page++) tap(login, "引导页", 10000);
        return open(MainActivity.class, 5000);
    }
}
