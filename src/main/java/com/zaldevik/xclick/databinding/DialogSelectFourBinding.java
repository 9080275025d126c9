/*
 * Binds the dialog_select_four layout: a title, four item texts and cancel and confirm texts under
 * a LinearLayout root. Either inflate overload builds the tree and passes it to bind, which checks
 * all seven children in one fixed order. Only when every lookup succeeds is the private
 * constructor called; otherwise the exception names the first absent ID. Fields and constructor
 * parameters follow the same order as the lookups, not the item numbering.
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

public final class DialogSelectFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView itemFirst;

  /**
   * Declared between itemFirst and itemSecond, matching the constructor and lookup order rather
   * than first to fourth.
   */
  @NonNull
  public final TextView itemFourth;

  @NonNull
  public final TextView itemSecond;

  @NonNull
  public final TextView itemThird;

  /**
   * Parameter order is itemFirst, itemFourth, itemSecond, itemThird; bind is the only caller and
   * passes them in that same order.
   */
  private DialogSelectFourBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView dialogTitle, @NonNull TextView itemFirst,
      @NonNull TextView itemFourth, @NonNull TextView itemSecond, @NonNull TextView itemThird) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogTitle = dialogTitle;
    this.itemFirst = itemFirst;
    this.itemFourth = itemFourth;
    this.itemSecond = itemSecond;
    this.itemThird = itemThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_select_four, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectFourBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // item_fourth is checked before item_second and item_third; if item_second and item_third
      // are both absent, the error names item_second.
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

      id = R.id.item_fourth;
      // The generic lookup casts to TextView on assignment, so a view of another type under this
      // ID gives a ClassCastException.
      TextView itemFourth = ViewBindings.findChildViewById(rootView, id);
      if (itemFourth == null) {
        break missingId;
      }

      id = R.id.item_second;
      TextView itemSecond = ViewBindings.findChildViewById(rootView, id);
      if (itemSecond == null) {
        break missingId;
      }

      id = R.id.item_third;
      TextView itemThird = ViewBindings.findChildViewById(rootView, id);
      if (itemThird == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogSelectFourBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          dialogTitle, itemFirst, itemFourth, itemSecond, itemThird);
    }
    // getResourceName gives the full package:type/entry form, e.g. "com.zaldevik.xclick:id/item_third"
    // for a missing third item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
