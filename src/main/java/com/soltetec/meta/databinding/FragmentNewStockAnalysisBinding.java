/*
 * Holds typed references to the views of the new-stock analysis layout so callers can reach them
 * without repeated lookups. Either inflate overload reads the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order, stops at the first one that is absent
 * and throws with that id's resource name. When every lookup succeeds, bind passes all the views
 * to the constructor, which keeps the root, the radar chart and the text views as final fields.
 * getRoot exposes that root, as the ViewBinding contract requires.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.newstock.SimpleRadarChart;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was created from; a re-inflated layout needs a new binding.
 */
public final class FragmentNewStockAnalysisBinding implements ViewBinding {
  /**
   * The inflated root itself, cast in bind rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * 雷达图
   */
  @NonNull
  public final SimpleRadarChart radarChart;

  /**
   * Field names drop the tv prefix of the ids they come from: this holds R.id.tvInRatioLine, and
   * the three DinTextView fields after it come from tvInRatioNoTotal, tvInRatioNoValue and
   * tvInRatioRate.
   */
  @NonNull
  public final TextView inRatioLine;

  @NonNull
  public final DinTextView inRatioNoTotal;

  @NonNull
  public final DinTextView inRatioNoValue;

  @NonNull
  public final DinTextView inRatioRate;

  /**
   * Bound from tvIndustry; limit and market below come from tvLimit and tvMarket.
   */
  @NonNull
  public final MediumBoldTextView industry;

  @NonNull
  public final MediumBoldTextView limit;

  @NonNull
  public final MediumBoldTextView market;

  /**
   * Unlike its MediumBoldTextView neighbours this is an AppCompatTextView, bound from
   * tvMarketCode.
   */
  @NonNull
  public final AppCompatTextView marketCode;

  /**
   * The PE group: tvPeLine, tvPeNoTotal, tvPeNoValue and tvPeRate, followed by peRatio from
   * tvPeRatio and price from tvPrice.
   */
  @NonNull
  public final TextView peLine;

  @NonNull
  public final DinTextView peNoTotal;

  @NonNull
  public final DinTextView peNoValue;

  @NonNull
  public final DinTextView peRate;

  @NonNull
  public final MediumBoldTextView peRatio;

  @NonNull
  public final MediumBoldTextView price;

  /**
   * The profit-growth group, from tvProfitGrowLine, tvProfitGrowNoTotal, tvProfitGrowNoValue and
   * tvProfitGrowRate.
   */
  @NonNull
  public final TextView profitGrowLine;

  @NonNull
  public final DinTextView profitGrowNoTotal;

  @NonNull
  public final DinTextView profitGrowNoValue;

  @NonNull
  public final DinTextView profitGrowRate;

  /**
   * The revenue-growth group, from tvRevenueGrowLine, tvRevenueGrowNoTotal, tvRevenueGrowNoValue
   * and tvRevenueGrowRate.
   */
  @NonNull
  public final TextView revenueGrowLine;

  @NonNull
  public final DinTextView revenueGrowNoTotal;

  @NonNull
  public final DinTextView revenueGrowNoValue;

  @NonNull
  public final DinTextView revenueGrowRate;

  /**
   * The revenue-pro group, from tvRevenueProLine, tvRevenueProNoTotal, tvRevenueProNoValue and
   * tvRevenueProRate.
   */
  @NonNull
  public final TextView revenueProLine;

  @NonNull
  public final DinTextView revenueProNoTotal;

  @NonNull
  public final DinTextView revenueProNoValue;

  @NonNull
  public final DinTextView revenueProRate;

  /**
   * Bound from tvStockName; subTime below comes from tvSubTime.
   */
  @NonNull
  public final MediumBoldTextView stockName;

  @NonNull
  public final MediumBoldTextView subTime;

  /**
   * Parameters are in the same order as the lookups in bind, which passes them by position; many
   * share a type such as DinTextView, so reordering one side without the other compiles but swaps
   * views silently.
   */
  public FragmentNewStockAnalysisBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout clInRatio, @NonNull ConstraintLayout clPe,
      @NonNull ConstraintLayout clProfitGrow, @NonNull ConstraintLayout clRevenueGrow,
      @NonNull ConstraintLayout clRevenuePro, @NonNull LinearLayout llIndustry,
      @NonNull LinearLayout llMarketRequire, @NonNull LinearLayout llPeRatio,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSubLimit,
      @NonNull LinearLayout llSubTime, @NonNull SimpleRadarChart radarChart,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tvInRatio,
      @NonNull TextView tvInRatioLine, @NonNull AppCompatTextView tvInRatioNo,
      @NonNull DinTextView tvInRatioNoTotal, @NonNull DinTextView tvInRatioNoValue,
      @NonNull DinTextView tvInRatioRate, @NonNull MediumBoldTextView tvIndustry,
      @NonNull MediumBoldTextView tvLimit, @NonNull MediumBoldTextView tvMarket,
      @NonNull AppCompatTextView tvMarketCode, @NonNull AppCompatTextView tvPe,
      @NonNull TextView tvPeLine, @NonNull AppCompatTextView tvPeNo,
      @NonNull DinTextView tvPeNoTotal, @NonNull DinTextView tvPeNoValue,
      @NonNull DinTextView tvPeRate, @NonNull MediumBoldTextView tvPeRatio,
      @NonNull MediumBoldTextView tvPrice, @NonNull AppCompatTextView tvProfitGrow,
      @NonNull TextView tvProfitGrowLine, @NonNull AppCompatTextView tvProfitGrowNo,
      @NonNull DinTextView tvProfitGrowNoTotal, @NonNull DinTextView tvProfitGrowNoValue,
      @NonNull DinTextView tvProfitGrowRate, @NonNull AppCompatTextView tvRevenueGrow,
      @NonNull TextView tvRevenueGrowLine, @NonNull AppCompatTextView tvRevenueGrowNo,
      @NonNull DinTextView tvRevenueGrowNoTotal, @NonNull DinTextView tvRevenueGrowNoValue,
      @NonNull DinTextView tvRevenueGrowRate, @NonNull AppCompatTextView tvRevenuePro,
      @NonNull TextView tvRevenueProLine, @NonNull AppCompatTextView tvRevenueProNo,
      @NonNull DinTextView tvRevenueProNoTotal, @NonNull DinTextView tvRevenueProNoValue,
      @NonNull DinTextView tvRevenueProRate, @NonNull MediumBoldTextView tvStockName,
      @NonNull MediumBoldTextView tvSubTime) {
    // Keeps the root and the views exposed as fields; the containers and label views also passed
    // in must exist for bind to succeed but get no field here.
    this.rootLayout = rootLayout;
    this.radarChart = radarChart;
    this.inRatioLine = tvInRatioLine;
    this.inRatioNoTotal = tvInRatioNoTotal;
    this.inRatioNoValue = tvInRatioNoValue;
    this.inRatioRate = tvInRatioRate;
    this.industry = tvIndustry;
    this.limit = tvLimit;
    this.market = tvMarket;
    this.marketCode = tvMarketCode;
    this.peLine = tvPeLine;
    this.peNoTotal = tvPeNoTotal;
    this.peNoValue = tvPeNoValue;
    this.peRate = tvPeRate;
    this.peRatio = tvPeRatio;
    this.price = tvPrice;
    this.profitGrowLine = tvProfitGrowLine;
    this.profitGrowNoTotal = tvProfitGrowNoTotal;
    this.profitGrowNoValue = tvProfitGrowNoValue;
    this.profitGrowRate = tvProfitGrowRate;
    this.revenueGrowLine = tvRevenueGrowLine;
    this.revenueGrowNoTotal = tvRevenueGrowNoTotal;
    this.revenueGrowNoValue = tvRevenueGrowNoValue;
    this.revenueGrowRate = tvRevenueGrowRate;
    this.revenueProLine = tvRevenueProLine;
    this.revenueProNoTotal = tvRevenueProNoTotal;
    this.revenueProNoValue = tvRevenueProNoValue;
    this.revenueProRate = tvRevenueProRate;
    this.stockName = tvStockName;
    this.subTime = tvSubTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNewStockAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStockAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching stays
    // false so this call returns the layout root itself and not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_new_stock_analysis, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    // Every inflate path ends here, so a missing view always surfaces as the exception thrown by
    // bind.
    return bind(root);
  }

  /**
   * A layout edit that removes or renames any of these ids makes this throw on the first bind;
   * rootView must also be a ConstraintLayout, or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentNewStockAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that after a break it still names the view that failed: if
    // clInRatio and clPe are found but clProfitGrow is not, the block exits with id equal to
    // R.id.clProfitGrow and no later id is searched.
    missingId: {
      id = R.id.clInRatio;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when the id is absent.
      ConstraintLayout clInRatio = ViewBindings.findChildViewById(rootView, id);
      if (clInRatio == null) {
        break missingId;
      }

      id = R.id.clPe;
      ConstraintLayout clPe = ViewBindings.findChildViewById(rootView, id);
      if (clPe == null) {
        break missingId;
      }

      id = R.id.clProfitGrow;
      ConstraintLayout clProfitGrow = ViewBindings.findChildViewById(rootView, id);
      if (clProfitGrow == null) {
        break missingId;
      }

      id = R.id.clRevenueGrow;
      ConstraintLayout clRevenueGrow = ViewBindings.findChildViewById(rootView, id);
      if (clRevenueGrow == null) {
        break missingId;
      }

      id = R.id.clRevenuePro;
      ConstraintLayout clRevenuePro = ViewBindings.findChildViewById(rootView, id);
      if (clRevenuePro == null) {
        break missingId;
      }

      id = R.id.llIndustry;
      LinearLayout llIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.llMarketRequire;
      LinearLayout llMarketRequire = ViewBindings.findChildViewById(rootView, id);
      if (llMarketRequire == null) {
        break missingId;
      }

      id = R.id.llPeRatio;
      LinearLayout llPeRatio = ViewBindings.findChildViewById(rootView, id);
      if (llPeRatio == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llSubLimit;
      LinearLayout llSubLimit = ViewBindings.findChildViewById(rootView, id);
      if (llSubLimit == null) {
        break missingId;
      }

      id = R.id.llSubTime;
      LinearLayout llSubTime = ViewBindings.findChildViewById(rootView, id);
      if (llSubTime == null) {
        break missingId;
      }

      id = R.id.radarChart;
      SimpleRadarChart radarChart = ViewBindings.findChildViewById(rootView, id);
      if (radarChart == null) {
        break missingId;
      }

      id = R.id.tv_;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvInRatio;
      AppCompatTextView tvInRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvInRatio == null) {
        break missingId;
      }

      id = R.id.tvInRatioLine;
      // The lookup is generic, so the declared type here decides the cast; if the layout's view
      // with this id has an incompatible class, the assignment throws ClassCastException rather
      // than returning null.
      TextView tvInRatioLine = ViewBindings.findChildViewById(rootView, id);
      if (tvInRatioLine == null) {
        break missingId;
      }

      id = R.id.tvInRatioNo;
      AppCompatTextView tvInRatioNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInRatioNo == null) {
        break missingId;
      }

      id = R.id.tvInRatioNoTotal;
      DinTextView tvInRatioNoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvInRatioNoTotal == null) {
        break missingId;
      }

      id = R.id.tvInRatioNoValue;
      DinTextView tvInRatioNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInRatioNoValue == null) {
        break missingId;
      }

      id = R.id.tvInRatioRate;
      DinTextView tvInRatioRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInRatioRate == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      MediumBoldTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      MediumBoldTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvMarket;
      MediumBoldTextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tvMarketCode;
      AppCompatTextView tvMarketCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCode == null) {
        break missingId;
      }

      id = R.id.tvPe;
      AppCompatTextView tvPe = ViewBindings.findChildViewById(rootView, id);
      if (tvPe == null) {
        break missingId;
      }

      id = R.id.tvPeLine;
      TextView tvPeLine = ViewBindings.findChildViewById(rootView, id);
      if (tvPeLine == null) {
        break missingId;
      }

      id = R.id.tvPeNo;
      AppCompatTextView tvPeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPeNo == null) {
        break missingId;
      }

      id = R.id.tvPeNoTotal;
      DinTextView tvPeNoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPeNoTotal == null) {
        break missingId;
      }

      id = R.id.tvPeNoValue;
      DinTextView tvPeNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPeNoValue == null) {
        break missingId;
      }

      id = R.id.tvPeRate;
      DinTextView tvPeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPeRate == null) {
        break missingId;
      }

      id = R.id.tvPeRatio;
      MediumBoldTextView tvPeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPeRatio == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumBoldTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProfitGrow;
      AppCompatTextView tvProfitGrow = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitGrow == null) {
        break missingId;
      }

      id = R.id.tvProfitGrowLine;
      TextView tvProfitGrowLine = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitGrowLine == null) {
        break missingId;
      }

      id = R.id.tvProfitGrowNo;
      AppCompatTextView tvProfitGrowNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitGrowNo == null) {
        break missingId;
      }

      id = R.id.tvProfitGrowNoTotal;
      DinTextView tvProfitGrowNoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitGrowNoTotal == null) {
        break missingId;
      }

      id = R.id.tvProfitGrowNoValue;
      DinTextView tvProfitGrowNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitGrowNoValue == null) {
        break missingId;
      }

      id = R.id.tvProfitGrowRate;
      DinTextView tvProfitGrowRate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitGrowRate == null) {
        break missingId;
      }

      id = R.id.tvRevenueGrow;
      AppCompatTextView tvRevenueGrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueGrow == null) {
        break missingId;
      }

      id = R.id.tvRevenueGrowLine;
      TextView tvRevenueGrowLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueGrowLine == null) {
        break missingId;
      }

      id = R.id.tvRevenueGrowNo;
      AppCompatTextView tvRevenueGrowNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueGrowNo == null) {
        break missingId;
      }

      id = R.id.tvRevenueGrowNoTotal;
      DinTextView tvRevenueGrowNoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueGrowNoTotal == null) {
        break missingId;
      }

      id = R.id.tvRevenueGrowNoValue;
      DinTextView tvRevenueGrowNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueGrowNoValue == null) {
        break missingId;
      }

      id = R.id.tvRevenueGrowRate;
      DinTextView tvRevenueGrowRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueGrowRate == null) {
        break missingId;
      }

      id = R.id.tvRevenuePro;
      AppCompatTextView tvRevenuePro = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenuePro == null) {
        break missingId;
      }

      id = R.id.tvRevenueProLine;
      TextView tvRevenueProLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueProLine == null) {
        break missingId;
      }

      id = R.id.tvRevenueProNo;
      AppCompatTextView tvRevenueProNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueProNo == null) {
        break missingId;
      }

      id = R.id.tvRevenueProNoTotal;
      DinTextView tvRevenueProNoTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueProNoTotal == null) {
        break missingId;
      }

      id = R.id.tvRevenueProNoValue;
      DinTextView tvRevenueProNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueProNoValue == null) {
        break missingId;
      }

      id = R.id.tvRevenueProRate;
      DinTextView tvRevenueProRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenueProRate == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvSubTime;
      MediumBoldTextView tvSubTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so every argument is non-null as the constructor's
      // annotations require.
      return new FragmentNewStockAnalysisBinding((ConstraintLayout) rootView, clInRatio, clPe,
          clProfitGrow, clRevenueGrow, clRevenuePro, llIndustry, llMarketRequire, llPeRatio, llPrice,
          llSubLimit, llSubTime, radarChart, tv, tvInRatio, tvInRatioLine, tvInRatioNo,
          tvInRatioNoTotal, tvInRatioNoValue, tvInRatioRate, tvIndustry, tvLimit, tvMarket,
          tvMarketCode, tvPe, tvPeLine, tvPeNo, tvPeNoTotal, tvPeNoValue, tvPeRate, tvPeRatio,
          tvPrice, tvProfitGrow, tvProfitGrowLine, tvProfitGrowNo, tvProfitGrowNoTotal,
          tvProfitGrowNoValue, tvProfitGrowRate, tvRevenueGrow, tvRevenueGrowLine, tvRevenueGrowNo,
          tvRevenueGrowNoTotal, tvRevenueGrowNoValue, tvRevenueGrowRate, tvRevenuePro,
          tvRevenueProLine, tvRevenueProNo, tvRevenueProNoTotal, tvRevenueProNoValue,
          tvRevenueProRate, tvStockName, tvSubTime);
    }
    // getResourceName returns the full package:type/entry form of the id, which the message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for a missing view; an id the resources cannot name makes getResourceName throw
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
