/*
 * Gives typed access to the seven required views of the item_click layout under a LinearLayout
 * root. inflate builds the tree and calls bind, which checks each id in order and throws at the
 * first missing one. Only bind constructs instances, so each field of a returned object refers to
 * a view found in that root's tree.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class ItemClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for the divider without breaking
   * this binding.
   */
  @NonNull
  public final View itemDividerLine;

  @NonNull
  public final ImageView itemEndIcon;

  @NonNull
  public final TextView itemEndText;

  @NonNull
  public final ImageView itemStartIcon;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final SwitchCompat itemSwitch;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private: every argument comes from bind after a null check, so none of these fields is null on
   * a constructed instance.
   */
  private ItemClickBinding(@NonNull LinearLayout rootView, @NonNull View itemDividerLine,
      @NonNull ImageView itemEndIcon, @NonNull TextView itemEndText,
      @NonNull ImageView itemStartIcon, @NonNull TextView itemSubtitle,
      @NonNull SwitchCompat itemSwitch, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDividerLine = itemDividerLine;
    this.itemEndIcon = itemEndIcon;
    this.itemEndText = itemEndText;
    this.itemStartIcon = itemStartIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemSwitch = itemSwitch;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the caller can place the root itself. A null parent gives the
    // root no layout params from a container.
    View root = inflater.inflate(R.layout.item_click, parent, false);
    // Requires a non-null parent when attachToParent is true; addView would throw a
    // NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_divider_line;
      // Any view class satisfies this lookup, since the local is declared as View; only a missing
      // id can fail it.
      View itemDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (itemDividerLine == null) {
        break missingId;
      }

      id = R.id.item_end_icon;
      ImageView itemEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEndIcon == null) {
        break missingId;
      }

      id = R.id.item_end_text;
      TextView itemEndText = ViewBindings.findChildViewById(rootView, id);
      if (itemEndText == null) {
        break missingId;
      }

      id = R.id.item_start_icon;
      ImageView itemStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStartIcon == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_switch;
      // The view under item_switch must be a SwitchCompat or a subclass; a view of another class
      // throws ClassCastException on this assignment instead of the missing-view exception.
      SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The two ImageViews and three
      // TextViews would still compile if swapped, binding views to the wrong fields.
      return new ItemClickBinding((LinearLayout) rootView, itemDividerLine, itemEndIcon,
          itemEndText, itemStartIcon, itemSubtitle, itemSwitch, itemTitle);
    }
    // Execution gets here only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
