// Stand-in for the TT ad SDK's TTNativeExpressAd (ad service): one loaded ad; the stand-in never makes one.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
