/*
 * Asks for confirmation of a step the caller runs in its listener, and keeps the confirm button
 * locked during a ten-second countdown. onCreate lays out a centered full-width dialog, wires both
 * buttons and starts a CountDownTimer. Its ticks relabel and lock the confirm button until
 * onFinish unlocks it. Either button cancels and clears the timer before dismissing, and only
 * confirm calls the listener.
 */
package com.zaldevik.xclick.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zaldevik.xclick.R;

import java.util.Objects;

/**
 * 取消隐私保护权限
 */
public class CancelPrivacyDialog extends Dialog {
    private CancelPrivacyListener cancelPrivacyListener;
    /**
     * Assigned in onCreate before the timer starts, since both timer callbacks write to it.
     */
    private TextView tv_sure;
    /**
     * Holds the running countdown, and is set back to null when a button stops it.
     */
    private CountDownTimer countDownTimer;

    public CancelPrivacyDialog(Context context, CancelPrivacyListener cancelPrivacyListener) {
        super(context);
        this.cancelPrivacyListener = cancelPrivacyListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_privacy);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stopping the timer first keeps later ticks from updating the button after the
                // dialog closes. The null check covers a timer that was already cleared.
                if (countDownTimer != null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                dismiss();
            }
        });

        tv_sure = findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countDownTimer != null){
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                dismiss();
                cancelPrivacyListener.doSure();
            }
        });

        // The countdown runs 10000 ms with a tick every 1000 ms. Seconds come from integer
        // division, so 9500 ms remaining shows 9. Each tick also re-disables the button, so it
        // cannot be pressed mid-count.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String second = String.valueOf(millisUntilFinished / 1000);
                tv_sure.setText("确定（" + second + "）");
                tv_sure.setBackgroundResource(R.drawable.shape_green_40);
                tv_sure.setEnabled(false);
                tv_sure.setClickable(false);
            }

            @Override
            public void onFinish() {
                // Runs only when the countdown completes without being cancelled, and this is the
                // point where the confirm button becomes pressable.
                tv_sure.setText("确定");
                tv_sure.setBackgroundResource(R.drawable.shape_green_40);
                tv_sure.setEnabled(true);
                tv_sure.setClickable(true);
            }
        }.start();
    }

    public interface CancelPrivacyListener {
        void doSure();
    }

}
