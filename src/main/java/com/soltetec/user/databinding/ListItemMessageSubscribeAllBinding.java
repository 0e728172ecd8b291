/*
 * Binds the subscribe-all list item, a ConstraintLayout root that must contain an image with id
 * imageSubscribeAll and a text with id textContent. Both inflate methods end in bind, which checks
 * that the two children exist. It throws a NullPointerException naming the first missing one, and
 * otherwise returns a binding whose getRoot gives the ConstraintLayout.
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

import com.soltetec.user.R;

public final class ListItemMessageSubscribeAllBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ListItemMessageSubscribeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSubscribeAll, @NonNull AppCompatTextView textContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageSubscribeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageSubscribeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.list_item_message_subscribe_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageSubscribeAllBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // If imageSubscribeAll is absent, the message names it even when textContent is missing too,
    // since it is checked first.
    missingId: {
      id = R.id.imageSubscribeAll;
      AppCompatImageView imageSubscribeAll = ViewBindings.findChildViewById(rootView, id);
      if (imageSubscribeAll == null) {
        break missingId;
      }

      id = R.id.textContent;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is a ConstraintLayout.
      return new ListItemMessageSubscribeAllBinding((ConstraintLayout) rootView, imageSubscribeAll,
          textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
