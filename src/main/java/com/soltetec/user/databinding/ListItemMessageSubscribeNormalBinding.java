/*
 * Wraps the list_item_message_subscribe_normal layout so callers get its root ConstraintLayout, a
 * nested divider binding, the subscribe-status image and the name text as typed fields. Both
 * inflate overloads build the view tree and hand its root to bind. bind looks up each child by ID
 * in a fixed order and throws on the first one it cannot find. The constructor only stores what
 * bind passes in.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.user.R;
import com.soltetec.widget.databinding.CommonDividerBinding;

public final class ListItemMessageSubscribeNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding built over the view found under R.id.divider, not that raw view, so
   * callers reach the divider's own parts through it.
   */
  @NonNull
  public final CommonDividerBinding divider;

  @NonNull
  public final ImageView imageSubscribeStatus;

  @NonNull
  public final TextView textName;

  public ListItemMessageSubscribeNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDividerBinding divider, @NonNull ImageView imageSubscribeStatus,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageSubscribeStatus = imageSubscribeStatus;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageSubscribeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageSubscribeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and inflate
    // returns the layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.list_item_message_subscribe_normal, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since the parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageSubscribeNormalBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. The method returns from inside the block only when every lookup succeeds.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider view must exist before its nested binding can be built over it.
      CommonDividerBinding binding_divider = CommonDividerBinding.bind(divider);

      id = R.id.imageSubscribeStatus;
      ImageView imageSubscribeStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageSubscribeStatus == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ListItemMessageSubscribeNormalBinding((ConstraintLayout) rootView, binding_divider,
          imageSubscribeStatus, textName);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entryName
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
