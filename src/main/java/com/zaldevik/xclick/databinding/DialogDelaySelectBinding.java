/*
 * Binds the dialog_delay_select layout, a LinearLayout holding two TextViews and a close
 * ImageView, to typed fields. inflate inflates the layout and passes the root to bind, which finds
 * the three children by id in the order after, before, close, and throws naming the first missing
 * one.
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

public final class DialogDelaySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDelayAfter;

  @NonNull
  public final TextView dialogDelayBefore;

  @NonNull
  public final ImageView dialogDelayClose;

  /**
   * Private, so an instance only comes from bind, which has checked each view for null first.
   */
  private DialogDelaySelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogDelayAfter, @NonNull TextView dialogDelayBefore,
      @NonNull ImageView dialogDelayClose) {
    this.rootView = rootView;
    this.dialogDelayAfter = dialogDelayAfter;
    this.dialogDelayBefore = dialogDelayBefore;
    this.dialogDelayClose = dialogDelayClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false only gives the root layout params suited to that
   * parent; with true, the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static DialogDelaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelaySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If dialog_delay_after is missing, the exception names it and the other two ids are never
    // searched.
    missingId: {
      id = R.id.dialog_delay_after;
      TextView dialogDelayAfter = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayAfter == null) {
        break missingId;
      }

      id = R.id.dialog_delay_before;
      TextView dialogDelayBefore = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayBefore == null) {
        break missingId;
      }

      id = R.id.dialog_delay_close;
      ImageView dialogDelayClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogDelayClose == null) {
        break missingId;
      }

      return new DialogDelaySelectBinding((LinearLayout) rootView, dialogDelayAfter,
          dialogDelayBefore, dialogDelayClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
