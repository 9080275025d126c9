// Stand-in for the maker's AlipayHelper (billing): every payment answers unpaid unless a test's own call says otherwise.
package com.thl.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AlipayHelper {

    private static boolean paidForTest;
    private final OnAliPayListener listener;

    public AlipayHelper(Activity activity, OnAliPayListener listener) {
        this.listener = listener;
    }

    /** For tests only: makes later payments answer paid (true) or unpaid (false, the default). */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** No payment is made; the answer comes on the main thread, as a real one would. */
    public void startAliPay(String orderInfo) {
        boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                listener.paySuccess();
            } else {
                listener.payFailure(new Exception("支付未完成"));
            }
        });
    }
}
