/*
 * Binds dialog_select_auarter: a ConstraintLayout root with a RecyclerView list, cancel and
 * confirm text views, and a title. bind looks these up in order and throws naming the first
 * missing id. The constructor stores the list and the two buttons, and exposes each button under
 * two field names that refer to the same object. The title is required by bind but not kept.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.belromex.view.text.MediumBoldTextView;

public final class DialogSelectAuarterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  /** The same views (ids tv_cancel, tv_confirm) under the names SelectQuarterDialog reads. */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * titleText is accepted to match bind's lookups but assigned to no field.
   */
  public DialogSelectAuarterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView cancelText,
      @NonNull AppCompatTextView confirmText, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    // tvCancel and tvConfirm alias cancelText and confirmText, so a listener set through either
    // name lands on the same view.
    this.tvCancel = cancelText;
    this.tvConfirm = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAuarterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAuarterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true; a null parent in
    // that case fails at addView.
    View root = inflater.inflate(R.layout.dialog_select_auarter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAuarterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view.
    int id;
    missingId: {
      id = R.id.rv_list;
      // The list is checked first, so with both rv_list and tv_cancel absent, the error names
      // rv_list.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tv_cancel, tv_confirm and tv_title resolve through com.soltetec.common.data.R, not a local R
      // class.
      id = R.id.tv_cancel;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // tv_title must be the com.belromex.view.text MediumBoldTextView class. Another view class
      // under that id throws ClassCastException here rather than a missing-view error.
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DialogSelectAuarterBinding((ConstraintLayout) rootView, recyclerView, cancelText,
          confirmText, titleText);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
