/*
 * Wraps the fragment_main5 layout, whose NestedScrollView root has no children that need binding.
 * The inflate overloads create the tree, and bind only checks and casts the root.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zaldevik.xclick.R;

public final class FragmentMain5Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentMain5Binding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain5Binding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a direct bind call with null fails here with a named
    // exception. inflate always passes a real view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the only requirement is that the root is a NestedScrollView.
    return new FragmentMain5Binding((NestedScrollView) rootView);
  }
}
