/*
 * Shows a centered, full-width dialog over a half-dimmed screen whose only action is to close. The
 * close icon, the close button, back and an outside touch all dismiss it.
 */
package com.zaldevik.xclick.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zaldevik.xclick.R;

import java.util.Objects;

/**
 * 问题反馈
 */
public class SuccessSuggesttionDialog extends Dialog {

    public SuccessSuggesttionDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_success_suggesttion);
        // WRAP_CONTENT height with MATCH_PARENT width sizes it to its layout's height across the
        // whole screen width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

}
