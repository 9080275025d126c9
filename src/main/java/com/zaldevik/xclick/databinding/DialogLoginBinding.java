/*
 * Binds the dialog_login layout to typed fields, three LinearLayouts, a RadioButton and a
 * TextView, under a LinearLayout root. inflate inflates it and passes the root to bind, which
 * finds each child by id in turn and either builds the binding or throws naming the first id not
 * found.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btn fields are LinearLayout, so only LinearLayout and View methods are available on them
   * without a cast.
   */
  @NonNull
  public final LinearLayout btnQq;

  @NonNull
  public final LinearLayout btnRead;

  @NonNull
  public final LinearLayout btnWechat;

  /**
   * Tapping a checked RadioButton does not uncheck it, since RadioButton.toggle only acts when the
   * button is unchecked.
   */
  @NonNull
  public final RadioButton checkboxRead;

  @NonNull
  public final TextView tvRead;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnQq,
      @NonNull LinearLayout btnRead, @NonNull LinearLayout btnWechat,
      @NonNull RadioButton checkboxRead, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.btnQq = btnQq;
    this.btnRead = btnRead;
    this.btnWechat = btnWechat;
    this.checkboxRead = checkboxRead;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here, then a manual addView, keeps bind's argument the layout root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Order is btn_qq, btn_read, btn_wechat, checkbox_read, tv_read; the first null sets the
    // reported id.
    missingId: {
      id = R.id.btn_qq;
      LinearLayout btnQq = ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_read;
      LinearLayout btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.checkbox_read;
      RadioButton checkboxRead = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRead == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, btnQq, btnRead, btnWechat,
          checkboxRead, tvRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
