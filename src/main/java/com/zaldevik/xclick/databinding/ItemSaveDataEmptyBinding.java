/*
 * Wraps the item_save_data_empty layout, whose root is a FrameLayout with no bound children; bind
 * only checks for null and casts, so it never searches the tree.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldevik.xclick.R;

public final class ItemSaveDataEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSaveDataEmptyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_save_data_empty, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveDataEmptyBinding bind(@NonNull View rootView) {
    // The runtime check backs the @NonNull annotation and fails with the message rootView; a root
    // that is not a FrameLayout fails at the cast instead, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSaveDataEmptyBinding((FrameLayout) rootView);
  }
}
