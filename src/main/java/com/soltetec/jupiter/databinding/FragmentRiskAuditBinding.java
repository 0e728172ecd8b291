/*
 * Binds a LinearLayout-rooted risk audit layout, exposing two key-value views and a text view.
 * bind requires five children found by id in order: a ConstraintLayout container, an expandable
 * header, two key-value views and tv_more. It throws NullPointerException naming the first one
 * missing, and otherwise passes all five to the constructor.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.quote.detail.individual.pms.widget.MineSweepingExpandableHeaderView;
import com.belromex.common.widget.CommonKeyValueView;

public final class FragmentRiskAuditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.text_view_key_value_void.
   */
  @NonNull
  public final CommonKeyValueView keyValueView1;

  /**
   * Holds the view found under R.id.text_view_responsibility.
   */
  @NonNull
  public final CommonKeyValueView keyValueView2;

  /**
   * Holds the AppCompatTextView found under R.id.tv_more.
   */
  @NonNull
  public final AppCompatTextView tvMore;

  public FragmentRiskAuditBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout llAudit, @NonNull MineSweepingExpandableHeaderView headerView,
      @NonNull CommonKeyValueView keyValueView, @NonNull CommonKeyValueView keyValueView2,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.keyValueView1 = keyValueView;
    this.keyValueView2 = keyValueView2;
    this.tvMore = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind; a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_risk_audit, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskAuditBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed; for example, a layout with the container,
    // the header and text_view_key_value_void but no text_view_responsibility exits the block with
    // id holding text_view_responsibility.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout llAudit = ViewBindings.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.header_view;
      // The header child must be a MineSweepingExpandableHeaderView or a subclass for the implicit
      // cast on assignment.
      MineSweepingExpandableHeaderView mineSweepingExpandableHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mineSweepingExpandableHeaderView == null) {
        break missingId;
      }

      id = R.id.text_view_key_value_void;
      CommonKeyValueView textViewAction = ViewBindings.findChildViewById(rootView, id);
      if (textViewAction == null) {
        break missingId;
      }

      id = R.id.text_view_responsibility;
      CommonKeyValueView textViewResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout; because the arguments follow the constructor order,
      // textViewAction becomes keyValueView1 and textViewResponsibility becomes keyValueView2.
      return new FragmentRiskAuditBinding((LinearLayout) rootView, llAudit,
          mineSweepingExpandableHeaderView, textViewAction, textViewResponsibility, tvDetail);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
