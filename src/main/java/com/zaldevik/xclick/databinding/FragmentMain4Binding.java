/*
 * Gives typed access to the thirteen required child views of the fragment_main4 layout under a
 * NestedScrollView root. inflate builds the tree and calls bind, which checks each child id in
 * sequence and throws on the first one it cannot find. Only bind calls the private constructor, so
 * every public field of a returned instance refers to a real view from the same tree.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class FragmentMain4Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final RelativeLayout btnVip;

  @NonNull
  public final TextView itemAbout;

  @NonNull
  public final TextView itemContact;

  @NonNull
  public final TextView itemFeedback;

  @NonNull
  public final TextView itemRevokeAuthorization;

  @NonNull
  public final TextView itemSetting;

  @NonNull
  public final TextView itemSurvive;

  @NonNull
  public final TextView itemUpdate;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private: instances come only from bind, which passes every child after checking it for null,
   * so no public field is ever null once an object exists.
   */
  private FragmentMain4Binding(@NonNull NestedScrollView rootView, @NonNull LinearLayout btnLogin,
      @NonNull RelativeLayout btnVip, @NonNull TextView itemAbout, @NonNull TextView itemContact,
      @NonNull TextView itemFeedback, @NonNull TextView itemRevokeAuthorization,
      @NonNull TextView itemSetting, @NonNull TextView itemSurvive, @NonNull TextView itemUpdate,
      @NonNull ImageView ivArrow, @NonNull TextView tvDate, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnVip = btnVip;
    this.itemAbout = itemAbout;
    this.itemContact = itemContact;
    this.itemFeedback = itemFeedback;
    this.itemRevokeAuthorization = itemRevokeAuthorization;
    this.itemSetting = itemSetting;
    this.itemSurvive = itemSurvive;
    this.itemUpdate = itemUpdate;
    this.ivArrow = ivArrow;
    this.tvDate = tvDate;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in a separate step after inflation, so the tree bind sees is rooted at the
    // layout's own root, not at parent.
    View root = inflater.inflate(R.layout.fragment_main4, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The local's declared type fixes the class the view must have: btn_login must be a
      // LinearLayout and btn_vip a RelativeLayout. A different class in the layout throws
      // ClassCastException on assignment, not the missing-view exception.
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      RelativeLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.item_about;
      TextView itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      // This id is spelled itemContact in the layout, unlike its snake_case neighbours, so
      // R.id.itemContact must keep that exact spelling.
      id = R.id.itemContact;
      TextView itemContact = ViewBindings.findChildViewById(rootView, id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      TextView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_revoke_authorization;
      TextView itemRevokeAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (itemRevokeAuthorization == null) {
        break missingId;
      }

      id = R.id.item_setting;
      TextView itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_survive;
      TextView itemSurvive = ViewBindings.findChildViewById(rootView, id);
      if (itemSurvive == null) {
        break missingId;
      }

      id = R.id.item_update;
      TextView itemUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemUpdate == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share the
      // TextView type, so a swap would still compile and silently bind the wrong views to fields.
      return new FragmentMain4Binding((NestedScrollView) rootView, btnLogin, btnVip, itemAbout,
          itemContact, itemFeedback, itemRevokeAuthorization, itemSetting, itemSurvive, itemUpdate,
          ivArrow, tvDate, userIcon, userName);
    }
    // Reached only through a break out of the labeled block, with id holding the failed lookup's
    // value; getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
