// Stand-in of AppUpdate (com.azhon.appupdate) for this app, with only the members the app calls.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK at apkUrl on a background thread into the app's external cache directory
 * (or its cache directory when there is none) under apkName, reporting start, downloading
 * (at most every 100 ms and at the end), then done(file) or error(e) on the main thread.
 * The stand-in shows no notification and does not start the installer; smallIcon,
 * apkVersionName and apkDescription are only kept.
 */
public class DownloadManager {

    private static final int TIMEOUT_MS = 30_000;
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final int smallIcon;
    private final String apkVersionName;
    private final String apkDescription;
    private final OnDownloadListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean downloading;

    private DownloadManager(Builder builder) {
        context = builder.activity.getApplicationContext();
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        smallIcon = builder.smallIcon;
        apkVersionName = builder.apkVersionName;
        apkDescription = builder.apkDescription;
        listener = builder.onDownloadListener;
    }

    /** Starts the download; a second call while one runs does nothing. */
    public void download() {
        if (downloading) return;
        downloading = true;
        // The stub runs the download on a plain daemon thread, whereas AppUpdate starts its own
        // download service to do this work.
        Thread thread = new Thread(this::run, "appupdate");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        post(() -> listener.start());
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, apkName);
        File temp = new File(dir, apkName + ".tmp");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            connection = (HttpURLConnection) new URL(apkUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " for " + apkUrl);
            long length = connection.getContentLengthLong();
            long written = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    long now = System.currentTimeMillis();
                    if (length > 0 && now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        int max = (int) length;
                        int progress = (int) written;
                        post(() -> listener.downloading(max, progress));
                    }
                }
            }
            if (length >= 0 && written != length) throw new IOException("incomplete: " + written + " of " + length + " bytes");
            if (apk.exists() && !apk.delete()) throw new IOException("cannot replace " + apk);
            if (!temp.renameTo(apk)) throw new IOException("cannot write " + apk);
            int total = (int) written;
            post(() -> listener.downloading(total, total));
            post(() -> listener.done(apk));
        } catch (IOException | RuntimeException e) {
            //noinspection ResultOfMethodCallIgnored
            temp.delete();
            post(() -> listener.error(e));
        } finally {
            if (connection != null) connection.disconnect();
            downloading = false;
        }
    }

    private void post(Runnable call) {
        if (listener != null) mainHandler.post(call);
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int smallIcon;
        private String apkVersionName = "";
        private String apkDescription = "";
        private OnDownloadListener onDownloadListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener onDownloadListener) {
            this.onDownloadListener = onDownloadListener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
