/*
 * Binds a push message list item rooted at a ConstraintLayout and keeps references to the root,
 * the push title and the push description text views. bind confirms that pushDescription,
 * pushImage, pushStatusText and pushTitle all exist, in that order, before building the instance;
 * the image and status text are checked but not stored. Either inflate overload goes through bind,
 * so a missing child surfaces as a NullPointerException naming that child's resource.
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
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ListItemMessagePushLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text view found under R.id.pushDescription; it is non-null because bind constructs an instance
   * only after its lookup succeeds.
   */
  @NonNull
  public final TextView pushDescription;

  /**
   * Text view found under R.id.pushTitle, the last of the four checks.
   */
  @NonNull
  public final TextView pushTitle;

  public ListItemMessagePushLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pushDescription, @NonNull ImageView pushImage,
      @NonNull MediumBoldTextView pushStatusText, @NonNull TextView pushTitle) {
    this.rootView = rootView;
    this.pushDescription = pushDescription;
    this.pushTitle = pushTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessagePushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessagePushLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_message_push_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessagePushLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.pushDescription;
      TextView pushDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushDescription == null) {
        break missingId;
      }

      id = R.id.pushImage;
      ImageView pushImage = ViewBindings.findChildViewById(rootView, id);
      if (pushImage == null) {
        break missingId;
      }

      // If this lookup fails, id already equals R.id.pushStatusText, so the exception after the
      // block names this view even though pushDescription and pushImage were found.
      id = R.id.pushStatusText;
      MediumBoldTextView pushStatusText = ViewBindings.findChildViewById(rootView, id);
      if (pushStatusText == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      TextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      return new ListItemMessagePushLayoutBinding((ConstraintLayout) rootView, pushDescription,
          pushImage, pushStatusText, pushTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
