/*
 * Asks the user to confirm a choice in a centered, full-width dialog over a half-dimmed screen.
 * Cancel only closes it. Confirm closes it and then calls the listener given at construction,
 * which is the only way the caller learns of a confirmation. Closing by back or by an outside
 * touch calls nothing.
 */
package com.zaldevik.xclick.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zaldevik.xclick.R;

import java.util.Objects;

/**
 * 是否取消隐私保护权限
 */
public class AgainCancelPrivacyDialog extends Dialog {

    /**
     * Called without a null check when confirm is pressed, so it must be non-null for that button
     * to work.
     */
    private AgainCancelPrivacyListener againListener;

    public AgainCancelPrivacyDialog(Context context, AgainCancelPrivacyListener againListener) {
        super(context);
        this.againListener = againListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_again_cancel_privacy);

        // MATCH_PARENT width with WRAP_CONTENT height makes the dialog span the screen width and
        // be as tall as its layout. dimAmount 0.5 darkens what lies behind it by half.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog is already closing if the
                // listener opens another screen or dialog.
                dismiss();
                againListener.doSure();
            }
        });
    }

    public interface AgainCancelPrivacyListener {
        void doSure();
    }

}
