package com.kt.aielf.host;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.kt.aielf.MyApplication;
import com.kt.aielf.utils.LifecycleHandler;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Application on a host set up like a phone (robolectric.properties names it): before
 * MyApplication starts, a dialer is installed (so the app's emulator check sees a phone) and
 * ARouter's route cache is stored as ARouter keeps it after scanning an APK, which has no dex here.
 * Each test gets a new Application in the same JVM, so the libraries' process-wide singletons are
 * reset first, as a new process would have them.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        freshProcess();
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter dial = new IntentFilter("android.intent.action.DIAL");
        dial.addCategory("android.intent.category.DEFAULT");
        dial.addDataScheme("tel");
        try {
            shadowOf(getPackageManager()).addIntentFilterForActivity(dialer, dial);
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Set<String> routes = new HashSet<>();
            routes.add("com.alibaba.android.arouter.routes.ARouter$$Root$$app");
            routes.add("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            routes.add("com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
            SharedPreferences sp = getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE);
            sp.edit().putStringSet("ROUTER_MAP", routes)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private void freshProcess() {
        try {
            Utils.init(this);
            clear(SPUtils.class, "SP_UTILS_MAP");
            set(ARouter.class, "hasInit", false);
            set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
            Method warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            warehouse.setAccessible(true);
            warehouse.invoke(null);
            set(EventBus.class, "defaultInstance", null);
            LifecycleHandler.sAppState = 0;
            set(Class.forName("com.kt.aielf.utils.CommonExtKt"), "lastClickTime", 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String field, Object value) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static void clear(Class<?> type, String field) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }
}
