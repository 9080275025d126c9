/*
 * Keeps one static dialog reference: showDialog dismisses the current dialog if it is showing,
 * then creates and shows a new one in its place.
 */
package com.zaldevik.xclick.custom;

import android.app.Activity;

public class CustomDialogHelper {

    private static CustomDialog mCustomDialog;

    public static void showDialog(Activity activity, String msg, boolean cancelable) {

        hideDialog();

        mCustomDialog = new CustomDialog(activity, msg, cancelable);

        mCustomDialog.show();
    }

    public static void hideDialog() {

        if (mCustomDialog != null && mCustomDialog.isShowing()) {
            mCustomDialog.dismiss();
        }
    }

}
