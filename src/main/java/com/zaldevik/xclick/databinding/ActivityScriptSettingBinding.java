/*
 * Gives typed access to the views of the activity_script_setting layout: eight ClickItem rows and
 * a CommonTitleBar under a LinearLayout root. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each required view by id and either returns a
 * binding holding all of them or throws an exception naming the id it could not find. Every field
 * is final and set once in the private constructor, so an instance always reflects the one tree it
 * was bound to.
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

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.ClickItem;
import com.zaldevik.xclick.widget.CommonTitleBar;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every public field is
 * non-null once an instance exists, because bind never constructs one while a view is absent.
 */
public final class ActivityScriptSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickItem itemDelay;

  @NonNull
  public final ClickItem itemInterval;

  @NonNull
  public final ClickItem itemName;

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
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityScriptSettingBinding(@NonNull LinearLayout rootView, @NonNull ClickItem itemDelay,
      @NonNull ClickItem itemInterval, @NonNull ClickItem itemName, @NonNull ClickItem itemTime,
      @NonNull ClickItem itemTimeSwitch, @NonNull ClickItem itemTimes,
      @NonNull ClickItem itemTipColor, @NonNull ClickItem itemTransSwitch,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.itemDelay = itemDelay;
    this.itemInterval = itemInterval;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTimeSwitch = itemTimeSwitch;
    this.itemTimes = itemTimes;
    this.itemTipColor = itemTipColor;
    this.itemTransSwitch = itemTransSwitch;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached to nothing.
   */
  @NonNull
  public static ActivityScriptSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since the root is handed to its
   * addView.
   */
  @NonNull
  public static ActivityScriptSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_script_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a lookup failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Succeeds only when all nine views exist below rootView. The lookups run in field order, so if
   * both item_time and title_bar are absent, the message names item_time.
   */
  @NonNull
  public static ActivityScriptSettingBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view not found.
    int id;
    missingId: {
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

      // The cast runs only after every lookup passes, so a root that is not a LinearLayout fails
      // with ClassCastException, not the missing-view exception.
      return new ActivityScriptSettingBinding((LinearLayout) rootView, itemDelay, itemInterval,
          itemName, itemTime, itemTimeSwitch, itemTimes, itemTipColor, itemTransSwitch, titleBar);
    }
    // id still holds the value assigned just before the lookup that failed, and getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
