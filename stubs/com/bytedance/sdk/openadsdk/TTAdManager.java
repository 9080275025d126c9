// Stand-in for the TT ad SDK's TTAdManager (ad service): makes the ad clients; asks for nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public String getSDKVersion() {
        return "stand-in";
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** The stand-in reads nothing from the device, so it needs no permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
