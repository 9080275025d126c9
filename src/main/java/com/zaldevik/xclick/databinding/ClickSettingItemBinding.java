/*
 * Binds the click_setting_item layout to typed fields, so callers reach its seven child views
 * without looking each one up. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding or
 * throws. The root is kept private and returned by getRoot as a FrameLayout. The child fields are
 * public and final, and each is set once in the private constructor.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class ClickSettingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnRun;

  @NonNull
  public final RadioButton choiceClick;

  @NonNull
  public final RelativeLayout contentData;

  @NonNull
  public final ImageView saveDataIcon;

  @NonNull
  public final TextView saveDataName;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ClickSettingItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull TextView btnRun, @NonNull RadioButton choiceClick,
      @NonNull RelativeLayout contentData, @NonNull ImageView saveDataIcon,
      @NonNull TextView saveDataName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnRun = btnRun;
    this.choiceClick = choiceClick;
    this.contentData = contentData;
    this.saveDataIcon = saveDataIcon;
    this.saveDataName = saveDataName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClickSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false, so the inflater
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.click_setting_item, parent, false);
    if (attachToParent) {
      // The root is added only when asked; bind then runs on the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClickSettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This order decides which id is reported: if both btn_delete and btn_edit are missing, only
      // btn_delete appears in the exception.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_run;
      TextView btnRun = ViewBindings.findChildViewById(rootView, id);
      if (btnRun == null) {
        break missingId;
      }

      id = R.id.choice_click;
      RadioButton choiceClick = ViewBindings.findChildViewById(rootView, id);
      if (choiceClick == null) {
        break missingId;
      }

      id = R.id.content_data;
      RelativeLayout contentData = ViewBindings.findChildViewById(rootView, id);
      if (contentData == null) {
        break missingId;
      }

      id = R.id.save_data_icon;
      ImageView saveDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveDataIcon == null) {
        break missingId;
      }

      id = R.id.save_data_name;
      TextView saveDataName = ViewBindings.findChildViewById(rootView, id);
      if (saveDataName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ClickSettingItemBinding((FrameLayout) rootView, btnDelete, btnEdit, btnRun,
          choiceClick, contentData, saveDataIcon, saveDataName);
    }
    // Gives the full resource name, in the form "com.zaldevik.xclick:id/btn_edit", not the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout without one of these ids fail as soon as
    // it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
