/*
 * Binds the dialog_explain layout, a LinearLayout with a title, a content TextView, a CheckBox and
 * a close TextView, to typed fields. inflate inflates it and hands the root to bind; bind searches
 * each id in turn and either builds the binding or throws for the first missing id.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class DialogExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * This class only stores the CheckBox; it sets no checked state or listener on it.
   */
  @NonNull
  public final CheckBox cbNoRemind;

  @NonNull
  public final TextView titleExplain;

  @NonNull
  public final TextView tvContent;

  private DialogExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull CheckBox cbNoRemind, @NonNull TextView titleExplain, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.cbNoRemind = cbNoRemind;
    this.titleExplain = titleExplain;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means LayoutInflater builds no layout params for the root, so its layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With all four views present the block falls through to the return; any null lookup skips it
    // and lands on the throw.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cb_no_remind;
      CheckBox cbNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (cbNoRemind == null) {
        break missingId;
      }

      id = R.id.title_explain;
      TextView titleExplain = ViewBindings.findChildViewById(rootView, id);
      if (titleExplain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; another root type raises
      // ClassCastException here.
      return new DialogExplainBinding((LinearLayout) rootView, btnClose, cbNoRemind, titleExplain,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
