// Stand-in for the TT ad SDK's TTAdSdk (ad service): initialises and starts without any server, so the advert library runs.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdManager manager;
    private static boolean ready;

    /** Accepts a config that names an app id; returns whether it did. */
    public static synchronized boolean init(Context context, TTAdConfig config) {
        if (context == null || config == null || config.appId == null || config.appId.isEmpty()) {
            return false;
        }
        manager = new TTAdManager();
        return true;
    }

    /** Succeeds at once after a successful init, fails otherwise. */
    public static void start(Callback callback) {
        synchronized (TTAdSdk.class) {
            ready = manager != null;
        }
        if (ready) {
            callback.success();
        } else {
            callback.fail(4000, "TTAdSdk.init has not succeeded");
        }
    }

    public static synchronized boolean isSdkReady() {
        return ready;
    }

    /** The manager after a successful init, null before it. */
    public static synchronized TTAdManager getAdManager() {
        return manager;
    }
}
