/*
 * Holds the four child views of the status_bar_center layout in final fields, so callers do not
 * repeat lookups. The layout's root must be a RelativeLayout. Both inflate overloads inflate the
 * layout, optionally add it to a parent and pass the root to bind. bind then builds the binding or
 * throws, naming the first child it cannot find.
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

public final class StatusBarCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barEndIcon;

  @NonNull
  public final ImageView barStartIcon;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final TextView tvEnd;

  private StatusBarCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barEndIcon,
      @NonNull ImageView barStartIcon, @NonNull TextView barTitle, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.barEndIcon = barEndIcon;
    this.barStartIcon = barStartIcon;
    this.barTitle = barTitle;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false, so parent only supplies layout params, and the root is
   * then added by hand when asked. attachToParent true therefore needs a non-null parent, or
   * addView throws.
   */
  @NonNull
  public static StatusBarCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_bar_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If bar_end_icon is found but
    // bar_start_icon is not, id still holds R.id.bar_start_icon, the last two lookups are skipped,
    // and the message names that resource.
    missingId: {
      id = R.id.bar_end_icon;
      ImageView barEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (barEndIcon == null) {
        break missingId;
      }

      id = R.id.bar_start_icon;
      ImageView barStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (barStartIcon == null) {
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

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after all
      // four children were found.
      return new StatusBarCenterBinding((RelativeLayout) rootView, barEndIcon, barStartIcon,
          barTitle, tvEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
