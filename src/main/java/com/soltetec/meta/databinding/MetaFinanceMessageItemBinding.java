/*
 * Binds the finance message item layout: a ConstraintLayout root with text views for a message's
 * source, time and title and an image for its type. The inflate overloads create the layout and
 * pass it to bind. bind checks the four ids in order, throws a NullPointerException naming the
 * first one absent, and otherwise stores all four views in the binding's fields.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;

/**
 * Callers fill each message row by writing to these fields instead of searching the item view
 * again.
 */
public final class MetaFinanceMessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageSource;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  /**
   * messageType is an ImageView, not text, so its value is shown through the image it displays.
   */
  @NonNull
  public final ImageView messageType;

  public MetaFinanceMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageSource, @NonNull TextView messageTime,
      @NonNull TextView messageTitle, @NonNull ImageView messageType) {
    this.rootView = rootView;
    this.messageSource = messageSource;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
    this.messageType = messageType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFinanceMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFinanceMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the view is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.meta_finance_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFinanceMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks sets which id the error names when more than one is absent:
      // messageSource first, messageType last.
      id = R.id.messageSource;
      TextView messageSource = ViewBindings.findChildViewById(rootView, id);
      if (messageSource == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.messageType;
      ImageView messageType = ViewBindings.findChildViewById(rootView, id);
      if (messageType == null) {
        break missingId;
      }

      // Construction happens only after all four lookups return non-null, so none of the fields
      // can hold null.
      return new MetaFinanceMessageItemBinding((ConstraintLayout) rootView, messageSource,
          messageTime, messageTitle, messageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
