/*
 * A checkable FrameLayout that shows an icon and a text label whose text, color and icon follow
 * the checked state. The constructor reads the XML attributes, inflates the layout and then calls
 * applyTint to draw the current state. setChecked, toggle and most of the setters call applyTint
 * again to refresh the view. When an icon URL is set, it takes priority over the resource images
 * and is loaded with Glide.
 */
package com.zaldevik.xclick.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.zaldevik.xclick.R;

public class MultiCheckBox extends FrameLayout implements Checkable {
    protected Context mContext;

    private boolean mChecked = false;
    private int checkedColor;
    private int defaultColor;
    private int imageRes;
    private int checkImageRes;
    private float imageSize;
    private float fontSize;
    private ImageView mCheckIcon;
    private TextView mCheckText;
    private String defaultText;
    private String checkedText;
    private String iconUrl;

    /**
     * Unlike the other setters, this one does not call applyTint, so the new color appears only at
     * the next refresh.
     */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
        applyTint();
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        applyTint();
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        applyTint();
    }

    public MultiCheckBox(Context context) {
        this(context, null);

    }

    public MultiCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAttrs(context, attrs, 0, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiCheckBox, defStyleAttr, defStyleRes);

        // checked color falls back to the default color
        defaultColor = a.getColor(R.styleable.MultiCheckBox_mcb_defaultColor, Color.GRAY);
        checkedColor = a.getColor(R.styleable.MultiCheckBox_mcb_checkedColor, defaultColor);
        // The value -1 marks an image resource that was not set; applyTint checks for it before
        // using either image.
        imageRes = a.getResourceId(R.styleable.MultiCheckBox_mcb_image, -1);
        checkImageRes = a.getResourceId(R.styleable.MultiCheckBox_mcb_checkedImage, -1);
        defaultText = a.getString(R.styleable.MultiCheckBox_mcb_text);
        checkedText = a.getString(R.styleable.MultiCheckBox_mcb_checkedText);
        // Sizes are pixel values held as floats; -1 means unset, and initLayout then keeps the
        // size given in the layout file.
        imageSize = a.getDimensionPixelSize(R.styleable.MultiCheckBox_mcb_imageSize, -1);
        fontSize = a.getDimensionPixelSize(R.styleable.MultiCheckBox_mcb_fontSize, -1);

        // Safe to recycle here, because every value that is needed has already been copied into a
        // field.
        a.recycle();

        // Must run before applyTint, which uses mCheckIcon and mCheckText.
        this.initLayout(context);
        setClipChildren(false);
        this.applyTint();
    }

    private void initLayout(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_check_button, this, true);
        this.mCheckIcon = findViewById(R.id.cb_image);
        this.mCheckText = findViewById(R.id.cb_text);

        if (fontSize != -1) {
            // Uses COMPLEX_UNIT_PX because fontSize was already resolved to pixels from the
            // dimension attribute.
            mCheckText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        }

        if (imageSize != -1) {
            ViewGroup.LayoutParams att = mCheckIcon.getLayoutParams();
            att.width = (int) imageSize;
            att.height = (int) imageSize;
            mCheckIcon.setLayoutParams(att);
        }

    }

    @Override
    public void setChecked(boolean checked) {
        // Returns early when the state does not change, so applyTint runs only on a real change.
        if (this.mChecked == checked) {
            return;
        }

        this.mChecked = checked;
        this.applyTint();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        this.setChecked(!this.mChecked);
    }

    /**
     * Shows checkedText only when the box is checked and that text is non-empty, and defaultText
     * otherwise; the text color is checkedColor when checked and defaultColor when not.
     */
    public void applyTint() {
        if (!TextUtils.isEmpty(checkedText)) {
            mCheckText.setText(mChecked ? checkedText : defaultText);
        } else {
            mCheckText.setText(defaultText);
        }
        mCheckText.setTextColor(mChecked ? checkedColor : defaultColor);

        if (TextUtils.isEmpty(iconUrl)) {

            // With a checked image, the drawable swaps per state. Without one, the default image
            // (when given) is shown and tinted.
            if (checkImageRes != -1) {
                mCheckIcon.setImageDrawable(ContextCompat.getDrawable(mContext, mChecked ? checkImageRes : imageRes));
            } else {
                if (imageRes != -1) {
                    mCheckIcon.setImageResource(imageRes);
                }
                mCheckIcon.setColorFilter(mChecked ? checkedColor : defaultColor);
            }

        } else {
            // The color filter set next also applies to the loaded image, tinting it with the
            // color for the current state.
            Glide.with(mContext).load(iconUrl).into(mCheckIcon);
            mCheckIcon.setColorFilter(mChecked ? checkedColor : defaultColor);
        }
    }
}
