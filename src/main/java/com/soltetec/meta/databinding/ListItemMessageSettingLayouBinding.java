/*
 * Binds a message setting row rooted at a ConstraintLayout and keeps the root and a title
 * TextView. bind looks up an included divider view and wraps it with CommonDividerBinding.bind. It
 * then finds the views stored as logo and title under the IDs notificationSwitch and
 * notificationTitle. The Java names differ from the layout IDs, so searches for these children
 * must use the IDs shown in bind, not the field or parameter names.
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
import com.soltetec.widget.databinding.CommonDividerBinding;

public final class ListItemMessageSettingLayouBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Text view with ID notificationTitle, not an ID named title.
   */
  @NonNull
  public final TextView title;

  public ListItemMessageSettingLayouBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonDividerBinding divider, @NonNull ImageView logo,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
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
    View root = inflater.inflate(R.layout.list_item_message_setting_layou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageSettingLayouBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is found as a plain View and handed to CommonDividerBinding, so this layout
      // only has to contain a view with the divider ID; the divider's inner structure is left to
      // that class.
      CommonDividerBinding dividerBinding = CommonDividerBinding.bind(divider);

      id = R.id.notificationSwitch;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemMessageSettingLayouBinding((ConstraintLayout) rootView, dividerBinding,
          logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
