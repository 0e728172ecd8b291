/*
 * Gives typed access to the optional_stock_analysis_view layout: a ConstraintLayout with two
 * sub-layouts, a dashed view, a horizontal percent chart and several text views. inflate produces
 * the tree, and bind resolves eleven children by ID in a fixed order. The binding is constructed
 * only if every child is found. Any absence stops the sequence and raises a NullPointerException
 * naming that ID. The binding exposes its root through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.HorizontalPercentWithTextView;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class OptionalStockAnalysisViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the views in the same order as bind's lookups. All of them are non-null by the time
   * bind calls this constructor.
   */
  public OptionalStockAnalysisViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoOptionalLayout, @NonNull ConstraintLayout clOptionalLayout,
      @NonNull DashedView dashView, @NonNull HorizontalPercentWithTextView llChart,
      @NonNull AppCompatTextView noOptionalStock, @NonNull MediumBoldTextView title,
      @NonNull AppCompatTextView tvAddOptional, @NonNull MediumBoldTextView tvOptionalNum,
      @NonNull AppCompatTextView tvUpDown, @NonNull FontTextView tvUpDownValue,
      @NonNull MediumBoldTextView tvUserPercent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalStockAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalStockAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the ConstraintLayout root itself. The parent only supplies layout
    // params, and attaching is an explicit addView afterwards.
    View root = inflater.inflate(R.layout.optional_stock_analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionalStockAnalysisViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the constructor call to the error code. id was set just before
    // that lookup, so it identifies the view that was missing.
    missingId: {
      id = R.id.cl_no_optional_layout;
      ConstraintLayout clNoOptionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNoOptionalLayout == null) {
        break missingId;
      }

      id = R.id.cl_optional_layout;
      ConstraintLayout clOptionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOptionalLayout == null) {
        break missingId;
      }

      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the variable's type. A view of another
      // class under this ID would therefore fail with ClassCastException here, not take the
      // missing-ID path.
      id = R.id.llChart;
      HorizontalPercentWithTextView llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.no_optional_stock;
      AppCompatTextView noOptionalStock = ViewBindings.findChildViewById(rootView, id);
      if (noOptionalStock == null) {
        break missingId;
      }

      // The lookups stop at the first gap. If title and tv_user_percent are both missing, the
      // error reports title, and the five later lookups never run.
      id = R.id.title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_optional;
      AppCompatTextView tvAddOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOptional == null) {
        break missingId;
      }

      id = R.id.tv_optional_num;
      MediumBoldTextView tvOptionalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalNum == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      AppCompatTextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_up_down_value;
      FontTextView tvUpDownValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDownValue == null) {
        break missingId;
      }

      id = R.id.tv_user_percent;
      MediumBoldTextView tvUserPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPercent == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast is the last step, so a root
      // that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new OptionalStockAnalysisViewBinding((ConstraintLayout) rootView, clNoOptionalLayout,
          clOptionalLayout, dashView, llChart, noOptionalStock, title, tvAddOptional, tvOptionalNum,
          tvUpDown, tvUpDownValue, tvUserPercent);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
