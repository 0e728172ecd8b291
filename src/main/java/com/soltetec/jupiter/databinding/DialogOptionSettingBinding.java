/*
 * Inflates and binds the dialog_option_setting layout, whose binding exposes only the root
 * LinearLayout. bind still requires btn_left, btn_right, fl_container and tv_title under the root,
 * and throws naming the first missing id. The constructor receives those views but keeps none of
 * them as fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DialogOptionSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * linearContainer is the same object as rootView, cast in bind.
   */
  public DialogOptionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout linearContainer,
      @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_option_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionSettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run btn_left, btn_right, fl_container, then tv_title. The first one that returns
      // null ends the block with id set to that view's id.
      id = R.id.btn_left;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Taken by cast between lookups, because findChildViewById searches only descendants. If the
      // root is not a LinearLayout, this cast throws ClassCastException before tv_title is
      // checked.
      LinearLayout linearContainer = (LinearLayout) rootView;

      id = R.id.tv_title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogOptionSettingBinding((LinearLayout) rootView, leftText, rightText,
          flContainer, linearContainer, titleText);
    }
    // For example, a missing fl_container produces a message ending with :id/fl_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
