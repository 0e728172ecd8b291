/*
 * Binds the views of the chip diagnosis layout to typed final fields, so callers can reach the
 * kline chart, the chip distribution chart, the cost and focus texts and the stock info view
 * without repeating lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind searches the root's children for each required id in a fixed order, and either builds the
 * binding or throws naming the first id it could not find. The constructor stores the views that
 * bind passes in and makes one extra lookup, for chipShapeRoot. An instance holds no state beyond
 * these references into the one inflated tree.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.SimpleKlineChartView;
import com.soltetec.meta.ui.fragment.chip.SimpleChipDistributeChart;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.meta.widget.chart.distribute.AiStockProgressBar;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Every field except chipShapeRoot is filled from a view that bind has already found, so those
 * fields are non-null once bind returns.
 */
public final class MetaLayoutChipDiagnosisViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleChipDistributeChart chipDistributeChart;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivShapeTypeDesc;

  @NonNull
  public final SimpleKlineChartView klineChart;

  @NonNull
  public final LinearLayoutCompat llChipShapeDesc;

  @NonNull
  public final LinearLayoutCompat llKlineAndChipPanel;

  @NonNull
  public final AiStockProgressBar progressBar;

  @NonNull
  public final StockInfoView stockInfoView;

  @NonNull
  public final FontTextView tvAvgPriceValue;

  @NonNull
  public final TextView tvCostRange;

  @NonNull
  public final FontAutoTextView tvDistributeDate;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final FontTextView tvNinetyCost;

  @NonNull
  public final FontTextView tvNinetyFocus;

  @NonNull
  public final FontAutoTextView tvNowPrice;

  @NonNull
  public final TextView tvNowPriceLabel;

  @NonNull
  public final FontAutoTextView tvPercentText;

  @NonNull
  public final TextView tvRiseText;

  @NonNull
  public final FontTextView tvSeventyCost;

  @NonNull
  public final FontTextView tvSeventyFocus;

  @NonNull
  public final AppCompatTextView tvShapeSummary;

  @NonNull
  public final MediumBoldTextView tvShapeTypeName;

  @NonNull
  public final FontTextView tvStockPrice;

  @NonNull
  public final FontTextView tvStockRatio;

  /**
   * This is the one field that bind does not look up; the constructor resolves it from rootView
   * instead.
   */
  @NonNull
  public final View chipShapeRoot;

  /**
   * Parameters arrive in the order bind looks the views up. Adding a field therefore needs three
   * changes in step: a lookup in bind, a parameter here in the matching position, and an
   * assignment below.
   */
  public MetaLayoutChipDiagnosisViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleChipDistributeChart chipDistributeChart, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clDistributePlayer, @NonNull AppCompatImageView ivShapeTypeDesc,
      @NonNull SimpleKlineChartView klineChart, @NonNull LinearLayoutCompat llChipShapeDesc,
      @NonNull LinearLayout llContainerLeft, @NonNull LinearLayout llContainerMiddle,
      @NonNull LinearLayout llContainerRight, @NonNull LinearLayoutCompat llKlineAndChipPanel,
      @NonNull ConstraintLayout percentGroupLayout, @NonNull AiStockProgressBar progressBar,
      @NonNull StockInfoView stockInfoView, @NonNull AppCompatTextView tvAvgPriceLabel,
      @NonNull FontTextView tvAvgPriceValue, @NonNull TextView tvCostRange,
      @NonNull FontAutoTextView tvDistributeDate, @NonNull TextView tvFocus,
      @NonNull FontAutoTextView tvLabel1, @NonNull FontTextView tvNinetyCost,
      @NonNull FontTextView tvNinetyFocus, @NonNull FontAutoTextView tvNowPrice,
      @NonNull TextView tvNowPriceLabel, @NonNull FontAutoTextView tvPercentText,
      @NonNull FontAutoTextView tvProfitPercent, @NonNull TextView tvRiseText,
      @NonNull FontTextView tvSeventyCost, @NonNull FontTextView tvSeventyFocus,
      @NonNull AppCompatTextView tvShapeSummary, @NonNull MediumBoldTextView tvShapeTypeLabel,
      @NonNull MediumBoldTextView tvShapeTypeName, @NonNull FontTextView tvStockPrice,
      @NonNull FontTextView tvStockRatio) {
    this.rootView = rootView;
    this.chipDistributeChart = chipDistributeChart;
    this.clRoot = root;
    this.ivShapeTypeDesc = ivShapeTypeDesc;
    this.klineChart = klineChart;
    this.llChipShapeDesc = llChipShapeDesc;
    this.llKlineAndChipPanel = llKlineAndChipPanel;
    this.progressBar = progressBar;
    this.stockInfoView = stockInfoView;
    this.tvAvgPriceValue = tvAvgPriceValue;
    this.tvCostRange = tvCostRange;
    this.tvDistributeDate = tvDistributeDate;
    this.tvFocus = tvFocus;
    this.tvNinetyCost = tvNinetyCost;
    this.tvNinetyFocus = tvNinetyFocus;
    this.tvNowPrice = tvNowPrice;
    this.tvNowPriceLabel = tvNowPriceLabel;
    this.tvPercentText = tvPercentText;
    this.tvRiseText = tvRiseText;
    this.tvSeventyCost = tvSeventyCost;
    this.tvSeventyFocus = tvSeventyFocus;
    this.tvShapeSummary = tvShapeSummary;
    this.tvShapeTypeName = tvShapeTypeName;
    this.tvStockPrice = tvStockPrice;
    this.tvStockRatio = tvStockRatio;
    // View.findViewById checks rootView itself and then all of its descendants. Because this runs
    // in the constructor, a caller that builds the binding directly, without bind, also gets the
    // view resolved.
    this.chipShapeRoot = rootView.findViewById(R.id.chipShapeRoot);
  }

  /**
   * Overrides ViewBinding's View return type with ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes are then not turned into layout params,
   * and the view is left unattached, so the caller must add it to a container.
   */
  @NonNull
  public static MetaLayoutChipDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutChipDiagnosisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as the source of layout params while leaving the root detached.
    // Adding it by hand afterwards means the inflated ConstraintLayout is what reaches bind; when
    // inflating with attachment, LayoutInflater returns the parent instead.
    View root = inflater.inflate(R.layout.meta_layout_chip_diagnosis_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing id throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one from inflate. Lookups search only
   * rootView's children, so rootView must be the layout's top ConstraintLayout.
   */
  @NonNull
  public static MetaLayoutChipDiagnosisViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the failing id can be reported below.
    int id;
    // The labeled block gives every failure a single exit. A null lookup breaks out with id still
    // holding that lookup's id, the constructor call is skipped, and control falls to the throw
    // after the block.
    missingId: {
      id = R.id.chipDistributeChart;
      // findChildViewById returns null when no child of rootView carries the id, or when rootView
      // is not a ViewGroup.
      SimpleChipDistributeChart chipDistributeChart = ViewBindings.findChildViewById(rootView, id);
      if (chipDistributeChart == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-id error, unless chipDistributeChart was
      // already missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.cl_distribute_player;
      ConstraintLayout clDistributePlayer = ViewBindings.findChildViewById(rootView, id);
      if (clDistributePlayer == null) {
        break missingId;
      }

      id = R.id.ivShapeTypeDesc;
      AppCompatImageView ivShapeTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeTypeDesc == null) {
        break missingId;
      }

      id = R.id.klineChart;
      SimpleKlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.llChipShapeDesc;
      LinearLayoutCompat llChipShapeDesc = ViewBindings.findChildViewById(rootView, id);
      if (llChipShapeDesc == null) {
        break missingId;
      }

      id = R.id.ll_container_left;
      LinearLayout llContainerLeft = ViewBindings.findChildViewById(rootView, id);
      if (llContainerLeft == null) {
        break missingId;
      }

      id = R.id.ll_container_middle;
      LinearLayout llContainerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llContainerMiddle == null) {
        break missingId;
      }

      id = R.id.ll_container_right;
      LinearLayout llContainerRight = ViewBindings.findChildViewById(rootView, id);
      if (llContainerRight == null) {
        break missingId;
      }

      id = R.id.llKlineAndChipPanel;
      LinearLayoutCompat llKlineAndChipPanel = ViewBindings.findChildViewById(rootView, id);
      if (llKlineAndChipPanel == null) {
        break missingId;
      }

      id = R.id.percent_group_layout;
      ConstraintLayout percentGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentGroupLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AiStockProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stockInfoView;
      StockInfoView stockInfoView = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoView == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceLabel;
      AppCompatTextView tvAvgPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgPriceValue;
      FontTextView tvAvgPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_cost_range;
      TextView tvCostRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCostRange == null) {
        break missingId;
      }

      id = R.id.tv_distribute_date;
      FontAutoTextView tvDistributeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributeDate == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      FontAutoTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvNinetyCost;
      FontTextView tvNinetyCost = ViewBindings.findChildViewById(rootView, id);
      if (tvNinetyCost == null) {
        break missingId;
      }

      id = R.id.tvNinetyFocus;
      FontTextView tvNinetyFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvNinetyFocus == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      FontAutoTextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_now_price_label;
      TextView tvNowPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_percent_text;
      FontAutoTextView tvPercentText = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentText == null) {
        break missingId;
      }

      id = R.id.tvProfitPercent;
      FontAutoTextView tvProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercent == null) {
        break missingId;
      }

      id = R.id.tv_rise_text;
      TextView tvRiseText = ViewBindings.findChildViewById(rootView, id);
      if (tvRiseText == null) {
        break missingId;
      }

      id = R.id.tvSeventyCost;
      FontTextView tvSeventyCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventyCost == null) {
        break missingId;
      }

      id = R.id.tvSeventyFocus;
      FontTextView tvSeventyFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventyFocus == null) {
        break missingId;
      }

      id = R.id.tvShapeSummary;
      AppCompatTextView tvShapeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeSummary == null) {
        break missingId;
      }

      id = R.id.tvShapeTypeLabel;
      MediumBoldTextView tvShapeTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeTypeLabel == null) {
        break missingId;
      }

      id = R.id.tvShapeTypeName;
      MediumBoldTextView tvShapeTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvShapeTypeName == null) {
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

      // Reached only when every lookup succeeded. rootView is cast again for the first argument
      // and gives the same object as root.
      return new MetaLayoutChipDiagnosisViewBinding((ConstraintLayout) rootView, chipDistributeChart,
          root, clDistributePlayer, ivShapeTypeDesc, klineChart, llChipShapeDesc, llContainerLeft,
          llContainerMiddle, llContainerRight, llKlineAndChipPanel, percentGroupLayout, progressBar,
          stockInfoView, tvAvgPriceLabel, tvAvgPriceValue, tvCostRange, tvDistributeDate, tvFocus,
          tvLabel1, tvNinetyCost, tvNinetyFocus, tvNowPrice, tvNowPriceLabel, tvPercentText,
          tvProfitPercent, tvRiseText, tvSeventyCost, tvSeventyFocus, tvShapeSummary,
          tvShapeTypeLabel, tvShapeTypeName, tvStockPrice, tvStockRatio);
    }
    // Example: if tvFocus alone is absent, the checks pass up to tv_distribute_date, id becomes
    // R.id.tvFocus, the break skips the later lookups, and getResourceName turns the int into a
    // name ending in id/tvFocus. Only the first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned half built, so callers never see a field
    // that is null because a lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
