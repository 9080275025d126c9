/*
 * Binds the fragment_instruction layout: a LinearLayout root containing six ClickItem views.
 * inflate and bind work as a pair: inflate produces the tree, and bind pulls out each ClickItem by
 * ID in a fixed order. bind returns a binding with all six set, or throws NullPointerException for
 * the first missing one. The fields are public and final, so callers read them directly after
 * binding.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.ClickItem;

public final class FragmentInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickItem clClick;

  @NonNull
  public final ClickItem clFloat;

  @NonNull
  public final ClickItem clPermission;

  @NonNull
  public final ClickItem clProblem;

  @NonNull
  public final ClickItem clRecorder;

  @NonNull
  public final ClickItem clSpecial;

  /**
   * Private, so only bind constructs the binding, after all six lookups have returned non-null
   * views.
   */
  private FragmentInstructionBinding(@NonNull LinearLayout rootView, @NonNull ClickItem clClick,
      @NonNull ClickItem clFloat, @NonNull ClickItem clPermission, @NonNull ClickItem clProblem,
      @NonNull ClickItem clRecorder, @NonNull ClickItem clSpecial) {
    this.rootView = rootView;
    this.clClick = clClick;
    this.clFloat = clFloat;
    this.clPermission = clPermission;
    this.clProblem = clProblem;
    this.clRecorder = clRecorder;
    this.clSpecial = clSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the LinearLayout root that bind needs. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_click;
      // The result is cast to ClickItem at assignment, so the view under cl_click must be a
      // ClickItem or a subclass, or this throws ClassCastException. A null result means no
      // descendant of the root has this ID.
      ClickItem clClick = ViewBindings.findChildViewById(rootView, id);
      if (clClick == null) {
        break missingId;
      }

      id = R.id.cl_float;
      ClickItem clFloat = ViewBindings.findChildViewById(rootView, id);
      if (clFloat == null) {
        break missingId;
      }

      id = R.id.cl_permission;
      ClickItem clPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPermission == null) {
        break missingId;
      }

      id = R.id.cl_problem;
      ClickItem clProblem = ViewBindings.findChildViewById(rootView, id);
      if (clProblem == null) {
        break missingId;
      }

      id = R.id.cl_recorder;
      ClickItem clRecorder = ViewBindings.findChildViewById(rootView, id);
      if (clRecorder == null) {
        break missingId;
      }

      id = R.id.cl_special;
      ClickItem clSpecial = ViewBindings.findChildViewById(rootView, id);
      if (clSpecial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentInstructionBinding((LinearLayout) rootView, clClick, clFloat, clPermission,
          clProblem, clRecorder, clSpecial);
    }
    // For example, if cl_click, cl_float and cl_permission are found but cl_problem is not, id is
    // R.id.cl_problem here, and cl_recorder and cl_special are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
