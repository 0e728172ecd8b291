package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

/**
 * Binds the widget_common_empty_layout layout from the common data resources. Its ConstraintLayout
 * root holds an image and a message text. The inflate overloads build the tree and pass its root
 * to bind. bind casts the root first, then finds iv_empty and msg in that order, throwing
 * NullPointerException with the first missing id's resource name.
 */
public final class WidgetCommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the ImageView under R.id.iv_empty.
   */
  @NonNull
  public final ImageView ivEmpty;

  /**
   * Holds the TextView under R.id.msg.
   */
  @NonNull
  public final TextView msg;

  public WidgetCommonEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivEmpty,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the ConstraintLayout root is returned for bind.
    // Attaching to parent follows only when requested.
    View root = inflater.inflate(R.layout.widget_common_empty_layout, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Because the cast comes first, a root of another type throws ClassCastException before
      // either child is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The single cast root is passed as both root parameters.
      return new WidgetCommonEmptyLayoutBinding(root, root, ivEmpty, msg);
    }
    // Example: a tree with iv_empty but no msg leaves id at R.id.msg, so the message ends with
    // that id's package:id/msg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
