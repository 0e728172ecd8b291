/*
 * Binds the layout_plate_wind_permission layout, a title bar, a message text and three images, all
 * resolved through com.soltetec.common.data.R. bind requires five ids in order and throws naming
 * the first one missing. The constructor keeps the root, the message text and the title bar, and
 * finds permissionText by its own lookup. The three images are checked but not stored.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetec.common.data.R;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;

public final class LayoutPlateWindPermissionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView permissionText;

  @NonNull
  public final MediumBoldTextView messageTv;

  @NonNull
  public final UniteTitleBar titleBar;

  /**
   * The three image arguments are required by bind but are not kept in any field.
   */
  public LayoutPlateWindPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView messageTv, @NonNull UniteTitleBar titleBar,
      @NonNull ImageView window1, @NonNull ImageView window2, @NonNull ImageView window3) {
    this.rootView = rootView;
    // Unlike the other fields, permissionText is found here with findViewById on the root instead
    // of in bind. Its id is therefore not among the ids bind requires.
    this.permissionText = rootView.findViewById(R.id.permission_text);
    this.messageTv = messageTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateWindPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateWindPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the new view. Attaching, when
    // asked, happens on the next line.
    View root = inflater.inflate(R.layout.layout_plate_wind_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateWindPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_tv;
      MediumBoldTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.title_bar_3;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // window1 to window3 must all be present for bind to succeed, even though the binding keeps
      // none of them.
      id = R.id.window1;
      ImageView window1 = ViewBindings.findChildViewById(rootView, id);
      if (window1 == null) {
        break missingId;
      }

      id = R.id.window2;
      ImageView window2 = ViewBindings.findChildViewById(rootView, id);
      if (window2 == null) {
        break missingId;
      }

      id = R.id.window3;
      ImageView window3 = ViewBindings.findChildViewById(rootView, id);
      if (window3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all the
      // lookups have passed.
      return new LayoutPlateWindPermissionBinding((RelativeLayout) rootView, messageTv, titleBar,
          window1, window2, window3);
    }
    // id still holds the lookup that broke out of the block, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
