/*
 * Gives typed access to the activity_vip layout: a Button, a CheckBox, two TextView payment rows,
 * a RecyclerView, a CommonTitleBar and a service TextView under a LinearLayout root. inflate
 * creates the tree from the layout resource and passes its root to bind. bind looks up each of the
 * seven views by id in a fixed order and returns a binding holding all of them, or throws naming
 * the first one it cannot find.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.CommonTitleBar;

/**
 * Public fields are final, so callers can keep references to them for as long as they hold the
 * binding.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final CheckBox choiceVip;

  @NonNull
  public final TextView itemWx;

  @NonNull
  public final TextView itemZfb;

  /**
   * Only the RecyclerView is exposed. Any adapter or layout manager must be set on it by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvVipPackage;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvVipService;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull Button btnVip,
      @NonNull CheckBox choiceVip, @NonNull TextView itemWx, @NonNull TextView itemZfb,
      @NonNull RecyclerView rvVipPackage, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvVipService) {
    this.rootView = rootView;
    this.btnVip = btnVip;
    this.choiceVip = choiceVip;
    this.itemWx = itemWx;
    this.itemZfb = itemZfb;
    this.rvVipPackage = rvVipPackage;
    this.titleBar = titleBar;
    this.tvVipService = tvVipService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method keeps a handle on the layout root for bind, whatever
    // the caller asked for.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btn_vip, choice_vip, item_wx, item_zfb, rv_vip_package, title_bar, tv_vip_service. If
   * both choice_vip and tv_vip_service are absent, the message names choice_vip.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_vip;
      Button btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.choice_vip;
      CheckBox choiceVip = ViewBindings.findChildViewById(rootView, id);
      if (choiceVip == null) {
        break missingId;
      }

      id = R.id.item_wx;
      TextView itemWx = ViewBindings.findChildViewById(rootView, id);
      if (itemWx == null) {
        break missingId;
      }

      id = R.id.item_zfb;
      TextView itemZfb = ViewBindings.findChildViewById(rootView, id);
      if (itemZfb == null) {
        break missingId;
      }

      id = R.id.rv_vip_package;
      RecyclerView rvVipPackage = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPackage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_vip_service;
      TextView tvVipService = ViewBindings.findChildViewById(rootView, id);
      if (tvVipService == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast also requires the root to be
      // a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, btnVip, choiceVip, itemWx, itemZfb,
          rvVipPackage, titleBar, tvVipService);
    }
    // Resolves the id of the failed step to its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
