/*
 * Gives typed access to the menu_hide_end layout: a LinearLayout root, an ImageView and a view
 * kept only as a plain View. bind finds both children by ID and throws, naming the first missing
 * one, if either is absent.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class MenuHideEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnUnfold;

  /**
   * Typed as View, so the lookup accepts whatever view class carries the record_red_dot ID.
   */
  @NonNull
  public final View recordRedDot;

  private MenuHideEndBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnUnfold,
      @NonNull View recordRedDot) {
    this.rootView = rootView;
    this.btnUnfold = btnUnfold;
    this.recordRedDot = recordRedDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuHideEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuHideEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachToParent true with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.menu_hide_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuHideEndBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // btn_unfold is tried first, so with both children missing the message names btn_unfold.
      id = R.id.btn_unfold;
      ImageView btnUnfold = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfold == null) {
        break missingId;
      }

      id = R.id.record_red_dot;
      View recordRedDot = ViewBindings.findChildViewById(rootView, id);
      if (recordRedDot == null) {
        break missingId;
      }

      // Cast to LinearLayout; another root class fails with ClassCastException.
      return new MenuHideEndBinding((LinearLayout) rootView, btnUnfold, recordRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
