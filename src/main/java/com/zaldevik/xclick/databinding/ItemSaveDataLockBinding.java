/*
 * Wraps the item_save_data_lock layout, a FrameLayout root with no child views bound by ID, so
 * binding amounts to a null check and a cast.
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

public final class ItemSaveDataLockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemSaveDataLockBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveDataLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveDataLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used for layout params; when attachToParent
    // is set it is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_save_data_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveDataLockBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the given view is not a FrameLayout.
    return new ItemSaveDataLockBinding((FrameLayout) rootView);
  }
}
