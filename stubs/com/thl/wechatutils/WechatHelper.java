// Stand-in for the maker's WechatHelper (billing): every payment answers unpaid unless a test's own call says otherwise.
package com.thl.wechatutils;

import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;

import com.thl.wechatutils.bean.WxPayInfo;

public class WechatHelper {

    private static boolean paidForTest;

    /** For tests only: makes later payments answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** No payment is made; the answer comes on the main thread, a paid one naming the prepay id. */
    public static void toWechatPay(FragmentManager fragmentManager, WxPayInfo info, WXchatListener listener) {
        boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                listener.onSuccess(info == null || info.prepayid == null ? "" : info.prepayid);
            } else {
                listener.onFailed(new Exception("支付未完成"));
            }
        });
    }
}
