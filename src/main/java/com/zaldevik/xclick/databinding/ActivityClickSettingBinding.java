/*
 * Binds the click-setting screen: it finds eleven ClickItem rows and a CommonTitleBar under a
 * ScrollView root and exposes them as final, non-null public fields. inflate builds the tree from
 * R.layout.activity_click_setting and forwards it to bind. bind looks up every view in a fixed
 * order and calls the private constructor only after all twelve lookups succeed. A binding
 * therefore either holds every view or is never created, and callers can read its fields with no
 * null checks.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.ClickItem;
import com.zaldevik.xclick.widget.CommonTitleBar;

public final class ActivityClickSettingBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which narrows its type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ClickItem itemDelay;

  @NonNull
  public final ClickItem itemInterval;

  @NonNull
  public final ClickItem itemName;

  @NonNull
  public final ClickItem itemNameSwitch;

  @NonNull
  public final ClickItem itemSound;

  @NonNull
  public final ClickItem itemSoundSwitch;

  @NonNull
  public final ClickItem itemTime;

  @NonNull
  public final ClickItem itemTimeSwitch;

  @NonNull
  public final ClickItem itemTimes;

  @NonNull
  public final ClickItem itemTipColor;

  @NonNull
  public final ClickItem itemTransSwitch;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Only bind calls this constructor, and it does so only after every argument has been found.
   * Each field is assigned once here and never changes.
   */
  private ActivityClickSettingBinding(@NonNull ScrollView rootView, @NonNull ClickItem itemDelay,
      @NonNull ClickItem itemInterval, @NonNull ClickItem itemName,
      @NonNull ClickItem itemNameSwitch, @NonNull ClickItem itemSound,
      @NonNull ClickItem itemSoundSwitch, @NonNull ClickItem itemTime,
      @NonNull ClickItem itemTimeSwitch, @NonNull ClickItem itemTimes,
      @NonNull ClickItem itemTipColor, @NonNull ClickItem itemTransSwitch,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.itemDelay = itemDelay;
    this.itemInterval = itemInterval;
    this.itemName = itemName;
    this.itemNameSwitch = itemNameSwitch;
    this.itemSound = itemSound;
    this.itemSoundSwitch = itemSoundSwitch;
    this.itemTime = itemTime;
    this.itemTimeSwitch = itemTimeSwitch;
    this.itemTimes = itemTimes;
    this.itemTipColor = itemTipColor;
    this.itemTransSwitch = itemTransSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClickSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, lets the inflater make layout params that fit it, while false keeps
    // the inflater from attaching. Attaching happens on the next lines, so a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_click_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If any lookup returns null, control breaks out of this labeled block to the throw below. id
    // then still holds the failing view's id, because each step assigns id before it searches.
    missingId: {
      // Lookups run in field order from item_delay to title_bar. For example, if both item_sound
      // and title_bar are absent, the break happens at item_sound, and only that id is reported.
      id = R.id.item_delay;
      ClickItem itemDelay = ViewBindings.findChildViewById(rootView, id);
      if (itemDelay == null) {
        break missingId;
      }

      id = R.id.item_interval;
      ClickItem itemInterval = ViewBindings.findChildViewById(rootView, id);
      if (itemInterval == null) {
        break missingId;
      }

      id = R.id.item_name;
      ClickItem itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_name_switch;
      ClickItem itemNameSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemNameSwitch == null) {
        break missingId;
      }

      id = R.id.item_sound;
      ClickItem itemSound = ViewBindings.findChildViewById(rootView, id);
      if (itemSound == null) {
        break missingId;
      }

      id = R.id.item_sound_switch;
      ClickItem itemSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSoundSwitch == null) {
        break missingId;
      }

      id = R.id.item_time;
      ClickItem itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_time_switch;
      ClickItem itemTimeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeSwitch == null) {
        break missingId;
      }

      id = R.id.item_times;
      ClickItem itemTimes = ViewBindings.findChildViewById(rootView, id);
      if (itemTimes == null) {
        break missingId;
      }

      id = R.id.item_tip_color;
      ClickItem itemTipColor = ViewBindings.findChildViewById(rootView, id);
      if (itemTipColor == null) {
        break missingId;
      }

      id = R.id.item_trans_switch;
      ClickItem itemTransSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemTransSwitch == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned views. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new ActivityClickSettingBinding((ScrollView) rootView, itemDelay, itemInterval,
          itemName, itemNameSwitch, itemSound, itemSoundSwitch, itemTime, itemTimeSwitch, itemTimes,
          itemTipColor, itemTransSwitch, titleBar);
    }
    // The numeric id is turned into its resource name, so the message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
