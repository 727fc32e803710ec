// Stand-in for UMeng's SDK set-up (com.umeng.umsdk:common), a plain stand-in like MobclickAgent beside it.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {}

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
