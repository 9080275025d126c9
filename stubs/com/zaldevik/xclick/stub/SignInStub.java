// Stand-in for the WeChat and QQ sign-in SDKs: hands back a sign-in code at once, no real sign-in.
package com.zaldevik.xclick.stub;

import android.app.Activity;
import android.provider.Settings;

public class SignInStub {
    public static final String WECHAT = "wechat";
    public static final String QQ = "qq";

    public interface CodeListener {
        void onCode(String code);
    }

    /** Hands listener the code of platform's account on this device, the same one each time. */
    public static void requestCode(Activity activity, String platform, CodeListener listener) {
        String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.onCode(platform + "-" + (device == null ? "device" : device));
    }
}
