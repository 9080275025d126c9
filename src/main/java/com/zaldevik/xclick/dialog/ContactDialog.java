/*
 * Shows a feedback dialog at the bottom of the screen, across its full width, over a half-dimmed
 * background. The close icon only dismisses it. The contact button dismisses it and then calls
 * DeviceUtil.goToQQ.
 */
package com.zaldevik.xclick.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.util.DeviceUtil;

import java.util.Objects;

/**
 * 问题反馈
 */
public class ContactDialog extends Dialog {

    public ContactDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact);
        // Gravity.BOTTOM with MATCH_PARENT width makes it sit as a full-width sheet at the
        // screen's lower edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0.5f;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // The dialog is dismissed first, so it is already closing before control passes to the
        // DeviceUtil call.
        findViewById(R.id.tv_contact).setOnClickListener(v -> {
            dismiss();
            DeviceUtil.goToQQ();
        });
    }

}
