/*
 * Binds a message-setting list item: a ConstraintLayout root with a divider, a notification switch
 * image and a notification title. The divider is found as a plain View and passed to
 * CommonDividerBinding.bind, so the divider field holds a nested binding rather than a view.
 * inflate builds the tree and calls bind, which throws a NullPointerException naming the first of
 * divider, notificationSwitch and notificationTitle not found.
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

public final class ListItemMessageSettingLayouBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonDividerBinding divider;

  @NonNull
  public final ImageView notificationSwitch;

  @NonNull
  public final TextView notificationTitle;

  public ListItemMessageSettingLayouBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDividerBinding divider, @NonNull ImageView notificationSwitch,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.notificationSwitch = notificationSwitch;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageSettingLayouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageSettingLayouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params; attaching happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_message_setting_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageSettingLayouBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // Looked up as a plain View because it is handed on to CommonDividerBinding.bind rather than
      // stored directly.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // This call runs before the switch and title lookups, so it has already run even when one of
      // those later lookups fails.
      CommonDividerBinding binding_divider = CommonDividerBinding.bind(divider);

      id = R.id.notificationSwitch;
      ImageView notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is a ConstraintLayout.
      return new ListItemMessageSettingLayouBinding((ConstraintLayout) rootView, binding_divider,
          notificationSwitch, notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
