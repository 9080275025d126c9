/*
 * Binds the countdown_custom_time_picker layout to a LinearLayout root holding six WheelView
 * fields (year, month, day, hour, min, second), a lunar CheckBox, cancel and finish buttons, a
 * subtitle and an inner timepicker container. Both inflate overloads create the tree and pass it
 * to bind. bind checks the eleven child ids one after another and builds the binding only when all
 * are present. Every field is final and set once in the private constructor, which only bind
 * calls, so a binding never holds a null view.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.zaldevik.xclick.R;

public final class CountdownCustomTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbLunar;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * A LinearLayout inside the root, found by its own id and separate from the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final Button tvFinish;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final WheelView year;

  private CountdownCustomTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbLunar, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull Button tvCancel, @NonNull Button tvFinish,
      @NonNull TextView tvSubTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.cbLunar = cbLunar;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvSubTitle = tvSubTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountdownCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountdownCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below, so bind receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.countdown_custom_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountdownCustomTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing id in it is the one named; for example, a
      // layout lacking both cb_lunar and year reports cb_lunar.
      id = R.id.cb_lunar;
      CheckBox cbLunar = ViewBindings.findChildViewById(rootView, id);
      if (cbLunar == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Button tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      Button tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The id keeps its capital T, matching the resource name tv_subTitle.
      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // This is checked last; reaching the return below means all eleven lookups found a view.
      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed anything other than a
      // LinearLayout.
      return new CountdownCustomTimePickerBinding((LinearLayout) rootView, cbLunar, day, hour, min,
          month, second, timepicker, tvCancel, tvFinish, tvSubTitle, year);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
