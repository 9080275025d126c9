/*
 * A tab-style view that inflates a layout holding an image and a title. The image gets a
 * StateListDrawable that shows one drawable when the view is selected and another in every other
 * state.
 */
package com.zaldevik.xclick.custom;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldevik.xclick.R;

public class HomeIconView extends LinearLayout {

    private ImageView icon;
    private TextView tabTitle;

    public HomeIconView(Context context) {
        super(context);
    }

    public HomeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor inflates the layout; the other two leave icon and tabTitle null.
     */
    public HomeIconView(Context context, String title, int resIdSelect, int resIdDefault) {

        super(context);

        LayoutInflater.from(context).inflate(R.layout.home_icon, this, true);

        icon = findViewById(R.id.icon);
        tabTitle = findViewById(R.id.title_bar);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(context, resIdSelect));
        // An empty state set matches every state, so it has to be added after the selected entry;
        // added first, it would always win.
        stateListDrawable.addState(new int[]{}, ContextCompat.getDrawable(context, resIdDefault));
        icon.setImageDrawable(stateListDrawable);
        tabTitle.setText(title);
    }
}
