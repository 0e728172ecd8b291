/*
 * Wraps the meta_report_level_count layout. Both inflate overloads pass the root to bind, which
 * finds the five FontTextView count and name views by id and hands them to the constructor. The
 * constructor also copies four of them into second fields under other names. A layout missing any
 * of the five ids fails the same way: a NullPointerException naming the first missing id in lookup
 * order. MetaReportLevelViewBinding calls bind on its included count view, so such a failure
 * surfaces through that outer bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaReportLevelCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvBuyCount;

  @NonNull
  public final FontTextView tvNormalName;

  @NonNull
  public final FontTextView tvOverWeightCount;

  @NonNull
  public final FontTextView tvSellCount;

  @NonNull
  public final FontTextView tvUnderWightCount;

  /** Same count views under the names MetaReportLevelView uses. */
  @NonNull
  public final FontTextView tvBuyingCount;

  /**
   * Points to the same object as tvOverWeightCount, so text set through either name shows in one
   * view.
   */
  @NonNull
  public final FontTextView tvOverweightCount;

  /**
   * Holds the view found by id tvNormalName, the very object in the tvNormalName field, not a
   * separate view.
   */
  @NonNull
  public final FontTextView tvNormalCount;

  /**
   * Alias of the view found by the id spelled tvUnderWightCount.
   */
  @NonNull
  public final FontTextView tvUnderweightCount;

  public MetaReportLevelCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvBuyCount, @NonNull FontTextView tvNormalName,
      @NonNull FontTextView tvOverWeightCount, @NonNull FontTextView tvSellCount,
      @NonNull FontTextView tvUnderWightCount) {
    this.rootView = rootView;
    this.tvBuyCount = tvBuyCount;
    this.tvNormalName = tvNormalName;
    this.tvOverWeightCount = tvOverWeightCount;
    this.tvSellCount = tvSellCount;
    this.tvUnderWightCount = tvUnderWightCount;
    this.tvBuyingCount = tvBuyCount;
    this.tvOverweightCount = tvOverWeightCount;
    this.tvNormalCount = tvNormalName;
    this.tvUnderweightCount = tvUnderWightCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaReportLevelCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaReportLevelCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the addView below. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.meta_report_level_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaReportLevelCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvBuyCount;
      FontTextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvNormalName;
      FontTextView tvNormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalName == null) {
        break missingId;
      }

      id = R.id.tvOverWeightCount;
      FontTextView tvOverWeightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOverWeightCount == null) {
        break missingId;
      }

      id = R.id.tvSellCount;
      FontTextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tvUnderWightCount;
      FontTextView tvUnderWightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderWightCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-id error.
      return new MetaReportLevelCountBinding((ConstraintLayout) rootView, tvBuyCount, tvNormalName,
          tvOverWeightCount, tvSellCount, tvUnderWightCount);
    }
    // id still holds the last id tried. With tvSellCount absent, the message reads Missing
    // required view with ID: followed by a name of the form package:id/tvSellCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
