/*
 * Binds the dialog_success layout, whose root is a CardView holding a confirm button, an image and
 * a success text. inflate builds the tree and hands it to bind, which looks up the three children
 * and constructs the object only when all are present. The first absent ID stops the search and is
 * named in the thrown exception.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

/**
 * The root here is a CardView, so getRoot returns that type.
 */
public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as Button; the lookup result is cast to Button on assignment, so a different view type
   * under this ID throws a ClassCastException.
   */
  @NonNull
  public final Button dfTvConfirm;

  @NonNull
  public final ImageView dsIvImage;

  @NonNull
  public final TextView dsTvSuccess;

  private DialogSuccessBinding(@NonNull CardView rootView, @NonNull Button dfTvConfirm,
      @NonNull ImageView dsIvImage, @NonNull TextView dsTvSuccess) {
    this.rootView = rootView;
    this.dfTvConfirm = dfTvConfirm;
    this.dsIvImage = dsIvImage;
    this.dsTvSuccess = dsTvSuccess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the CardView itself, not parent.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Each ID is kept before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Checked in the order df_tv_confirm, ds_iv_image, ds_tv_success; with the image and text
      // both absent, ds_iv_image is reported.
      id = R.id.df_tv_confirm;
      Button dfTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dfTvConfirm == null) {
        break missingId;
      }

      id = R.id.ds_iv_image;
      ImageView dsIvImage = ViewBindings.findChildViewById(rootView, id);
      if (dsIvImage == null) {
        break missingId;
      }

      id = R.id.ds_tv_success;
      TextView dsTvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (dsTvSuccess == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws a ClassCastException.
      return new DialogSuccessBinding((CardView) rootView, dfTvConfirm, dsIvImage, dsTvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
