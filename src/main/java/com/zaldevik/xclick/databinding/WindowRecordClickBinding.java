/*
 * Holds the single text child of the window_record_click layout together with its FrameLayout
 * root. inflate passes the new root to bind, which finds click_tip or throws with its resource
 * name.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class WindowRecordClickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clickTip;

  private WindowRecordClickBinding(@NonNull FrameLayout rootView, @NonNull TextView clickTip) {
    this.rootView = rootView;
    this.clickTip = clickTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowRecordClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added to parent only when attachToParent is true, so
   * a null parent is allowed only with false.
   */
  @NonNull
  public static WindowRecordClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.window_record_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowRecordClickBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // With a single lookup, the only possible miss is click_tip, so id always names it when the
    // throw below runs.
    missingId: {
      id = R.id.click_tip;
      TextView clickTip = ViewBindings.findChildViewById(rootView, id);
      if (clickTip == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new WindowRecordClickBinding((FrameLayout) rootView, clickTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
