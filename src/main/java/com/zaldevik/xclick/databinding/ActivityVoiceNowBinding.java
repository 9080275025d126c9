/*
 * Gives typed access to the activity_voice_now layout: a stop ImageView, two timer TextViews and a
 * RelativeLayout timer background under a LinearLayout root. inflate builds the tree from the
 * layout resource and passes the root to bind. bind resolves the four views in order and returns a
 * binding, or throws naming the first id it cannot resolve.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

/**
 * All four views are resolved at bind time, so later field reads never need null checks.
 */
public final class ActivityVoiceNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nowStop;

  @NonNull
  public final TextView timerStopTime;

  @NonNull
  public final TextView timerTime;

  /**
   * Found by id beneath the root. It is typed as RelativeLayout, so the layout must declare
   * timer_time_bg with that class or a subclass.
   */
  @NonNull
  public final RelativeLayout timerTimeBg;

  private ActivityVoiceNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView nowStop,
      @NonNull TextView timerStopTime, @NonNull TextView timerTime,
      @NonNull RelativeLayout timerTimeBg) {
    this.rootView = rootView;
    this.nowStop = nowStop;
    this.timerStopTime = timerStopTime;
    this.timerTime = timerTime;
    this.timerTimeBg = timerTimeBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, so the
    // parent's children change before bind runs.
    View root = inflater.inflate(R.layout.activity_voice_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is now_stop, timer_stop_time, timer_time, timer_time_bg. With timer_time missing,
   * the first two succeed and the message names timer_time.
   */
  @NonNull
  public static ActivityVoiceNowBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.now_stop;
      ImageView nowStop = ViewBindings.findChildViewById(rootView, id);
      if (nowStop == null) {
        break missingId;
      }

      id = R.id.timer_stop_time;
      TextView timerStopTime = ViewBindings.findChildViewById(rootView, id);
      if (timerStopTime == null) {
        break missingId;
      }

      id = R.id.timer_time;
      TextView timerTime = ViewBindings.findChildViewById(rootView, id);
      if (timerTime == null) {
        break missingId;
      }

      id = R.id.timer_time_bg;
      RelativeLayout timerTimeBg = ViewBindings.findChildViewById(rootView, id);
      if (timerTimeBg == null) {
        break missingId;
      }

      // Runs only once all four lookups have succeeded, so no constructor argument is null.
      return new ActivityVoiceNowBinding((LinearLayout) rootView, nowStop, timerStopTime, timerTime,
          timerTimeBg);
    }
    // id holds the last value assigned, which is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
