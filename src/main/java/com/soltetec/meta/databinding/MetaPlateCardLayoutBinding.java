/*
 * Holds the views of a plate card layout under a ConstraintLayout root: a bar chart, the
 * fiveMainFundTitle MediumBoldEditTextView, two PlateRankView views, and market-code, stock-name
 * and trading-day texts. The inflate overloads create the view tree and pass its root to bind.
 * bind requires eight children, ll_layout among them, and throws with the resource name of the
 * first one missing. Once the holder is built, all of its fields are non-null.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.BarChart;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.plate.widget.PlateRankView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldEditTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaPlateCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bar chart found by R.id.chart. bind fails if it is absent.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final MediumBoldEditTextView fiveMainFundTitle;

  /**
   * fivePercentView and percentView share the PlateRankView type and are told apart only by their
   * ids.
   */
  @NonNull
  public final PlateRankView fivePercentView;

  @NonNull
  public final TextView marketCodeText;

  @NonNull
  public final PlateRankView percentView;

  @NonNull
  public final MediumBoldTextView stockNameText;

  /**
   * The trading-day text is a FontTextView, found by R.id.tradingDayText.
   */
  @NonNull
  public final FontTextView tradingDayText;

  public MetaPlateCardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart chart,
      @NonNull MediumBoldEditTextView fiveMainFundTitle, @NonNull PlateRankView fivePercentView,
      @NonNull LinearLayout llLayout, @NonNull TextView marketCodeText,
      @NonNull PlateRankView percentView, @NonNull MediumBoldTextView stockNameText,
      @NonNull FontTextView tradingDayText) {
    this.rootView = rootView;
    this.chart = chart;
    this.fiveMainFundTitle = fiveMainFundTitle;
    this.fivePercentView = fivePercentView;
    this.marketCodeText = marketCodeText;
    this.percentView = percentView;
    this.stockNameText = stockNameText;
    this.tradingDayText = tradingDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlateCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlateCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to build the root's layout parameters without
    // adding the root to it.
    View root = inflater.inflate(R.layout.meta_plate_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlateCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart;
      // ViewBindings.findChildViewById searches beneath the root for the id and returns null when
      // no view has it, which triggers the break below.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.fiveMainFundTitle;
      MediumBoldEditTextView fiveMainFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiveMainFundTitle == null) {
        break missingId;
      }

      id = R.id.fivePercentView;
      PlateRankView fivePercentView = ViewBindings.findChildViewById(rootView, id);
      if (fivePercentView == null) {
        break missingId;
      }

      // ll_layout is the only snake-case id in this layout. It must still be found before the
      // remaining lookups run.
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.marketCodeText;
      TextView marketCodeText = ViewBindings.findChildViewById(rootView, id);
      if (marketCodeText == null) {
        break missingId;
      }

      id = R.id.percentView;
      PlateRankView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tradingDayText;
      FontTextView tradingDayText = ViewBindings.findChildViewById(rootView, id);
      if (tradingDayText == null) {
        break missingId;
      }

      // Arguments follow the lookup order, with llLayout between fivePercentView and
      // marketCodeText, as the constructor expects.
      return new MetaPlateCardLayoutBinding((ConstraintLayout) rootView, chart, fiveMainFundTitle,
          fivePercentView, llLayout, marketCodeText, percentView, stockNameText, tradingDayText);
    }
    // For example, if stockNameText is missing, id equals R.id.stockNameText here and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
