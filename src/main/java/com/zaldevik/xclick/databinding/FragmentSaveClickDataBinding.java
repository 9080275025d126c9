/*
 * Binds the fragment_save_click_data layout, whose RelativeLayout root holds a RecyclerView. bind
 * casts the root, looks up that single child by id, and throws naming the id if it is absent. The
 * resulting object exposes the root twice, through getRoot and through rootLayout.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class FragmentSaveClickDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvClickData;

  private FragmentSaveClickDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView rvClickData) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvClickData = rvClickData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveClickDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveClickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_save_click_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveClickDataBinding bind(@NonNull View rootView) {
    // The root view doubles as the rootLayout child.
    RelativeLayout _rootView = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.rv_click_data;
      // Only rv_click_data needs a lookup, since rootLayout is the root itself. A root that is not
      // a RelativeLayout has already failed with ClassCastException at the cast above, before any
      // id is checked.
      RecyclerView rvClickData = ViewBindings.findChildViewById(rootView, id);
      if (rvClickData == null) {
        break missingId;
      }

      // rootView fills both the private root and the public rootLayout, so getRoot() and
      // rootLayout return the same object.
      return new FragmentSaveClickDataBinding((RelativeLayout) rootView, _rootView, rvClickData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
