// Stand-in of android-downloader (com.ixuea.android.downloader) for this app, with only the members the app calls.
package com.ixuea.android.downloader.callback;

import com.ixuea.android.downloader.exception.DownloadException;

/** Progress of one download, called on the main thread. */
public interface DownloadListener {

    void onStart();

    void onWaited();

    void onPaused();

    /** progress: bytes written so far; size: the whole length, or -1 when the server gives none. */
    void onDownloading(long progress, long size);

    void onRemoved();

    void onDownloadSuccess();

    void onDownloadFailed(DownloadException e);
}
