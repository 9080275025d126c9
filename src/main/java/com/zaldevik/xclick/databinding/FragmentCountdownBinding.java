/*
 * Binds the fragment_countdown layout, whose root is a NestedScrollView, to ten child views: four
 * ImageViews, three TextViews and three layout containers. The inflate overloads build the view
 * tree and pass its root to bind; bind can also be called on a tree inflated elsewhere. bind
 * checks the ten IDs in a fixed order and stops at the first that resolves to null. It then throws
 * NullPointerException with that ID's resource name, so the private constructor is reached only
 * with every view present.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class FragmentCountdownBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView lvStopTime;

  @NonNull
  public final TextView ringtoneName;

  @NonNull
  public final RelativeLayout rvTime;

  @NonNull
  public final LinearLayout timeVoiceChoose;

  @NonNull
  public final ImageView timerCancel;

  @NonNull
  public final ImageView timerStart;

  @NonNull
  public final ImageView timerStop;

  @NonNull
  public final TextView timerTime;

  /**
   * timerTimeBg is a ConstraintLayout inside the tree, separate from the root. If its class
   * changes in the layout, this field's type must change too, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout timerTimeBg;

  private FragmentCountdownBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivArrow,
      @NonNull TextView lvStopTime, @NonNull TextView ringtoneName, @NonNull RelativeLayout rvTime,
      @NonNull LinearLayout timeVoiceChoose, @NonNull ImageView timerCancel,
      @NonNull ImageView timerStart, @NonNull ImageView timerStop, @NonNull TextView timerTime,
      @NonNull ConstraintLayout timerTimeBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lvStopTime = lvStopTime;
    this.ringtoneName = ringtoneName;
    this.rvTime = rvTime;
    this.timeVoiceChoose = timeVoiceChoose;
    this.timerCancel = timerCancel;
    this.timerStart = timerStart;
    this.timerStop = timerStop;
    this.timerTime = timerTime;
    this.timerTimeBg = timerTimeBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent skips turning the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the NestedScrollView
    // that bind casts to. So attach stays false and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_countdown, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lv_stop_time;
      TextView lvStopTime = ViewBindings.findChildViewById(rootView, id);
      if (lvStopTime == null) {
        break missingId;
      }

      id = R.id.ringtone_name;
      TextView ringtoneName = ViewBindings.findChildViewById(rootView, id);
      if (ringtoneName == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RelativeLayout rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.time_voice_choose;
      LinearLayout timeVoiceChoose = ViewBindings.findChildViewById(rootView, id);
      if (timeVoiceChoose == null) {
        break missingId;
      }

      id = R.id.timer_cancel;
      ImageView timerCancel = ViewBindings.findChildViewById(rootView, id);
      if (timerCancel == null) {
        break missingId;
      }

      id = R.id.timer_start;
      ImageView timerStart = ViewBindings.findChildViewById(rootView, id);
      if (timerStart == null) {
        break missingId;
      }

      id = R.id.timer_stop;
      ImageView timerStop = ViewBindings.findChildViewById(rootView, id);
      if (timerStop == null) {
        break missingId;
      }

      id = R.id.timer_time;
      TextView timerTime = ViewBindings.findChildViewById(rootView, id);
      if (timerTime == null) {
        break missingId;
      }

      id = R.id.timer_time_bg;
      ConstraintLayout timerTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (timerTimeBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, even when all ten
      // children were found.
      return new FragmentCountdownBinding((NestedScrollView) rootView, ivArrow, lvStopTime,
          ringtoneName, rvTime, timeVoiceChoose, timerCancel, timerStart, timerStop, timerTime,
          timerTimeBg);
    }
    // For example, if timer_start and timer_stop are both absent, the lookups stop at timer_start,
    // which comes first. The break leaves id = R.id.timer_start, so only that name appears, and
    // timer_stop is reported only once timer_start is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
