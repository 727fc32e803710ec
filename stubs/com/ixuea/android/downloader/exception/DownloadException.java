// Stand-in of android-downloader (com.ixuea.android.downloader) for this app, with only the members the app calls.
package com.ixuea.android.downloader.exception;

/** Why a download failed. */
public class DownloadException extends Exception {

    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
