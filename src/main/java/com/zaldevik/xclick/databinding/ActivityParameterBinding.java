/*
 * Binds the parameter screen: under a LinearLayout root it finds a TextView, two RadioButtons,
 * four LinearLayouts, two RecyclerViews and a RelativeLayout, and exposes each as a final,
 * non-null field. inflate builds R.layout.activity_parameter and passes the tree to bind. bind
 * checks all ten ids in a fixed order and builds the binding only when every one is found. The
 * binding only holds references: it does not group the radio buttons, set adapters or attach
 * listeners, so the calling code does those.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class ActivityParameterBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RadioButton choiceCustom;

  @NonNull
  public final RadioButton choiceSample;

  @NonNull
  public final LinearLayout customItem;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final RecyclerView customList;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout sampleItem;

  @NonNull
  public final LinearLayout sampleLayout;

  @NonNull
  public final RecyclerView sampleList;

  /**
   * This constructor is private, and bind calls it only after all ten views are found, so no field
   * is null. Each field is set once.
   */
  private ActivityParameterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull RadioButton choiceCustom, @NonNull RadioButton choiceSample,
      @NonNull LinearLayout customItem, @NonNull LinearLayout customLayout,
      @NonNull RecyclerView customList, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout sampleItem, @NonNull LinearLayout sampleLayout,
      @NonNull RecyclerView sampleList) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.choiceCustom = choiceCustom;
    this.choiceSample = choiceSample;
    this.customItem = customItem;
    this.customLayout = customLayout;
    this.customList = customList;
    this.rlContent = rlContent;
    this.sampleItem = sampleItem;
    this.sampleLayout = sampleLayout;
    this.sampleList = sampleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the parent is used only for layout params. Adding the
    // root happens on the next lines, and only if asked, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParameterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null and control breaks
    // out, id names that view. Lookups after the failing one are skipped.
    missingId: {
      // The order is btn_save, choice_custom, choice_sample, custom_item, custom_layout,
      // custom_list, rl_content, sample_item, sample_layout, sample_list. For example, if
      // custom_list and sample_list are both missing, six lookups run, the break happens at
      // custom_list, and only custom_list is named.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.choice_custom;
      // The generic lookup takes its type from the variable. If the view with this id is not a
      // RadioButton, the assignment throws ClassCastException instead of returning null.
      RadioButton choiceCustom = ViewBindings.findChildViewById(rootView, id);
      if (choiceCustom == null) {
        break missingId;
      }

      id = R.id.choice_sample;
      RadioButton choiceSample = ViewBindings.findChildViewById(rootView, id);
      if (choiceSample == null) {
        break missingId;
      }

      id = R.id.custom_item;
      LinearLayout customItem = ViewBindings.findChildViewById(rootView, id);
      if (customItem == null) {
        break missingId;
      }

      id = R.id.custom_layout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.custom_list;
      RecyclerView customList = ViewBindings.findChildViewById(rootView, id);
      if (customList == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sample_item;
      LinearLayout sampleItem = ViewBindings.findChildViewById(rootView, id);
      if (sampleItem == null) {
        break missingId;
      }

      id = R.id.sample_layout;
      LinearLayout sampleLayout = ViewBindings.findChildViewById(rootView, id);
      if (sampleLayout == null) {
        break missingId;
      }

      id = R.id.sample_list;
      RecyclerView sampleList = ViewBindings.findChildViewById(rootView, id);
      if (sampleList == null) {
        break missingId;
      }

      // This line is reached only when all ten views exist. The cast requires the root to be a
      // LinearLayout.
      return new ActivityParameterBinding((LinearLayout) rootView, btnSave, choiceCustom,
          choiceSample, customItem, customLayout, customList, rlContent, sampleItem, sampleLayout,
          sampleList);
    }
    // The failing id is turned into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
