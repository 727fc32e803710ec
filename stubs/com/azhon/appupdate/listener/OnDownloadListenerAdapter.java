// Stand-in of AppUpdate (com.azhon.appupdate) for this app, with only the members the app calls.
package com.azhon.appupdate.listener;

import java.io.File;

/** An OnDownloadListener that does nothing; override what you need. */
public class OnDownloadListenerAdapter implements OnDownloadListener {

    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void error(Throwable e) {
    }
}
