/*
 * Wraps the fragment_main1 layout in typed, final fields so callers can use its views without
 * looking them up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child in a fixed order, stops at the first missing id with an
 * exception, and otherwise hands every view to the private constructor. The object only holds
 * references, and getRoot returns the top LinearLayout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.ClickItem;

public final class FragmentMain1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickItem rvAccessibility;

  @NonNull
  public final ClickItem rvFloat;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvPermissionTip;

  @NonNull
  public final ViewPager2 vp;

  private FragmentMain1Binding(@NonNull LinearLayout rootView,
      @NonNull ClickItem rvAccessibility, @NonNull ClickItem rvFloat, @NonNull TabLayout tab,
      @NonNull TextView tvPermissionTip, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.rvAccessibility = rvAccessibility;
    this.rvFloat = rvFloat;
    this.tab = tab;
    this.tvPermissionTip = tvPermissionTip;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_main1, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_accessibility;
      // findChildViewById returns null when no descendant carries the id. The order of these
      // lookups decides which id is reported: with both rv_float and vp absent, the message names
      // rv_float.
      ClickItem rvAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (rvAccessibility == null) {
        break missingId;
      }

      id = R.id.rv_float;
      ClickItem rvFloat = ViewBindings.findChildViewById(rootView, id);
      if (rvFloat == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip;
      TextView tvPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTip == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMain1Binding((LinearLayout) rootView, rvAccessibility, rvFloat, tab,
          tvPermissionTip, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
