/*
 * Gives typed access to the menu_float_click layout, a LinearLayout root with three ImageViews.
 * inflate builds the tree and passes it to bind, which looks up btn_close, btn_set and btn_start
 * in that order and returns an instance only if all three exist.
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

public final class MenuFloatClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnSet;

  @NonNull
  public final ImageView btnStart;

  private MenuFloatClickBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnSet, @NonNull ImageView btnStart) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSet = btnSet;
    this.btnStart = btnStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFloatClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFloatClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root; attaching is done by
    // addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.menu_float_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFloatClickBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // Because id is reassigned just before each lookup, a break leaves it on the first absent
      // button; a layout missing btn_set and btn_start reports btn_set.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ImageView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout, otherwise ClassCastException.
      return new MenuFloatClickBinding((LinearLayout) rootView, btnClose, btnSet, btnStart);
    }
    // Resolving the name uses the root's resources, so the message shows the resource name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
