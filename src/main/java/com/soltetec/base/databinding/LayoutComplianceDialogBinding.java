/*
 * Binds the layout_compliance_dialog layout, a ConstraintLayout root with the
 * compliance_dialog_sure and compliance_dialog_title views. bind requires both ids to resolve, in
 * that order, and throws an exception naming the first one that is missing. The returned binding
 * exposes the root through its field and getRoot. The inflate overloads create the view and route
 * it through the same bind check.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutComplianceDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutComplianceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView complianceDialogSure,
      @NonNull MediumBoldTextView complianceDialogTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComplianceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComplianceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attaching happens separately below when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_compliance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComplianceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the exception after the block reports the view that was
      // actually missing rather than an earlier one.
      id = R.id.compliance_dialog_sure;
      AppCompatTextView complianceDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (complianceDialogSure == null) {
        break missingId;
      }

      id = R.id.compliance_dialog_title;
      MediumBoldTextView complianceDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (complianceDialogTitle == null) {
        break missingId;
      }

      // Reached only when both views exist, and the cast needs a ConstraintLayout root.
      return new LayoutComplianceDialogBinding((ConstraintLayout) rootView, complianceDialogSure,
          complianceDialogTitle);
    }
    // getResourceName yields the full resource name, so the message identifies both the package
    // and the entry of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
