/*
 * Holds the play icon, the video view and the FrameLayout root of the video_layout layout. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the two children
 * and builds the binding, or throws naming the first one it cannot find.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout lvVideo;

  @NonNull
  public final VideoView vvInstruction;

  private VideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull FrameLayout lvVideo, @NonNull VideoView vvInstruction) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.lvVideo = lvVideo;
    this.vvInstruction = vvInstruction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and added by hand only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Only iv_play and vv_instruction are searched. A miss leaves id on the failed lookup, so a
    // missing vv_instruction is reported by name after iv_play succeeded.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // lvVideo is not looked up, because it is the root itself. lvVideo and getRoot() therefore
      // return the same FrameLayout, and a root of another type fails this cast with
      // ClassCastException.
      FrameLayout lvVideo = (FrameLayout) rootView;

      id = R.id.vv_instruction;
      VideoView vvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (vvInstruction == null) {
        break missingId;
      }

      return new VideoLayoutBinding((FrameLayout) rootView, ivPlay, lvVideo, vvInstruction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
