/*
 * Gives typed access to the views of the meta_dragon_stock_ranking_layout layout: a title, a time
 * text, an expandable text and two DtRankStockInfoView children. inflate builds the tree and
 * defers to bind, which finds buyInView, expandedText, timeText, titleText and topNLayout in that
 * order and throws naming the first one missing. The root must be a ConstraintLayout, since bind
 * casts it when building the binding.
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
import com.soltetec.meta.ui.fragment.dragon.topn.DtRankStockInfoView;
import com.soltetec.meta.widget.ChartCardExpandTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaDragonStockRankingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view type as topNLayout; the two are told apart only by their IDs.
   */
  @NonNull
  public final DtRankStockInfoView buyInView;

  @NonNull
  public final ChartCardExpandTextView expandedText;

  @NonNull
  public final FontTextView timeText;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final DtRankStockInfoView topNLayout;

  /**
   * bind calls this after every lookup has succeeded, so none of the arguments it passes is null.
   */
  public MetaDragonStockRankingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DtRankStockInfoView buyInView,
      @NonNull ChartCardExpandTextView expandedText, @NonNull FontTextView timeText,
      @NonNull MediumBoldTextView titleText, @NonNull DtRankStockInfoView topNLayout) {
    this.rootView = rootView;
    this.buyInView = buyInView;
    this.expandedText = expandedText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.topNLayout = topNLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDragonStockRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDragonStockRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true, the view is added by hand below,
    // after the parent has shaped its layout params.
    View root = inflater.inflate(R.layout.meta_dragon_stock_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDragonStockRankingLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in the order written. For example, if expandedText and topNLayout are both
    // absent, only expandedText is reported, because the block exits at the first null.
    missingId: {
      id = R.id.buyInView;
      DtRankStockInfoView buyInView = ViewBindings.findChildViewById(rootView, id);
      if (buyInView == null) {
        break missingId;
      }

      id = R.id.expandedText;
      ChartCardExpandTextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      id = R.id.timeText;
      FontTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topNLayout;
      DtRankStockInfoView topNLayout = ViewBindings.findChildViewById(rootView, id);
      if (topNLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // children were found.
      return new MetaDragonStockRankingLayoutBinding((ConstraintLayout) rootView, buyInView,
          expandedText, timeText, titleText, topNLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
