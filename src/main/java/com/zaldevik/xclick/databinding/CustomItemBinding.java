/*
 * Binds the custom_item layout, whose LinearLayout root doubles as the customSpace field, plus a
 * divider, an EditText and two TextViews. bind takes customSpace straight from the root without a
 * lookup. It then looks up the other four ids in order, and any missing one stops the lookups and
 * is reported in a NullPointerException.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class CustomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot; it is set from the cast in bind
   * rather than found by id.
   */
  @NonNull
  public final LinearLayout customSpace;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final EditText etParameter;

  @NonNull
  public final TextView parameterDesc;

  @NonNull
  public final TextView parameterUnit;

  private CustomItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout customSpace,
      @NonNull View dividerLine, @NonNull EditText etParameter, @NonNull TextView parameterDesc,
      @NonNull TextView parameterUnit) {
    this.rootView = rootView;
    this.customSpace = customSpace;
    this.dividerLine = dividerLine;
    this.etParameter = etParameter;
    this.parameterDesc = parameterDesc;
    this.parameterUnit = parameterUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because attachToRoot is false; parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root is the customSpace view itself, so it has no missing-id case; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout customSpace = (LinearLayout) rootView;

      // This is the first of four lookups; if divider_line and et_parameter are both absent, only
      // divider_line is named.
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.et_parameter;
      EditText etParameter = ViewBindings.findChildViewById(rootView, id);
      if (etParameter == null) {
        break missingId;
      }

      id = R.id.parameter_desc;
      TextView parameterDesc = ViewBindings.findChildViewById(rootView, id);
      if (parameterDesc == null) {
        break missingId;
      }

      id = R.id.parameter_unit;
      TextView parameterUnit = ViewBindings.findChildViewById(rootView, id);
      if (parameterUnit == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as customSpace.
      return new CustomItemBinding((LinearLayout) rootView, customSpace, dividerLine, etParameter,
          parameterDesc, parameterUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
