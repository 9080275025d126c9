/*
 * Binds the float_record_menu layout to typed references: seven ImageViews and one TextView under
 * a LinearLayout root. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated view straight to bind. bind resolves each
 * child by ID in a fixed order. It returns a fully populated binding, or throws for the first ID
 * it cannot find, so a returned binding never holds a null view.
 */
package com.zaldevik.xclick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldevik.xclick.R;

public final class FloatRecordMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFold;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnRecent;

  @NonNull
  public final ImageView btnRecord;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final TextView tvRecord;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private FloatRecordMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull ImageView btnFold, @NonNull ImageView btnHome,
      @NonNull ImageView btnRecent, @NonNull ImageView btnRecord, @NonNull ImageView btnSave,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnFold = btnFold;
    this.btnHome = btnHome;
    this.btnRecent = btnRecent;
    this.btnRecord = btnRecord;
    this.btnSave = btnSave;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatRecordMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout_ attributes on the layout's root are not turned into
    // LayoutParams, so whoever adds the root later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatRecordMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies
    // LayoutParams. Inflating with true would return the parent instead of the layout root, which
    // bind could not use.
    View root = inflater.inflate(R.layout.float_record_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatRecordMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches. A view of another class under this ID fails with
      // ClassCastException at this assignment instead.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_fold;
      ImageView btnFold = ViewBindings.findChildViewById(rootView, id);
      if (btnFold == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_recent;
      ImageView btnRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRecent == null) {
        break missingId;
      }

      id = R.id.btn_record;
      ImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout, even when all
      // eight IDs were found beneath it.
      return new FloatRecordMenuBinding((LinearLayout) rootView, btnBack, btnClose, btnFold,
          btnHome, btnRecent, btnRecord, btnSave, tvRecord);
    }
    // id still holds the ID whose lookup failed. For example, if btn_back, btn_close and btn_fold
    // are found but btn_home is not, the break leaves id = R.id.btn_home, and the message carries
    // that resource's full name; the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
