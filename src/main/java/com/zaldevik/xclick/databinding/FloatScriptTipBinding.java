/*
 * Binds the float_script_tip layout: a RelativeLayout root holding two Chronometers, eight
 * TextViews and a LinearLayout with ID script_tip, eleven views in all. Callers go through
 * inflate, or call bind directly on a view they already have. inflate creates the tree unattached,
 * optionally adds the root to the given parent, and calls bind. bind fetches the eleven children
 * in a fixed order into locals and builds the binding only once all of them are found; otherwise
 * it throws NullPointerException naming the first missing ID. The binding holds no state beyond
 * these final references.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class FloatScriptTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chronometer chronometerExecute;

  @NonNull
  public final Chronometer chronometerNow;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView executeTime;

  /**
   * scriptTip is a nested LinearLayout inside the tree, not the root; getRoot returns the
   * RelativeLayout.
   */
  @NonNull
  public final LinearLayout scriptTip;

  @NonNull
  public final TextView tvAllSteps;

  @NonNull
  public final TextView tvAllTimes;

  @NonNull
  public final TextView tvCurrentSteps;

  @NonNull
  public final TextView tvCurrentTimes;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so bind is the only way in, and every argument has already been checked for null.
   */
  private FloatScriptTipBinding(@NonNull RelativeLayout rootView,
      @NonNull Chronometer chronometerExecute, @NonNull Chronometer chronometerNow,
      @NonNull TextView currentTime, @NonNull TextView executeTime,
      @NonNull LinearLayout scriptTip, @NonNull TextView tvAllSteps, @NonNull TextView tvAllTimes,
      @NonNull TextView tvCurrentSteps, @NonNull TextView tvCurrentTimes, @NonNull TextView tvFinish,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.chronometerExecute = chronometerExecute;
    this.chronometerNow = chronometerNow;
    this.currentTime = currentTime;
    this.executeTime = executeTime;
    this.scriptTip = scriptTip;
    this.tvAllSteps = tvAllSteps;
    this.tvAllTimes = tvAllTimes;
    this.tvCurrentSteps = tvCurrentSteps;
    this.tvCurrentTimes = tvCurrentTimes;
    this.tvFinish = tvFinish;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatScriptTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatScriptTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent rather than the layout root, and
    // bind could not cast that to RelativeLayout. So attaching is done by hand below, and it
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.float_script_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatScriptTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chronometer_execute;
      Chronometer chronometerExecute = ViewBindings.findChildViewById(rootView, id);
      if (chronometerExecute == null) {
        break missingId;
      }

      id = R.id.chronometer_now;
      Chronometer chronometerNow = ViewBindings.findChildViewById(rootView, id);
      if (chronometerNow == null) {
        break missingId;
      }

      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.execute_time;
      TextView executeTime = ViewBindings.findChildViewById(rootView, id);
      if (executeTime == null) {
        break missingId;
      }

      id = R.id.script_tip;
      // findChildViewById skips the root itself, so script_tip must be on a descendant view, and
      // that view must be a LinearLayout or this assignment throws ClassCastException.
      LinearLayout scriptTip = ViewBindings.findChildViewById(rootView, id);
      if (scriptTip == null) {
        break missingId;
      }

      id = R.id.tv_all_steps;
      TextView tvAllSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSteps == null) {
        break missingId;
      }

      id = R.id.tv_all_times;
      TextView tvAllTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTimes == null) {
        break missingId;
      }

      id = R.id.tv_current_steps;
      TextView tvCurrentSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSteps == null) {
        break missingId;
      }

      id = R.id.tv_current_times;
      TextView tvCurrentTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTimes == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FloatScriptTipBinding((RelativeLayout) rootView, chronometerExecute,
          chronometerNow, currentTime, executeTime, scriptTip, tvAllSteps, tvAllTimes,
          tvCurrentSteps, tvCurrentTimes, tvFinish, tvNumber);
    }
    // For example, if only tv_finish is absent, the nine earlier lookups succeed and the break
    // leaves id = R.id.tv_finish; tv_number is never looked up, so a second missing view shows
    // only after this one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
