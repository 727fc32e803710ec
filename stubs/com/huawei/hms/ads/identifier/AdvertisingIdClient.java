// Stand-in of the HMS ads identifier SDK (com.huawei.hms.ads.identifier) for this app, with only the members the app calls.
// This is not a Huawei device and no HMS Core can run here: asking for the id always fails.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {

    private AdvertisingIdClient() {
    }

    /** Always throws: there is no HMS Core to ask. */
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("no HMS core on this device");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
