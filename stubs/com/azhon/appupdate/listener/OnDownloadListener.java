// Stand-in of AppUpdate (com.azhon.appupdate) for this app, with only the members the app calls.
package com.azhon.appupdate.listener;

import java.io.File;

/** Progress of the APK download, called on the main thread. */
public interface OnDownloadListener {

    void start();

    /** max: the APK's length in bytes; progress: bytes downloaded so far. */
    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
