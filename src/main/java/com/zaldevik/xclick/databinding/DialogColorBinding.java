/*
 * Binds the views of the dialog_color layout into one object whose typed fields reach each
 * required child without repeated findViewById calls. Callers either use inflate, which inflates
 * the layout and hands its root to bind, or call bind on a root they already have. bind finds
 * every required view by id in a fixed order and either builds the binding through the private
 * constructor or throws naming the first id it could not find. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

/**
 * Holds nineteen required child views and a LinearLayout root; since only bind creates instances,
 * every field is non-null once an object exists.
 */
public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The three Chronometer fields are separate widgets with separate ids; this class only finds
   * them and never starts, stops or sets a base on them.
   */
  @NonNull
  public final Chronometer chronometerCountdown;

  @NonNull
  public final Chronometer chronometerExecute;

  @NonNull
  public final Chronometer chronometerNow;

  @NonNull
  public final LinearLayout clickTipColor;

  @NonNull
  public final TextView currentTimeClick;

  @NonNull
  public final TextView currentTimeScript;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView executeTime;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final LinearLayout scriptTipColor;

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
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every argument has already passed bind's null checks; it only stores references
   * and looks nothing up.
   */
  private DialogColorBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull Chronometer chronometerCountdown,
      @NonNull Chronometer chronometerExecute, @NonNull Chronometer chronometerNow,
      @NonNull LinearLayout clickTipColor, @NonNull TextView currentTimeClick,
      @NonNull TextView currentTimeScript, @NonNull TextView dialogTitle,
      @NonNull TextView executeTime, @NonNull RecyclerView rvColor,
      @NonNull LinearLayout scriptTipColor, @NonNull TextView tvAllSteps,
      @NonNull TextView tvAllTimes, @NonNull TextView tvCurrentSteps,
      @NonNull TextView tvCurrentTimes, @NonNull TextView tvFinish, @NonNull TextView tvTaskName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.chronometerCountdown = chronometerCountdown;
    this.chronometerExecute = chronometerExecute;
    this.chronometerNow = chronometerNow;
    this.clickTipColor = clickTipColor;
    this.currentTimeClick = currentTimeClick;
    this.currentTimeScript = currentTimeScript;
    this.dialogTitle = dialogTitle;
    this.executeTime = executeTime;
    this.rvColor = rvColor;
    this.scriptTipColor = scriptTipColor;
    this.tvAllSteps = tvAllSteps;
    this.tvAllTimes = tvAllTimes;
    this.tvCurrentSteps = tvCurrentSteps;
    this.tvCurrentTimes = tvCurrentTimes;
    this.tvFinish = tvFinish;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast to use the
   * root as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are not applied.
   */
  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so LayoutInflater uses it only to build fitting layout
    // params; attaching is done by hand below because an attaching inflate returns the parent,
    // while bind must receive the layout's own root. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view still throws here even though the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed and no
    // later view is searched. For example, if btn_cancel is found but btn_confirm is not, the
    // message names btn_confirm even if tv_time is also missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.chronometer_countdown;
      Chronometer chronometerCountdown = ViewBindings.findChildViewById(rootView, id);
      if (chronometerCountdown == null) {
        break missingId;
      }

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

      id = R.id.click_tip_color;
      LinearLayout clickTipColor = ViewBindings.findChildViewById(rootView, id);
      if (clickTipColor == null) {
        break missingId;
      }

      id = R.id.current_time_click;
      TextView currentTimeClick = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeClick == null) {
        break missingId;
      }

      id = R.id.current_time_script;
      TextView currentTimeScript = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeScript == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.execute_time;
      TextView executeTime = ViewBindings.findChildViewById(rootView, id);
      if (executeTime == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.script_tip_color;
      LinearLayout scriptTipColor = ViewBindings.findChildViewById(rootView, id);
      if (scriptTipColor == null) {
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

      // Reached only when all nineteen lookups succeeded; the root cast comes after them, so a
      // non-LinearLayout root holding every id fails with ClassCastException instead of the
      // missing-view message.
      return new DialogColorBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          chronometerCountdown, chronometerExecute, chronometerNow, clickTipColor,
          currentTimeClick, currentTimeScript, dialogTitle, executeTime, rvColor, scriptTipColor,
          tvAllSteps, tvAllTimes, tvCurrentSteps, tvCurrentTimes, tvFinish, tvTaskName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
