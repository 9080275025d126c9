/*
 * Holds the three child views of the status_bar_start layout and its RelativeLayout root in final
 * fields. Unlike the centered bar, it has no start icon. The inflate overloads inflate the layout
 * and pass its root to bind, which checks each child and builds the binding, or throws naming the
 * first child that is absent.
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

public final class StatusBarStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barEndIcon;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView tvEnd;

  private StatusBarStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barEndIcon,
      @NonNull TextView barTitle, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.barEndIcon = barEndIcon;
    this.barTitle = barTitle;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, and the root is added by hand
   * afterwards. So attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static StatusBarStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_bar_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each miss breaks out with id still holding the lookup that failed. If bar_title is absent,
    // tv_end is never searched and the message names bar_title's resource.
    missingId: {
      id = R.id.bar_end_icon;
      ImageView barEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (barEndIcon == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout.
      return new StatusBarStartBinding((RelativeLayout) rootView, barEndIcon, barTitle, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
