/*
 * Inflates or wraps the R.layout.meta_fragment_fundamentals view tree and keeps typed references
 * to views found under its LinearLayoutCompat root. Both inflate overloads end in bind, which
 * looks up every required child ID in a fixed order. It then either builds the holder or throws on
 * the first ID it cannot find. The holder's only state is the final references set once in the
 * constructor, so each inflated tree needs its own holder.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.chart.Fundamentals.CompareFundamentalsChart;
import com.soltetec.meta.widget.chart.Fundamentals.ValueScoreView;
import com.soltetec.meta.widget.chart.MultiStocksHeader;
import com.soltetec.meta.widget.compare.CompareStockView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot without knowing its
 * concrete type; getRoot returns the final rootView field given to the constructor.
 */
public final class MetaFragmentFundamentalsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CompareFundamentalsChart lcChatView;

  @NonNull
  public final CompareStockView llStockView;

  @NonNull
  public final ValueScoreView llValueScore;

  @NonNull
  public final MultiStocksHeader stockHeader;

  @NonNull
  public final TextView tvLefLegend;

  @NonNull
  public final TextView tvRightLegend;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Takes one argument per required view, but only those with a matching field are kept.
   * llLefLegend, llRightLegend, llScore, llScoreParent and tvChartTitle are not stored, so their
   * only effect is that bind insists they exist.
   */
  public MetaFragmentFundamentalsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CompareFundamentalsChart lcChatView, @NonNull LinearLayoutCompat llLefLegend,
      @NonNull LinearLayoutCompat llRightLegend, @NonNull LinearLayoutCompat llScore,
      @NonNull ConstraintLayout llScoreParent, @NonNull CompareStockView llStockView,
      @NonNull ValueScoreView llValueScore, @NonNull MultiStocksHeader stockHeader,
      @NonNull MediumBoldTextView tvChartTitle, @NonNull TextView tvLefLegend,
      @NonNull TextView tvRightLegend, @NonNull View viewFirst, @NonNull View viewSecond) {
    this.rootView = rootView;
    this.lcChatView = lcChatView;
    this.llStockView = llStockView;
    this.llValueScore = llValueScore;
    this.stockHeader = stockHeader;
    this.tvLefLegend = tvLefLegend;
    this.tvRightLegend = tvRightLegend;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentFundamentalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentFundamentalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects; attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.meta_fragment_fundamentals, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentFundamentalsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so when several views are absent
    // only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.lcChatView;
      CompareFundamentalsChart lcChatView = ViewBindings.findChildViewById(rootView, id);
      if (lcChatView == null) {
        break missingId;
      }

      id = R.id.llLefLegend;
      LinearLayoutCompat llLefLegend = ViewBindings.findChildViewById(rootView, id);
      if (llLefLegend == null) {
        break missingId;
      }

      id = R.id.llRightLegend;
      LinearLayoutCompat llRightLegend = ViewBindings.findChildViewById(rootView, id);
      if (llRightLegend == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayoutCompat llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llScoreParent;
      ConstraintLayout llScoreParent = ViewBindings.findChildViewById(rootView, id);
      if (llScoreParent == null) {
        break missingId;
      }

      id = R.id.llStockView;
      CompareStockView llStockView = ViewBindings.findChildViewById(rootView, id);
      if (llStockView == null) {
        break missingId;
      }

      id = R.id.llValueScore;
      ValueScoreView llValueScore = ViewBindings.findChildViewById(rootView, id);
      if (llValueScore == null) {
        break missingId;
      }

      id = R.id.stockHeader;
      MultiStocksHeader stockHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockHeader == null) {
        break missingId;
      }

      id = R.id.tvChartTitle;
      MediumBoldTextView tvChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTitle == null) {
        break missingId;
      }

      id = R.id.tvLefLegend;
      TextView tvLefLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLefLegend == null) {
        break missingId;
      }

      id = R.id.tvRightLegend;
      TextView tvRightLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLegend == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new MetaFragmentFundamentalsBinding((LinearLayoutCompat) rootView, lcChatView,
          llLefLegend, llRightLegend, llScore, llScoreParent, llStockView, llValueScore, stockHeader,
          tvChartTitle, tvLefLegend, tvRightLegend, viewFirst, viewSecond);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if llScore
    // is absent, the block exits right after id was set to R.id.llScore, and the message carries
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
