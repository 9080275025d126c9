/*
 * Binds the float_script_timer layout: a LinearLayout root holding a Chronometer and three
 * TextViews. Both inflate methods inflate the layout without attaching it, optionally add it to
 * the parent, and pass the root to bind. bind looks up the four children in field order and fails
 * on the first one missing. A returned binding therefore always carries all four views, in public
 * final fields set once by the private constructor.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class FloatScriptTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometerCountdown;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  private FloatScriptTimerBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometerCountdown, @NonNull TextView currentTime,
      @NonNull TextView tvTaskName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chronometerCountdown = chronometerCountdown;
    this.currentTime = currentTime;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatScriptTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatScriptTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.float_script_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatScriptTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chronometer_countdown;
      // The generic lookup is cast to Chronometer at this assignment. A view of another class
      // under chronometer_countdown throws ClassCastException rather than yielding null.
      Chronometer chronometerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (chronometerCountdown == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FloatScriptTimerBinding((LinearLayout) rootView, chronometerCountdown, currentTime,
          tvTaskName, tvTime);
    }
    // For example, if chronometer_countdown and current_time are found but tv_task_name is not, id
    // is R.id.tv_task_name here and the message carries its full resource name; tv_time is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
