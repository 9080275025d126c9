/*
 * Gives typed access to the activity_voice_choose layout, which has a CommonTitleBar and a
 * RecyclerView under a LinearLayout root. inflate builds the tree and delegates to bind. bind
 * finds both views by id and returns the binding, or throws naming whichever id is absent first.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.CommonTitleBar;

/**
 * Holds only view references. Filling the RecyclerView with data is left to the code using the
 * binding.
 */
public final class ActivityVoiceChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final RecyclerView voiceRecycle;

  private ActivityVoiceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBar titleBar, @NonNull RecyclerView voiceRecycle) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.voiceRecycle = voiceRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own top view, because attachToRoot is always false. A
    // non-null parent only supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_voice_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * title_bar is checked before voice_recycle. If both are absent, only title_bar appears in the
   * message.
   */
  @NonNull
  public static ActivityVoiceChooseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.voice_recycle;
      RecyclerView voiceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecycle == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The remaining failure is a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityVoiceChooseBinding((LinearLayout) rootView, titleBar, voiceRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
