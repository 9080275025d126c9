/*
 * Binds the dialog_select layout: a title, two item texts and cancel and confirm texts under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up the five
 * children in a fixed order and constructs the object only when all exist. The first missing ID
 * stops the lookups and is named in the exception thrown, so callers never get an instance with
 * unset fields.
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

public final class DialogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dialogTitle;

  /**
   * itemFirst and itemSecond are plain TextViews; this class keeps no selection state and only
   * holds the views.
   */
  @NonNull
  public final TextView itemFirst;

  @NonNull
  public final TextView itemSecond;

  private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView dialogTitle, @NonNull TextView itemFirst,
      @NonNull TextView itemSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogTitle = dialogTitle;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // The order is btn_cancel, btn_confirm, dialog_title, item_first, item_second; if
      // dialog_title and item_second are both absent, the error names dialog_title because the
      // block exits at the first miss.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.item_first;
      TextView itemFirst = ViewBindings.findChildViewById(rootView, id);
      if (itemFirst == null) {
        break missingId;
      }

      id = R.id.item_second;
      TextView itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      // All five views were found; the cast requires the layout root to be a LinearLayout.
      return new DialogSelectBinding((LinearLayout) rootView, btnCancel, btnConfirm, dialogTitle,
          itemFirst, itemSecond);
    }
    // id still holds the ID of the lookup that failed, since each assignment comes just before its
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
