/*
 * Offers two choices in a centered, full-width dialog over a half-dimmed screen: exit the app or
 * go back. Each button dismisses the dialog and then calls the matching method on the listener
 * passed at construction. Closing by back or by an outside touch calls neither method.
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
 * 返回提示
 */
public class AgainDialog extends Dialog {

    /**
     * Called without a null check from both buttons, so it must be non-null whenever either can be
     * pressed.
     */
    private AgainListener againListener;

    public AgainDialog(Context context, AgainListener againListener) {
        super(context);
        this.againListener = againListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_again);

        // Full width, height from the layout, centered, with half dimming behind. The changes take
        // effect once passed back through setAttributes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        params.dimAmount = 0.5f;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Both handlers dismiss first and then call back, so the listener runs with the dialog
        // already closing.
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                againListener.doExitApp();
            }
        });

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                againListener.doBack();
            }
        });
    }

    public interface AgainListener {
        void doExitApp();

        void doBack();
    }
}
