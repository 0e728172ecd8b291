/*
 * Binds the market plate header layout, whose ConstraintLayout root is itself the header
 * container. bind casts the root first, checks three text ids below it in order, and throws a
 * NullPointerException naming the first one that is absent. inflate builds the tree detached, adds
 * it to the parent if asked, and then calls bind. titleText and tvTitle are both filled from
 * title_text_11.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMarketPlateHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /** The name PlatePagerItemFragment reads for the header's title: the same view. */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The name PlateFundFlowItemFragment reads: the last of the three header texts (suffixText),
   * whose id sorts between tvGrade and tvHighPrice (tvHeader…), the sortable stock-flow column.
   */
  @NonNull
  public final AppCompatTextView tvHeaderStockFlow;

  public LayoutMarketPlateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView suffixText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.tvTitle = titleText;
    this.tvHeaderStockFlow = suffixText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketPlateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketPlateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the add below calls it directly.
    View root = inflater.inflate(R.layout.layout_market_plate_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before any lookup, so a root of the wrong class fails with
   * ClassCastException even when all three children exist.
   */
  @NonNull
  public static LayoutMarketPlateHeaderBinding bind(@NonNull View rootView) {
    // The root view doubles as the header layout.
    ConstraintLayout headerLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // title_text_11 fills both titleText and tvTitle.
      id = R.id.title_text_11;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text_6;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // suffix_text is the view stored as tvHeaderStockFlow.
      id = R.id.suffix_text;
      AppCompatTextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      return new LayoutMarketPlateHeaderBinding(headerLayout, headerLayout, titleText, valueText,
          suffixText);
    }
    // Reached only through a break; for example, if title_text_11 is found but value_text_6 is
    // not, id still holds value_text_6 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
