/*
 * Shows a permission explanation at the top of the screen. It uses a default message unless the
 * second constructor supplies one. The text is written to the dialog_update_message view in
 * onCreate, so mess must be set before the dialog is first shown.
 */
package com.zaldevik.xclick.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zaldevik.xclick.R;

import java.util.Objects;

public class PermissionExplainDialog extends Dialog implements View.OnClickListener{

    Activity activity;
    private TextView permission;
    /**
     * Default text used by the one-argument constructor; the two-argument constructor replaces it.
     */
    private String mess="用于识别设备，进行定位分析修复问题和安全保障等功能";

    public PermissionExplainDialog(Activity activity ) {
        super(activity);
        this.activity=activity;
    }

    public PermissionExplainDialog(Activity activity, String mess ) {
        super(activity);
        this.activity=activity;
        this.mess=mess;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_explain_layout);
        permission =  findViewById(R.id.dialog_update_message);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Gravity.TOP places the explanation near the top of the screen. The transparent
        // background lets the layout's own background show.
        Objects.requireNonNull(getWindow()).setGravity(Gravity.TOP);
        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        permission.setText(mess);
    }
    @Override
    public void onClick(View v) {
        dismiss();
    }

}
