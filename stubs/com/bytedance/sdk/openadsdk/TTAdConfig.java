// Stand-in of the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk) for this app, with only the members the app calls.
// No ad service can run here: no ad is ever served, every splash load fails.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private final String appId;

    private TTAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
