/*
 * Gives typed access to the activity_setting layout: six TextView rows (quit, cancel account, two
 * lists and two agreement links) plus a CommonTitleBar, all under a LinearLayout root. inflate
 * builds the tree from the layout resource and delegates to bind. bind resolves each required view
 * by id and returns the finished binding, or throws if any id is absent. Callers read the public
 * final fields directly; no state is shared between instances.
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
import com.zaldevik.xclick.widget.CommonTitleBar;

/**
 * Each instance is tied to one inflated tree. Binding the same root twice yields two objects that
 * point at the same views.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final TextView itemCancelAccount;

  @NonNull
  public final TextView itemOthersList;

  @NonNull
  public final TextView itemPersonalList;

  @NonNull
  public final TextView itemPrivacyAgreement;

  @NonNull
  public final TextView itemUserAgreement;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Reached only from bind after all seven lookups succeed, so no argument is ever null.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuit,
      @NonNull TextView itemCancelAccount, @NonNull TextView itemOthersList,
      @NonNull TextView itemPersonalList, @NonNull TextView itemPrivacyAgreement,
      @NonNull TextView itemUserAgreement, @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.btnQuit = btnQuit;
    this.itemCancelAccount = itemCancelAccount;
    this.itemOthersList = itemOthersList;
    this.itemPersonalList = itemPersonalList;
    this.itemPrivacyAgreement = itemPrivacyAgreement;
    this.itemUserAgreement = itemUserAgreement;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container; the resulting root is detached and has no parent
   * layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching layout parameters. Attachment, when
    // requested, is done separately with addView, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_quit first and title_bar last. With only item_user_agreement missing, the first
   * five lookups pass and the exception names item_user_agreement.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_quit;
      TextView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.item_cancel_account;
      TextView itemCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelAccount == null) {
        break missingId;
      }

      id = R.id.item_others_list;
      TextView itemOthersList = ViewBindings.findChildViewById(rootView, id);
      if (itemOthersList == null) {
        break missingId;
      }

      id = R.id.item_personal_list;
      TextView itemPersonalList = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalList == null) {
        break missingId;
      }

      id = R.id.item_privacy_agreement;
      TextView itemPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.item_user_agreement;
      TextView itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAgreement == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all views exist, so a root of another type
      // shows up as a ClassCastException rather than a missing-id message.
      return new ActivitySettingBinding((LinearLayout) rootView, btnQuit, itemCancelAccount,
          itemOthersList, itemPersonalList, itemPrivacyAgreement, itemUserAgreement, titleBar);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
