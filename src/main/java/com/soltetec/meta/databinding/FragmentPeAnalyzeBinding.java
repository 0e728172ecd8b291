/*
 * Wraps the view tree of the fragment_pe_analyze layout, whose root is a ConstraintLayout, and
 * exposes its chart, stock info, price, ratio and label views as final fields. Both inflate
 * overloads end in bind, and callers can also call bind directly with an already inflated root.
 * bind looks up each required child id in a fixed order and builds the binding only if every
 * lookup succeeds. A missing id ends in a NullPointerException that names it, so bind never
 * returns a partly filled binding.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.pe.PeAnalyzeChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * A view binding for the fragment layout file {@code fragment_pe_analyze.xml}.
 */
public final class FragmentPeAnalyzeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; when the binding comes from bind it is the
   * same object bind received.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat labelOne;

  @NonNull
  public final FontTextView labelTextOne;

  @NonNull
  public final FontTextView labelTextThree;

  @NonNull
  public final FontTextView labelTextTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final PeAnalyzeChartView peAnalyzeChartView;

  @NonNull
  public final StockInfoView stockInfoView;

  @NonNull
  public final FontTextView tvStockPrice;

  @NonNull
  public final FontTextView tvStockRatio;

  /**
   * Receives views that bind has already found; bind passes the same root object as both rootView
   * and rootView2.
   */
  public FragmentPeAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull AppCompatImageView ivPeIntro,
      @NonNull LinearLayoutCompat labelOne, @NonNull FontTextView labelTextOne,
      @NonNull FontTextView labelTextThree, @NonNull FontTextView labelTextTwo,
      @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelTwo,
      @NonNull ConstraintLayout llChipShapeDesc,
      @NonNull PeAnalyzeChartView peAnalyzeChartView, @NonNull StockInfoView stockInfoView,
      @NonNull FontTextView tvStockPrice, @NonNull FontTextView tvStockRatio) {
    this.rootView = rootView;
    this.labelOne = labelOne;
    this.labelTextOne = labelTextOne;
    this.labelTextThree = labelTextThree;
    this.labelTextTwo = labelTextTwo;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.peAnalyzeChartView = peAnalyzeChartView;
    this.stockInfoView = stockInfoView;
    this.tvStockPrice = tvStockPrice;
    this.tvStockRatio = tvStockRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from the
    // parent while still returning the layout's own root rather than the parent, so bind always
    // receives the ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_pe_analyze, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for a failed lookup: each break leaves id holding the
    // id that was not found, and only a full pass reaches the return inside the block.
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.ivPeIntro;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches; the assignment casts the result, so a view of the wrong class
      // under this id would throw ClassCastException.
      AppCompatImageView ivPeIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivPeIntro == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so if both labelOne and labelTwo were absent, the error
      // would name labelOne.
      id = R.id.labelOne;
      LinearLayoutCompat labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTextOne;
      FontTextView labelTextOne = ViewBindings.findChildViewById(rootView, id);
      if (labelTextOne == null) {
        break missingId;
      }

      id = R.id.labelTextThree;
      FontTextView labelTextThree = ViewBindings.findChildViewById(rootView, id);
      if (labelTextThree == null) {
        break missingId;
      }

      id = R.id.labelTextTwo;
      FontTextView labelTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTextTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      AppCompatTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      AppCompatTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.llChipShapeDesc;
      ConstraintLayout llChipShapeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llChipShapeDesc == null) {
        break missingId;
      }

      id = R.id.peAnalyzeChartView;
      PeAnalyzeChartView peAnalyzeChartView = ViewBindings.findChildViewById(rootView, id);
      if (peAnalyzeChartView == null) {
        break missingId;
      }

      id = R.id.stockInfoView;
      StockInfoView stockInfoView = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoView == null) {
        break missingId;
      }

      id = R.id.tvStockPrice;
      FontTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      id = R.id.tvStockRatio;
      FontTextView tvStockRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvStockRatio == null) {
        break missingId;
      }

      // bind passes rootView, cast again, together with root; both refer to the same view.
      return new FragmentPeAnalyzeBinding((ConstraintLayout) rootView, root, ivPeIntro, labelOne,
          labelTextOne, labelTextThree, labelTextTwo, labelThree, labelTwo, llChipShapeDesc,
          peAnalyzeChartView, stockInfoView, tvStockPrice, tvStockRatio);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so a missing
    // tvStockRatio yields a message ending in "id/tvStockRatio".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
