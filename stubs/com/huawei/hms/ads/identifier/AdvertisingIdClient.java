// Stand-in for the device service's AdvertisingIdClient: nothing leaves the machine.
package com.huawei.hms.ads.identifier;

import android.content.Context;

/** Answers with the advertising-id info it holds; null until one is set. */
public final class AdvertisingIdClient {
    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    public static Info info;

    /**
     * Ignores the context, whereas the SDK queries the device's identifier service.
     */
    public static Info getAdvertisingIdInfo(Context context) {
        return info;
    }
}
