/*
 * Binds the layout_portrait_empty_view layout, an image and a message text inside a
 * ConstraintLayout root. inflate creates the layout unattached, attaches it only on request, and
 * passes the root to bind. bind requires both ids and throws naming the first one missing. Only
 * the root and the message text are kept as fields.
 */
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

public final class LayoutPortraitEmptyViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  /**
   * emptyImage is required by bind but is not stored. Callers reach only messageText and the root.
   */
  public LayoutPortraitEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPortraitEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPortraitEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root its layout params without the inflater
    // returning the parent instead of the new view.
    View root = inflater.inflate(R.layout.layout_portrait_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPortraitEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from com.soltetec.common.data.R, so this layout must reuse those shared id
      // names.
      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutPortraitEmptyViewBinding((ConstraintLayout) rootView, emptyImage,
          messageText);
    }
    // If iv_empty is absent, id still holds it, so the message reports that name, not msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
