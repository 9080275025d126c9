/*
 * Binds the instruction-document screen: a LinearLayout root with a ViewStub and a CommonTitleBar,
 * both exposed as final, non-null fields. inflate builds R.layout.activity_instruction_doc and
 * passes it to bind. bind finds both views before constructing the binding and throws with the
 * missing view's name otherwise.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.CommonTitleBar;

public final class ActivityInstructionDocBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the ViewStub object itself. A ViewStub removes itself from the tree when it
   * is inflated, so views it brings in are not fields here.
   */
  @NonNull
  public final ViewStub stub;

  @NonNull
  public final CommonTitleBar titleBar;

  private ActivityInstructionDocBinding(@NonNull LinearLayout rootView, @NonNull ViewStub stub,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.stub = stub;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, when asked for, happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_instruction_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionDocBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The stub is searched for first, then title_bar. Because id is set before each search, a
      // break leaves it naming the view that was absent.
      id = R.id.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityInstructionDocBinding((LinearLayout) rootView, stub, titleBar);
    }
    // The id is turned into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
