// Stand-in of android-downloader (com.ixuea.android.downloader) for this app, with only the members the app calls.
package com.ixuea.android.downloader.callback;

import android.os.Handler;
import android.os.Looper;

import com.ixuea.android.downloader.domain.DownloadInfo;
import com.ixuea.android.downloader.exception.DownloadException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads over HTTP(S) on background threads (two at a time; more wait their turn). The body
 * goes to a ".tmp" file beside the target, which is renamed to the target path once complete.
 * The listener hears onStart, onDownloading (at most every 100 ms, and at the end), then
 * onDownloadSuccess or onDownloadFailed, all on the main thread.
 */
public class DownloadManager {

    private static final int TIMEOUT_MS = 30_000;
    private static final long PROGRESS_INTERVAL_MS = 100;

    private final ExecutorService executor = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "downloader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call downloads the whole file from the first byte and keeps no record of it, so
     * onWaited, onPaused and onRemoved are never called here. The library's manager keeps its
     * downloads in a database and can pause and resume them.
     */
    public void download(DownloadInfo info) {
        if (info == null) return;
        executor.execute(() -> run(info));
    }

    private void run(DownloadInfo info) {
        post(info, listener -> listener.onStart());
        File target = new File(info.getPath());
        File temp = new File(target.getPath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new DownloadException("cannot create directory " + parent);
            }
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) throw new DownloadException("HTTP " + code + " for " + info.getUrl());
            long size = connection.getContentLengthLong();
            long written = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    written += read;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        long progress = written;
                        post(info, listener -> listener.onDownloading(progress, size));
                    }
                }
            }
            if (size >= 0 && written != size) {
                throw new DownloadException("incomplete: " + written + " of " + size + " bytes");
            }
            if (target.exists() && !target.delete()) throw new DownloadException("cannot replace " + target);
            if (!temp.renameTo(target)) throw new DownloadException("cannot write " + target);
            long total = written;
            post(info, listener -> listener.onDownloading(total, size < 0 ? total : size));
            post(info, listener -> listener.onDownloadSuccess());
        } catch (DownloadException e) {
            fail(info, temp, e);
        } catch (IOException | RuntimeException e) {
            fail(info, temp, new DownloadException(String.valueOf(e.getMessage() != null ? e.getMessage() : e), e));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(DownloadInfo info, File temp, DownloadException e) {
        //noinspection ResultOfMethodCallIgnored
        temp.delete();
        post(info, listener -> listener.onDownloadFailed(e));
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(DownloadInfo info, Call call) {
        mainHandler.post(() -> {
            DownloadListener listener = info.getDownloadListener();
            if (listener != null) call.on(listener);
        });
    }
}
