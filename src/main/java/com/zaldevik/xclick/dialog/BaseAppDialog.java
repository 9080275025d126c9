/*
 * Base for dialogs shown as system overlay windows. Subclasses supply the layout, the content
 * setup, the size and whether to dim. The constructor builds the content once, and show applies
 * the window type, keyboard mode and size each time it runs.
 */
package com.zaldevik.xclick.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.zaldevik.xclick.R;

public abstract class BaseAppDialog extends Dialog {

    /**
     * setContentView and initContent run inside this constructor, before any subclass field
     * initializers or constructor body run. Subclass overrides must therefore not depend on those
     * fields.
     */
    public BaseAppDialog(Context context) {
        super(context, R.style.NoTopTitleDialog);
        setContentView(getLayoutId());
        initContent();
    }

    public void show() {
        Window window = getWindow();
        if (window != null) {
            // TYPE_APPLICATION_OVERLAY replaces TYPE_SYSTEM_ALERT from API 26. Either type needs
            // the draw-over-other-apps permission granted before show.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            } else {
                window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            }
            // Keeps the soft keyboard shown and stops the window from resizing when the keyboard
            // appears.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getWidth();
            params.height = getHeight();
            window.setAttributes(params);
            // Dim is cleared only when a subclass opts in; otherwise the window keeps its existing
            // dim amount.
            if (isTransparent()) {
                //设置透明
                window.setDimAmount(0f);
            }
        }
        super.show();
    }

    protected abstract int getLayoutId();

    protected abstract void initContent();

    protected abstract int getWidth();
    protected abstract int getHeight();

    protected boolean isTransparent(){
        return false;
    }
}
