/*
 * Binds the common_problem_doc layout, whose root is a NestedScrollView and which has no child
 * views looked up by id. bind only checks for null and casts, so both stored fields refer to the
 * same scroll view.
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

public final class CommonProblemDocBinding implements ViewBinding {
  /**
   * The underscore keeps this name apart from the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final NestedScrollView rootView;

  private CommonProblemDocBinding(@NonNull NestedScrollView rootView_,
      @NonNull NestedScrollView rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static CommonProblemDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProblemDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_problem_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProblemDocBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type throws ClassCastException here.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    return new CommonProblemDocBinding(scrollView, scrollView);
  }
}
