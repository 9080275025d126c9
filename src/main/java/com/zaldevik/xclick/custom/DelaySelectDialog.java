/*
 * A centered, full-width dialog with a transparent background that offers two choices, forwarded
 * to a DelayClickListener, plus a close button. onClick handles all three buttons, and the dialog
 * closes after whichever one is pressed.
 */
package com.zaldevik.xclick.custom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zaldevik.xclick.R;

import java.util.Objects;

public class DelaySelectDialog extends Dialog implements View.OnClickListener {

    Activity activity;

    private DelayClickListener delayClickListener;

    public DelaySelectDialog(@NonNull Activity context, DelayClickListener delayClickListener) {
        super(context);
        this.activity = context;
        this.delayClickListener = delayClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delay_select);
        findViewById(R.id.dialog_delay_after).setOnClickListener(this);
        findViewById(R.id.dialog_delay_before).setOnClickListener(this);
        findViewById(R.id.dialog_delay_close).setOnClickListener(this);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The params are read here and written back last, after the gravity and background are
        // set, so that the MATCH_PARENT width takes effect.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        Objects.requireNonNull(getWindow()).setGravity(Gravity.CENTER);

        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        Objects.requireNonNull(getWindow()).setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The "after" view maps to clickDown and the "before" view maps to clickTop.
            case R.id.dialog_delay_after:
                delayClickListener.clickDown();
                break;

            case R.id.dialog_delay_before:
                delayClickListener.clickTop();
                break;

            case R.id.dialog_delay_close:
                dismiss();
                break;
            default:
                break;
        }
        // Runs after every case, so picking either option also closes the dialog.
        dismiss();
    }

    /**
     * Receives the two choices; a single click calls at most one of these methods.
     */
    public interface DelayClickListener {
        void clickTop();

        void clickDown();
    }
}
