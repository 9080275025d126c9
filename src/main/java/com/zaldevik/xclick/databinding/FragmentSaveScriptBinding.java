/*
 * Wraps the fragment_save_script layout: a RelativeLayout root with one required RecyclerView
 * child. inflate creates the tree, and bind resolves the list or throws naming its id.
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

public final class FragmentSaveScriptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView scriptList;

  private FragmentSaveScriptBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView scriptList) {
    this.rootView = rootView;
    this.scriptList = scriptList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding the view to it is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_save_script, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveScriptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.script_list;
      // findChildViewById returns null when no view below the root has script_list, which sends
      // control to the exception after the block.
      RecyclerView scriptList = ViewBindings.findChildViewById(rootView, id);
      if (scriptList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException here even
      // though the list was found.
      return new FragmentSaveScriptBinding((RelativeLayout) rootView, scriptList);
    }
    // id is still script_list here, so the message always names that resource when binding fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
