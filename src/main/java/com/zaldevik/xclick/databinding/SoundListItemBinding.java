/*
 * Gives typed access to the sound_list_item layout, a RelativeLayout root with an ImageView and a
 * TextView. bind looks up the two children by ID. Because the root itself fills the itemVoiceRel
 * field, no lookup is made for it. A missing child ends in a NullPointerException naming its ID.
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

public final class SoundListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so itemVoiceRel and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout itemVoiceRel;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private SoundListItemBinding(@NonNull RelativeLayout rootView,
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
  public static SoundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.sound_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // The root view itself is the item_voice_rel view.
      RelativeLayout itemVoiceRel = (RelativeLayout) rootView;

      // iv_check is tried before tv_name, so it is the one named if both are absent; the root cast
      // above has already run, so a non-RelativeLayout root fails with ClassCastException before
      // any ID check.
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

      // The same cast root fills both the root slot and the itemVoiceRel slot.
      return new SoundListItemBinding(itemVoiceRel, itemVoiceRel, ivCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
