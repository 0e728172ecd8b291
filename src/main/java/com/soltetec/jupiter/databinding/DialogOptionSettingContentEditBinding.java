/*
 * Inflates and binds the dialog_option_setting_content_edit layout, exposing only its
 * ConstraintLayout root. bind checks in order for an edit text under et_content and text views
 * under tv_placeholder and tv_text_num. It throws with the resource name of the first missing id,
 * and constructs the binding only when all three exist.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOptionSettingContentEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * input, tvPlaceholder and tvUnit are received from bind, but only rootView is stored.
   */
  public DialogOptionSettingContentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText input, @NonNull AppCompatTextView tvPlaceholder,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionSettingContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionSettingContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still gets layout params from parent. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_option_setting_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionSettingContentEditBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_content;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.tv_placeholder;
      AppCompatTextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      // tvUnit reads id tv_text_num.
      id = R.id.tv_text_num;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three children were found.
      return new DialogOptionSettingContentEditBinding((ConstraintLayout) rootView, input, tvPlaceholder, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
