/*
 * Gives typed access to the activity_splash layout, whose root is a RelativeLayout holding a
 * confirm Button, a LinearLayout and a nested RelativeLayout. inflate builds the view tree and
 * hands its root to bind. bind finds the three views by id and returns a binding, or throws naming
 * the first missing one.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

/**
 * getRoot returns the RelativeLayout root, which is a separate view from the nested rlContent
 * field.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Located by id beneath the root, so it is a descendant of the root and never the root itself.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull Button btConfirm,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.llContent = llContent;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the splash root. Any attachment
    // happens just below through addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks bt_confirm, then ll_content, then rl_content. If ll_content is absent, rl_content is
   * never looked up.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all three lookups pass.
      return new ActivitySplashBinding((RelativeLayout) rootView, btConfirm, llContent, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
