package com.kt.aielf.host;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.kt.aielf.MyApplication;

import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Application on a host set up like a phone (robolectric.properties names it): before
 * MyApplication starts, a dialer is installed (so the app's emulator check sees a phone) and
 * ARouter's route cache is stored as ARouter keeps it after scanning an APK, which has no dex here.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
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
}
