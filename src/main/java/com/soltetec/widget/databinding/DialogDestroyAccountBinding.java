/*
 * Binds the dialog_destroy_account layout, a ConstraintLayout with a divider, a bold confirm text
 * and a bold title. inflate routes through bind, and bind checks the three children in order and
 * only then casts the root. The divider and confirm text are kept as fields; the title must exist
 * but is not stored.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;
import com.belromex.view.text.MediumBoldTextView;

public final class DialogDestroyAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MediumBoldTextView tvConfirm;

  public DialogDestroyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MediumBoldTextView tvConfirm, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attachToParent true then adds the root
    // by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDestroyAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // The view with this id must be a MediumBoldTextView, unlike the plain TextView tvConfirm of
      // CommonConfirmDialogBinding; a plain TextView here would throw ClassCastException.
      MediumBoldTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDestroyAccountBinding((ConstraintLayout) rootView, divider, tvConfirm,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
