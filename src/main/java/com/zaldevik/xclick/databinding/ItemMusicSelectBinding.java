/*
 * Binds the item_music_select layout, a LinearLayout root with a check image and a name text. bind
 * reuses the root as itemVoiceRel, then looks up the two children and throws naming the first one
 * that is missing. The inflate overloads only create the tree and pass its root to bind.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class ItemMusicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemVoiceRel;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private ItemMusicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemVoiceRel, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemVoiceRel = itemVoiceRel;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root without attaching it; attaching
    // follows only when asked.
    View root = inflater.inflate(R.layout.item_music_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root, not parent, because attaching is done after inflation.
    return bind(root);
  }

  @NonNull
  public static ItemMusicSelectBinding bind(@NonNull View rootView) {
    // The root view doubles as the itemVoiceRel child.
    LinearLayout itemVoiceRel = (LinearLayout) rootView;

    // itemVoiceRel is the root itself, so it needs no lookup. findChildViewById searches only
    // below the root, so it could not return the root anyway.
    int id;
    missingId: {
      id = R.id.iv_check;
      // Looked up before tv_name, so if both are absent the exception names iv_check.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView fills both the private root and itemVoiceRel, so getRoot() and itemVoiceRel
      // always return the same LinearLayout.
      return new ItemMusicSelectBinding((LinearLayout) rootView, itemVoiceRel, ivCheck, tvName);
    }
    // id is the value from the lookup that broke out, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
