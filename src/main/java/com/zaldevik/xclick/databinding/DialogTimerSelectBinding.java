/*
 * Binds the dialog_timer_select layout: six WheelView columns, a confirm Button and an inner
 * LinearLayout, all under a LinearLayout root. Either inflate overload builds the tree and passes
 * it to bind. bind checks all eight children in one fixed order and calls the private constructor
 * only when every lookup succeeds. The first absent ID ends the search and is named in the
 * exception. The wheels are only held here; none of them is configured in this class.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.zaldevik.xclick.R;

public final class DialogTimerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six WheelView fields come from the com.contrarywind wheel widget; their contents and
   * limits are set elsewhere, not by this binding.
   */
  @NonNull
  public final WheelView day;

  @NonNull
  public final Button dialogTimerSelectOk;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * A LinearLayout found by ID below the root, separate from rootView, which stays private and is
   * reached only through getRoot.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private DialogTimerSelectBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull Button dialogTimerSelectOk, @NonNull WheelView hour, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.dialogTimerSelectOk = dialogTimerSelectOk;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_timer_select, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerSelectBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The order is day, dialog_timer_select_ok, hour, min, month, second, timepicker, year,
      // which does not follow time units; with month and year both absent, the error names month.
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog_timer_select_ok;
      Button dialogTimerSelectOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerSelectOk == null) {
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
      // The generic lookup casts to LinearLayout on assignment; a view of another type under this
      // ID gives a ClassCastException.
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root itself must also be a LinearLayout.
      return new DialogTimerSelectBinding((LinearLayout) rootView, day, dialogTimerSelectOk, hour,
          min, month, second, timepicker, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
