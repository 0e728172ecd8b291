/*
 * Binds a message classification list item rooted at a ConstraintLayout, checking that five
 * children are present: messageIcon, messageInfo, messageLabel, timeStampText and unReadIcon. The
 * lookups run in that order inside a labelled block, and each one reassigns id before searching,
 * so a break leaves the failing ID behind for the error message. Only the root is kept on the
 * instance. inflate either builds an unattached row for the caller to place or adds it to the
 * given parent, and both routes pass through bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ListItemMessageClassificationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ListItemMessageClassificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView messageIcon, @NonNull AppCompatTextView messageInfo,
      @NonNull MediumBoldTextView messageLabel, @NonNull FontTextView timeStampText,
      @NonNull AppCompatImageView unReadIcon) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageClassificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageClassificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the row layout parameters from parent while
    // keeping the returned View the row itself, which bind needs for its child lookups and its
    // root cast.
    View root = inflater.inflate(R.layout.list_item_message_classification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageClassificationLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labelled block is the single exit for every failed lookup: only the return at its end
    // leaves it normally, so falling out of it means a child was missing.
    missingId: {
      id = R.id.messageIcon;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageInfo;
      AppCompatTextView messageInfo = ViewBindings.findChildViewById(rootView, id);
      if (messageInfo == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      MediumBoldTextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      id = R.id.timeStampText;
      FontTextView timeStampText = ViewBindings.findChildViewById(rootView, id);
      if (timeStampText == null) {
        break missingId;
      }

      id = R.id.unReadIcon;
      AppCompatImageView unReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unReadIcon == null) {
        break missingId;
      }

      return new ListItemMessageClassificationLayoutBinding((ConstraintLayout) rootView, messageIcon,
          messageInfo, messageLabel, timeStampText, unReadIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
