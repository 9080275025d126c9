/*
 * Binds the dialog_save_script layout: an editable text field, cancel and confirm texts and a
 * title, all below a LinearLayout root. inflate creates the tree and hands it to bind, which
 * checks the four children in a fixed order and builds the object only when all are found. The
 * first absent ID ends the search and is named in the thrown exception, so no partly filled
 * instance is ever returned.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class DialogSaveScriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view bound here; the binding itself reads and writes no text.
   */
  @NonNull
  public final EditText dialogEtScript;

  @NonNull
  public final TextView dialogSaveBtnCancel;

  @NonNull
  public final TextView dialogSaveBtnConfirm;

  @NonNull
  public final TextView dialogTitle;

  private DialogSaveScriptBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogEtScript, @NonNull TextView dialogSaveBtnCancel,
      @NonNull TextView dialogSaveBtnConfirm, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogEtScript = dialogEtScript;
    this.dialogSaveBtnCancel = dialogSaveBtnCancel;
    this.dialogSaveBtnConfirm = dialogSaveBtnConfirm;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.dialog_save_script, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveScriptBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the earliest is reported: with
      // both dialog_save_btn_cancel and dialog_title missing, id stops at dialog_save_btn_cancel.
      id = R.id.dialog_et_script;
      // findChildViewById is generic, so the result is cast to EditText on assignment; a view of
      // another type under this ID gives a ClassCastException.
      EditText dialogEtScript = ViewBindings.findChildViewById(rootView, id);
      if (dialogEtScript == null) {
        break missingId;
      }

      id = R.id.dialog_save_btn_cancel;
      TextView dialogSaveBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_save_btn_confirm;
      TextView dialogSaveBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveBtnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogSaveScriptBinding((LinearLayout) rootView, dialogEtScript,
          dialogSaveBtnCancel, dialogSaveBtnConfirm, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
