/*
 * Binds the save-new screen: a LinearLayout root with a CommonTitleBar, a TabLayout and a
 * ViewPager, each exposed as a final, non-null field. inflate builds R.layout.activity_save_new
 * and hands it to bind. bind looks up the three views in order and constructs the binding only
 * when all are present. Otherwise it throws with the first missing view's name.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.CommonTitleBar;

public final class ActivitySaveNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final ViewPager vp;

  /**
   * Only bind calls this constructor, after every view has been found.
   */
  private ActivitySaveNewBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleBar titleBar,
      @NonNull TabLayout tl, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tl = tl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. A true flag adds the root
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block, and id still holds the id that was searched for
    // last.
    missingId: {
      // The order is title_bar, tl, vp. For example, if tl is absent, the break happens there, vp
      // is never searched for, and the error names tl.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivitySaveNewBinding((LinearLayout) rootView, titleBar, tl, vp);
    }
    // The numeric id is replaced by its resource name in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
