/*
 * Binds the instruction screen: under a NestedScrollView root it finds two ImageViews, a
 * FrameLayout, a CommonTitleBar and a VideoView, and exposes them as final, non-null fields.
 * inflate builds R.layout.activity_instruction and hands the tree to bind. bind searches the ids
 * one by one and reaches the private constructor only if all five are present. Otherwise it throws
 * with the first missing view's name.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.CommonTitleBar;

public final class ActivityInstructionBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot as a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivInstruction;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout lvVideo;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final VideoView vvInstruction;

  /**
   * This constructor is reached only from bind, after every view has been found, so no field is
   * ever null.
   */
  private ActivityInstructionBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivInstruction, @NonNull ImageView ivPlay, @NonNull FrameLayout lvVideo,
      @NonNull CommonTitleBar titleBar, @NonNull VideoView vvInstruction) {
    this.rootView = rootView;
    this.ivInstruction = ivInstruction;
    this.ivPlay = ivPlay;
    this.lvVideo = lvVideo;
    this.titleBar = titleBar;
    this.vvInstruction = vvInstruction;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and a false flag, so the returned root is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the root's layout params.
    // Adding to the parent happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the code after this block, where id still holds the id that failed.
    missingId: {
      // The order is iv_instruction, iv_play, lv_video, title_bar, vv_instruction. For example, if
      // lv_video is absent, the first two lookups succeed, id is set to lv_video, and the error
      // reports lv_video.
      id = R.id.iv_instruction;
      ImageView ivInstruction = ViewBindings.findChildViewById(rootView, id);
      if (ivInstruction == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lv_video;
      FrameLayout lvVideo = ViewBindings.findChildViewById(rootView, id);
      if (lvVideo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.vv_instruction;
      VideoView vvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (vvInstruction == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ActivityInstructionBinding((NestedScrollView) rootView, ivInstruction, ivPlay,
          lvVideo, titleBar, vvInstruction);
    }
    // The resource name replaces the bare integer in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
