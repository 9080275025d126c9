package com.zaldevik.xclick.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * findViewById searches the whole subtree, so Checkable views nested at any depth act as members
 * of the group.
 */
public class MultiRadioGroup extends LinearLayout {

    // holds the checked id; the selection is empty by default
    private int mCheckedId = -1;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public MultiRadioGroup(Context context) {
        super(context);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /**
     * <p>Sets the selection to the view whose identifier is passed in
     * parameter and unchecks the previously selected one.</p>
     *
     * @param id the unique id of the view to select in this group
     * @see #getCheckedRadioButtonId()
     */
    public void check(int id) {
        // Unchecking first means that passing the current id leaves it checked. When the selection
        // is -1 nothing is found, and only the new view changes.
        setCheckedStateForView(mCheckedId, false);
        setCheckedStateForView(id, true);

        // The listener fires on every call, even when id was already checked.
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    /**
     * <p>Returns the identifier of the selected view in this group.
     * Upon empty selection, the returned value is -1.</p>
     *
     * @return the unique id of the selected view in this group
     * @see #check(int)
     */
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        View checkedView = findViewById(viewId);
        // Ids that are not found or not Checkable are skipped, but mCheckedId is still updated by
        // check.
        if (checkedView != null && checkedView instanceof Checkable) {
            ((Checkable) checkedView).setChecked(checked);
        }
    }

    private void changeCheckedStateForView(int viewId) {
        View checkedView = findViewById(viewId);
        if (checkedView != null && checkedView instanceof Checkable) {
            ((Checkable) checkedView).toggle();
        }
    }

    /**
     * <p>Interface definition for a callback to be invoked when the checked
     * multiRadio button changed in this group.</p>
     */
    public interface OnCheckedChangeListener {
        /**
         * <p>Called when the checked multiRadio button has changed.</p>
         *
         * @param group     the group in which the checked multiRadio button has changed
         * @param checkedId the unique identifier of the newly checked multiRadio button
         */
        public void onCheckedChanged(MultiRadioGroup group, int checkedId);
    }
}
