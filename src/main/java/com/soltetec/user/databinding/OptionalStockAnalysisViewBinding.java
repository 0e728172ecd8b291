/*
 * Binds the optional_stock_analysis_view layout, whose ConstraintLayout root is what callers get
 * back through the root field and getRoot. inflate loads the layout, optionally adds it to a
 * parent, and calls bind. bind checks eleven child ids in a fixed sequence, from
 * cl_no_optional_layout to tv_user_percent. It builds the binding only when every id resolves to a
 * view; the first id with no view stops the checks and is named in a NullPointerException.
 */
package com.soltetec.user.databinding;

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
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;

/**
 * A view binding implementation for the optional_stock_analysis_view.xml layout file
 */
public final class OptionalStockAnalysisViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Stores root, the value getRoot returns; the other arguments are the views bind has already
   * found under their ids.
   */
  public OptionalStockAnalysisViewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clNoOptionalLayout, @NonNull ConstraintLayout clOptionalLayout,
      @NonNull DashedView dashView, @NonNull HorizontalPercentWithTextView llChart,
      @NonNull AppCompatTextView noOptionalStock, @NonNull MediumBoldTextView title,
      @NonNull AppCompatTextView tvAddOptional, @NonNull MediumBoldTextView tvOptionalNum,
      @NonNull AppCompatTextView tvUpDown, @NonNull FontTextView tvUpDownValue,
      @NonNull MediumBoldTextView tvUserPercent) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OptionalStockAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalStockAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root with the parent's layout params. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.optional_stock_analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionalStockAnalysisViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed.
    int id;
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

      // The lookup order decides which id is reported. If dashView and title were both absent,
      // only dashView would be named, because the break comes at the first null.
      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under llChart would fail with
      // ClassCastException at this assignment, not with the missing-id error.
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

      // This is reached only when all eleven lookups succeed. The root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new OptionalStockAnalysisViewBinding((ConstraintLayout) rootView, clNoOptionalLayout,
          clOptionalLayout, dashView, llChart, noOptionalStock, title, tvAddOptional, tvOptionalNum,
          tvUpDown, tvUpDownValue, tvUserPercent);
    }
    // This is reached only by a break; getResourceName gives the package-qualified name of the
    // failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
