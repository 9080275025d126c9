/*
 * Gives typed access to the layout_express_interaction_ad layout: a RelativeLayout root holding
 * two Buttons, a FrameLayout and two RelativeLayouts. inflate builds the tree and defers to bind,
 * which resolves the five children by ID in a fixed order. It constructs the binding only when
 * every one is present; otherwise it throws naming the first missing ID.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class LayoutExpressInteractionAdBinding implements ViewBinding {
  /**
   * Private, so the root is reached through getRoot(), which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Resolved from its own ID, rl_content1, separate from rl_content, so the two fields come from
   * distinct lookups.
   */
  @NonNull
  public final RelativeLayout rlContent1;

  private LayoutExpressInteractionAdBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCancel, @NonNull Button btConfirm, @NonNull FrameLayout flContent,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlContent1) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.flContent = flContent;
    this.rlContent = rlContent;
    this.rlContent1 = rlContent1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpressInteractionAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpressInteractionAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root; addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_express_interaction_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpressInteractionAdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the absent view; with both
      // bt_confirm and rl_content missing, the message names bt_confirm.
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_content1;
      RelativeLayout rlContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rlContent1 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new LayoutExpressInteractionAdBinding((RelativeLayout) rootView, btCancel, btConfirm,
          flContent, rlContent, rlContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
