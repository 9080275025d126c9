/*
 * Holds typed references to the views of the fragment_main2 layout, whose root is a
 * NestedScrollView. Inflating and binding are split: the inflate overloads create the tree and
 * optionally attach it, then bind resolves six required children by id. A missing child aborts
 * binding with an exception naming its resource, so a successfully built object always has every
 * field set.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.ClickItem;

public final class FragmentMain2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnStartWatch;

  @NonNull
  public final ClickItem itemSwitchTranslucent;

  @NonNull
  public final ClickItem itemWatchSize;

  @NonNull
  public final ImageView ivSkin;

  @NonNull
  public final RecyclerView listFloatSkin;

  @NonNull
  public final TextView tvWatch;

  private FragmentMain2Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnStartWatch, @NonNull ClickItem itemSwitchTranslucent,
      @NonNull ClickItem itemWatchSize, @NonNull ImageView ivSkin,
      @NonNull RecyclerView listFloatSkin, @NonNull TextView tvWatch) {
    this.rootView = rootView;
    this.btnStartWatch = btnStartWatch;
    this.itemSwitchTranslucent = itemSwitchTranslucent;
    this.itemWatchSize = itemWatchSize;
    this.ivSkin = ivSkin;
    this.listFloatSkin = listFloatSkin;
    this.tvWatch = tvWatch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, so the root's own
    // layout_ attributes go unused until a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main2, parent, false);
    // addView runs only after inflation, so the parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_start_watch;
      // Lookups run in this fixed order, so only the first absent id is ever reported, even when
      // later ids are also absent.
      TextView btnStartWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnStartWatch == null) {
        break missingId;
      }

      id = R.id.item_switch_translucent;
      // ClickItem is required here; if the layout used another view class under this id, the
      // assignment would throw ClassCastException rather than report a missing view.
      ClickItem itemSwitchTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchTranslucent == null) {
        break missingId;
      }

      id = R.id.item_watch_size;
      ClickItem itemWatchSize = ViewBindings.findChildViewById(rootView, id);
      if (itemWatchSize == null) {
        break missingId;
      }

      id = R.id.iv_skin;
      ImageView ivSkin = ViewBindings.findChildViewById(rootView, id);
      if (ivSkin == null) {
        break missingId;
      }

      id = R.id.list_float_skin;
      RecyclerView listFloatSkin = ViewBindings.findChildViewById(rootView, id);
      if (listFloatSkin == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed; the children were found
      // without regard to the root's type.
      return new FragmentMain2Binding((NestedScrollView) rootView, btnStartWatch,
          itemSwitchTranslucent, itemWatchSize, ivSkin, listFloatSkin, tvWatch);
    }
    // The label and this local are both named missingId without clashing, because Java keeps
    // labels and variables in separate namespaces. id still holds the value from the lookup that
    // broke out, and getResourceName turns it into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
