/*
 * Binds the dialog_permission_explain_layout layout, whose LinearLayout root must contain a text
 * view with ID dialog_update_message. The inflate overloads build the tree and pass it to bind,
 * which finds that one child and builds the object, or throws an exception naming the ID when it
 * is absent.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class DialogPermissionExplainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogUpdateMessage;

  private DialogPermissionExplainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogUpdateMessage) {
    this.rootView = rootView;
    this.dialogUpdateMessage = dialogUpdateMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the inflated root;
    // the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.dialog_permission_explain_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionExplainLayoutBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dialog_update_message;
      TextView dialogUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DialogPermissionExplainLayoutBinding((LinearLayout) rootView, dialogUpdateMessage);
    }
    // With a single lookup, id can only be dialog_update_message whenever this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
