/*
 * Wraps the inflated about-screen layout and gives typed, non-null references to its title bar and
 * three text views, so callers need no findViewById calls. Both inflate overloads end in bind, and
 * bind reaches the private constructor only after every view has been found. getRoot returns the
 * RelativeLayout root, which a caller passes to setContentView.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;
import com.zaldevik.xclick.widget.CommonTitleBar;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonTitleBar titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvRegisterationNumber;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked that
   * all four views exist.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull CommonTitleBar titleBar,
      @NonNull TextView tvAgreement, @NonNull TextView tvAppVersion,
      @NonNull TextView tvRegisterationNumber) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvAppVersion = tvAppVersion;
    this.tvRegisterationNumber = tvRegisterationNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is always done by the lines below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the first view that
    // was not found. Later views are not searched for.
    missingId: {
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_registeration_number;
      TextView tvRegisterationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterationNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, titleBar, tvAgreement,
          tvAppVersion, tvRegisterationNumber);
    }
    // getResourceName turns the numeric id into a "package:type/entry" name, so the exception
    // message shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
