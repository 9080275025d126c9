/*
 * Gives typed access to the checkbox_list_item layout, a RelativeLayout root holding a check
 * ImageView and a name TextView. inflate builds one item tree and passes it to bind. bind exposes
 * the root twice, as getRoot and as itemVoiceRel, then finds the two child views by id, throwing
 * if either is absent.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

/**
 * rootView and itemVoiceRel always refer to the same object.
 */
public final class CheckboxListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, because the root view is what carries the item_voice_rel id.
   */
  @NonNull
  public final RelativeLayout itemVoiceRel;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private CheckboxListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemVoiceRel, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemVoiceRel = itemVoiceRel;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh item tree. Passing the list's container as parent with
    // attachToParent false gives the item matching layout parameters without adding it.
    View root = inflater.inflate(R.layout.checkbox_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any id lookup, so a root that is not a RelativeLayout fails with
   * ClassCastException before any missing-id check can run.
   */
  @NonNull
  public static CheckboxListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the item_voice_rel view.
    RelativeLayout itemVoiceRel = (RelativeLayout) rootView;

    // Only the two children are looked up: ViewBindings.findChildViewById searches below rootView
    // and never matches rootView itself.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed both as rootView and, through itemVoiceRel, as the named field.
      return new CheckboxListItemBinding((RelativeLayout) rootView, itemVoiceRel, ivCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
