/*
 * Gives typed access to the views of the item_pay layout: inflate builds the view tree from the
 * layout resource and hands it to bind. bind looks up five required children by ID and stores
 * them, with the root, in final fields. The result is all or nothing: bind either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class ItemPayBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot(), typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconPreference;

  @NonNull
  public final LinearLayout lvPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePast;

  @NonNull
  public final TextView vipType;

  private ItemPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconPreference,
      @NonNull LinearLayout lvPrice, @NonNull TextView tvPrice, @NonNull TextView tvPricePast,
      @NonNull TextView vipType) {
    this.rootView = rootView;
    this.iconPreference = iconPreference;
    this.lvPrice = lvPrice;
    this.tvPrice = tvPrice;
    this.tvPricePast = tvPricePast;
    this.vipType = vipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, since attachToRoot is false; attaching happens
    // next, so attachToParent true with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id on the failing view;
    // if icon_preference and vip_type were both absent, only icon_preference would be named.
    missingId: {
      id = R.id.icon_preference;
      ImageView iconPreference = ViewBindings.findChildViewById(rootView, id);
      if (iconPreference == null) {
        break missingId;
      }

      id = R.id.lv_price;
      LinearLayout lvPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_past;
      TextView tvPricePast = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePast == null) {
        break missingId;
      }

      id = R.id.vip_type;
      TextView vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      return new ItemPayBinding((LinearLayout) rootView, iconPreference, lvPrice, tvPrice,
          tvPricePast, vipType);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
