/*
 * A progress-style dialog that shows a message in a custom layout and sizes itself to 60% of the
 * screen width. The three-argument constructor stores the message and cancelability, and onCreate
 * applies them through init, so the layout is built only when the dialog is first created for
 * showing.
 */
package com.zaldevik.xclick.custom;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaldevik.xclick.R;

public class CustomDialog extends ProgressDialog {

    private Activity mActivity;
    private CharSequence mMsg;
    private boolean mCancelable;

    public CustomDialog(Activity activity, CharSequence msg, boolean cancelable) {
        // Applies the CustomDialog style first; the fields set after it are read later, in init.
        this(activity, R.style.CustomDialog);
        mActivity = activity;
        mMsg = msg;
        mCancelable = cancelable;
    }

    public CustomDialog(Activity context, int theme) {
        super(context, theme);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }


    private void init() {
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCancelable);
        setContentView(R.layout.load_dialog);
        TextView text1 = findViewById(R.id.tv_load_dialog);
        text1.setText(mMsg);

        // dialog takes 60% of the screen width
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Example: a 1080px-wide display gives a width of 648px; the cast drops any fraction.
        p.width = (int) (display.getWidth() * 0.6);
        getWindow().setAttributes(p);

    }



}
