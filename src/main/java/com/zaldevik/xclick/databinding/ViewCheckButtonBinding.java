/*
 * Holds the image and text children of the view_check_button layout, whose root must be a
 * LinearLayout, in final fields. Inflation goes through bind, which finds both children or throws
 * naming the one that is absent.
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

public final class ViewCheckButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbImage;

  @NonNull
  public final TextView cbText;

  private ViewCheckButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbImage,
      @NonNull TextView cbText) {
    this.rootView = rootView;
    this.cbImage = cbImage;
    this.cbText = cbText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation, and the root is attached afterwards by
   * addView. So asking to attach with a null parent throws.
   */
  @NonNull
  public static ViewCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_check_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // cb_image is searched before cb_text, so when both are absent the message names cb_image.
    missingId: {
      id = R.id.cb_image;
      ImageView cbImage = ViewBindings.findChildViewById(rootView, id);
      if (cbImage == null) {
        break missingId;
      }

      id = R.id.cb_text;
      TextView cbText = ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewCheckButtonBinding((LinearLayout) rootView, cbImage, cbText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
