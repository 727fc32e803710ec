// Stand-in of XXPermissions (com.hjq.permissions) for this app, with only the members the app calls.
package com.hjq.permissions;

import java.util.List;

/** The outcome of a request: granted ones (allGranted when none was refused), then refused ones. */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: some refused permission can no longer be asked for (the system won't show it). */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
