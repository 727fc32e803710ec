// Stand-in of android-downloader (com.ixuea.android.downloader) for this app, with only the members the app calls.
package com.ixuea.android.downloader.domain;

import com.ixuea.android.downloader.callback.DownloadListener;

/** One download: where from, where to, and who hears about it. */
public class DownloadInfo {

    private final String url;
    private final String path;
    private DownloadListener downloadListener;

    private DownloadInfo(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public static class Builder {
        private String url;
        private String path;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public DownloadInfo build() {
            if (url == null || url.isEmpty()) throw new IllegalStateException("url is empty");
            if (path == null || path.isEmpty()) throw new IllegalStateException("path is empty");
            return new DownloadInfo(url, path);
        }
    }
}
