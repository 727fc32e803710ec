// Stand-in of XXPermissions (com.hjq.permissions) for this app, with only the members the app calls.
package com.hjq.permissions;

public final class Permission {

    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    private Permission() {
    }
}
