/*
 * Binds the dialog_risk_audit layout, whose top view is a ConstraintLayout. bind demands four
 * children (close icon, content container, header and list) and throws on the first absent one.
 * The constructor keeps only the root, so callers reach those children through getRoot and their
 * own lookups.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class DialogRiskAuditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four child views are checked by bind but not assigned here; only rootView is stored on the
   * object.
   */
  public DialogRiskAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icClose, @NonNull LinearLayout llContentContainer,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiskAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiskAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_risk_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiskAuditBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with the id of that view.
    int id;
    // The order of checks decides which id the exception names when several views are absent:
    // iv_close is reported before ll_content_container_2, and so on down the list.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ll_content_container_2;
      LinearLayout llContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContentContainer == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv_2;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A top view other than ConstraintLayout throws ClassCastException here, after all four
      // children were found.
      return new DialogRiskAuditBinding((ConstraintLayout) rootView, icClose, llContentContainer,
          rlHeader, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
