/*
 * Inflates and binds the dialog_option_setting_content_text layout, whose root is itself an
 * AppCompatTextView. bind therefore needs no child lookups and only casts the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class DialogOptionSettingContentTextBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public DialogOptionSettingContentTextBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionSettingContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionSettingContentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_option_setting_content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionSettingContentTextBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    // Instead it throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the same object as the root, cast twice. A root of another type throws
    // ClassCastException here.
    AppCompatTextView tvContent = (AppCompatTextView) rootView;

    return new DialogOptionSettingContentTextBinding((AppCompatTextView) rootView, tvContent);
  }
}
