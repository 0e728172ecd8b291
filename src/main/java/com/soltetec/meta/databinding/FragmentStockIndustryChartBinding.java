/*
 * Wraps the fragment_stock_industry_chart layout, whose root is a ConstraintLayout, in typed
 * references for a chart card. inflate builds the tree and passes its root to bind. bind requires
 * seven ids in order and throws on the first absent one. Only four of the seven views it finds
 * become fields; the others are checked for presence, passed to the constructor and dropped there.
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

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.meta.view.industry.StockIndustryChartView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentStockIndustryChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the id stockIndustryChart, so the field name does not follow the id.
   */
  @NonNull
  public final StockIndustryChartView industryChart;

  /**
   * Looked up by the id stockInfoView.
   */
  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final AppCompatTextView tvIndustryContent;

  @NonNull
  public final FontTextView tvStockReportData;

  /**
   * ivCard, tvIndustryLabel and tvStockReportLabel are taken but not assigned. After binding they
   * can be reached only by searching rootView.
   */
  public FragmentStockIndustryChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ivCard, @NonNull StockIndustryChartView industryChart,
      @NonNull StockInfoView stockInfo, @NonNull AppCompatTextView tvIndustryContent,
      @NonNull FontTextView tvIndustryLabel, @NonNull FontTextView tvStockReportData,
      @NonNull AppCompatTextView tvStockReportLabel) {
    this.rootView = rootView;
    this.industryChart = industryChart;
    this.stockInfo = stockInfo;
    this.tvIndustryContent = tvIndustryContent;
    this.tvStockReportData = tvStockReportData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockIndustryChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root gets no parent-derived layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockIndustryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_industry_chart, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockIndustryChartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView. If rootView is not a ViewGroup,
      // nothing is found and bind reports ivCard, the first id.
      id = R.id.ivCard;
      ConstraintLayout ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.stockIndustryChart;
      StockIndustryChartView industryChart = ViewBindings.findChildViewById(rootView, id);
      if (industryChart == null) {
        break missingId;
      }

      id = R.id.stockInfoView;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tvIndustryContent;
      AppCompatTextView tvIndustryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryContent == null) {
        break missingId;
      }

      id = R.id.tvIndustryLabel;
      FontTextView tvIndustryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryLabel == null) {
        break missingId;
      }

      id = R.id.tvStockReportData;
      FontTextView tvStockReportData = ViewBindings.findChildViewById(rootView, id);
      if (tvStockReportData == null) {
        break missingId;
      }

      id = R.id.tvStockReportLabel;
      AppCompatTextView tvStockReportLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStockReportLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all seven ids
      // were found.
      return new FragmentStockIndustryChartBinding((ConstraintLayout) rootView, ivCard,
          industryChart, stockInfo, tvIndustryContent, tvIndustryLabel, tvStockReportData,
          tvStockReportLabel);
    }
    // id holds the first view that was absent in check order. For example, a layout missing only
    // tvStockReportLabel passes the first six checks and the message names tvStockReportLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
