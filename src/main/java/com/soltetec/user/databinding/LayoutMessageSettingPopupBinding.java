/*
 * Wraps the message-setting popup layout, whose root is a CardView, behind the ViewBinding
 * interface. Both inflate methods end in bind, and a caller that already has the view tree can
 * call bind directly. bind looks up six required child views by id in a fixed order. It throws a
 * NullPointerException naming the first one it cannot find, and getRoot returns the CardView.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;

public final class LayoutMessageSettingPopupBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Called from bind only after all six lookups have succeeded; rootView is the value getRoot
   * returns.
   */
  public LayoutMessageSettingPopupBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imagePushSetting,
      @NonNull AppCompatImageView imageSubscribeSetting, @NonNull ConstraintLayout layoutPush,
      @NonNull ConstraintLayout layoutSubscribe, @NonNull AppCompatTextView textPushSetting,
      @NonNull AppCompatTextView textSubscribeSetting) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout attributes have nothing to build params from
    // and nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent and leaves
    // attaching to the step below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_message_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSettingPopupBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below, so the return inside runs only when all six
    // views exist. If layoutPush and textPushSetting are both absent, layoutPush is checked first,
    // so the message names it.
    missingId: {
      id = R.id.imagePushSetting;
      AppCompatImageView imagePushSetting = ViewBindings.findChildViewById(rootView, id);
      if (imagePushSetting == null) {
        break missingId;
      }

      id = R.id.imageSubscribeSetting;
      AppCompatImageView imageSubscribeSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageSubscribeSetting == null) {
        break missingId;
      }

      id = R.id.layoutPush;
      ConstraintLayout layoutPush = ViewBindings.findChildViewById(rootView, id);
      if (layoutPush == null) {
        break missingId;
      }

      id = R.id.layoutSubscribe;
      ConstraintLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.textPushSetting;
      AppCompatTextView textPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (textPushSetting == null) {
        break missingId;
      }

      id = R.id.textSubscribeSetting;
      AppCompatTextView textSubscribeSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribeSetting == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless rootView is a CardView.
      return new LayoutMessageSettingPopupBinding((CardView) rootView, imagePushSetting,
          imageSubscribeSetting, layoutPush, layoutSubscribe, textPushSetting,
          textSubscribeSetting);
    }
    // Turns the numeric id into a name such as "com.soltetec.user:id/textPushSetting" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
