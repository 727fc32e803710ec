// Stand-in of android-downloader (com.ixuea.android.downloader) for this app, with only the members the app calls.
package com.ixuea.android.downloader;

import android.content.Context;

import com.ixuea.android.downloader.callback.DownloadManager;

/** Hands out the one download manager of the app. */
public class DownloadService {

    private static DownloadManager downloadManager;

    private DownloadService() {
    }

    public static synchronized DownloadManager getDownloadManager(Context context) {
        if (downloadManager == null) downloadManager = new DownloadManager();
        return downloadManager;
    }
}
