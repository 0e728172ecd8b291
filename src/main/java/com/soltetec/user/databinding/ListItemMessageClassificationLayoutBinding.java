/*
 * Binds a message-classification list item: a ConstraintLayout root with an icon, an info text, a
 * label, a timestamp text and an unread icon, each exposed as a public final field for the caller
 * to fill. inflate builds the view tree and hands it to bind, which finds all five by id and
 * passes them to the constructor. A missing child stops bind with a NullPointerException naming
 * its id, so dropping or renaming one of these ids in the layout fails at bind time rather than
 * when the field is first used.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

public final class ListItemMessageClassificationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final AppCompatTextView messageInfo;

  @NonNull
  public final MediumBoldTextView messageLabel;

  @NonNull
  public final FontTextView timeStampText;

  @NonNull
  public final AppCompatImageView unReadIcon;

  public ListItemMessageClassificationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView messageIcon, @NonNull AppCompatTextView messageInfo,
      @NonNull MediumBoldTextView messageLabel, @NonNull FontTextView timeStampText,
      @NonNull AppCompatImageView unReadIcon) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.messageInfo = messageInfo;
    this.messageLabel = messageLabel;
    this.timeStampText = timeStampText;
    this.unReadIcon = unReadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageClassificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageClassificationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the check below, and addView throws
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.list_item_message_classification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageClassificationLayoutBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // The five lookups run messageIcon, messageInfo, messageLabel, timeStampText, then unReadIcon;
    // the id reported is the first of these found absent.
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

      // The cast throws a ClassCastException unless rootView is a ConstraintLayout.
      return new ListItemMessageClassificationLayoutBinding((ConstraintLayout) rootView,
          messageIcon, messageInfo, messageLabel, timeStampText, unReadIcon);
    }
    // Resolves the id to a full name such as "com.soltetec.user:id/unReadIcon" so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
