/*
 * Binds the chip distribute layout's views to typed final fields: the horizontal bar chart, its
 * text, the progress bar, the stock info view, and the cost, focus and price texts. Both inflate
 * overloads inflate the layout and hand its root to bind, which searches the root's children for
 * each required id in a fixed order. If every id is found, bind calls the constructor, which only
 * stores the views that become fields. If one is absent, bind throws naming the first missing id.
 * The constructor makes no lookup of its own, so every field comes from bind.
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

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.meta.widget.chart.distribute.AiStockProgressBar;
import com.soltetec.meta.widget.chart.distribute.ChipDetailHorizontalBarChart;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * Every field is final and is set once from a view that bind has already proven non-null.
 */
public final class MetaLayoutChipDistributeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipDetailHorizontalBarChart chipDistributeChart;

  @NonNull
  public final TextView chipDistributeText;

  @NonNull
  public final AiStockProgressBar progressBar;

  @NonNull
  public final StockInfoView stockInfoView;

  @NonNull
  public final TextView tvAnalysePeriod;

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

  /**
   * Parameters follow bind's lookup order position by position. Adding a field needs a lookup in
   * bind, a parameter here at the matching spot, and an assignment below.
   */
  public MetaLayoutChipDistributeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipDetailHorizontalBarChart chipDistributeChart,
      @NonNull TextView chipDistributeText, @NonNull LinearLayout chipDistributionTag,
      @NonNull ConstraintLayout clDistributePlayer, @NonNull LinearLayout llContainerLeft,
      @NonNull LinearLayout llContainerMiddle, @NonNull LinearLayout llContainerRight,
      @NonNull ConstraintLayout percentGroupLayout, @NonNull AiStockProgressBar progressBar,
      @NonNull StockInfoView stockInfoView, @NonNull TextView tvAnalysePeriod,
      @NonNull TextView tvCostRange, @NonNull FontAutoTextView tvDistributeDate,
      @NonNull TextView tvFocus, @NonNull FontAutoTextView tvLabel1,
      @NonNull FontTextView tvNinetyCost, @NonNull FontTextView tvNinetyFocus,
      @NonNull FontAutoTextView tvNowPrice, @NonNull TextView tvNowPriceLabel,
      @NonNull FontAutoTextView tvPercentText, @NonNull FontAutoTextView tvProfitPercent,
      @NonNull TextView tvRiseText, @NonNull FontTextView tvSeventyCost,
      @NonNull FontTextView tvSeventyFocus) {
    this.rootView = rootView;
    this.chipDistributeChart = chipDistributeChart;
    this.chipDistributeText = chipDistributeText;
    this.progressBar = progressBar;
    this.stockInfoView = stockInfoView;
    this.tvAnalysePeriod = tvAnalysePeriod;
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
  }

  /**
   * Overrides ViewBinding's View return type with ConstraintLayout, so the root needs no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params, and the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static MetaLayoutChipDistributeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutChipDistributeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. Attaching here would make
    // LayoutInflater return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.meta_layout_chip_distribute_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so if an id is missing the exception is thrown with the
    // view already in parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a ConstraintLayout and whose children carry all of these
   * ids. The search covers children only, so rootView's own id is never matched.
   */
  @NonNull
  public static MetaLayoutChipDistributeViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the failing id can be reported below.
    int id;
    // A null from any lookup breaks out of this block with id still naming that lookup. The
    // constructor call is then skipped and control reaches the throw below.
    missingId: {
      id = R.id.chipDistributeChart;
      ChipDetailHorizontalBarChart chipDistributeChart = ViewBindings.findChildViewById(rootView, id);
      if (chipDistributeChart == null) {
        break missingId;
      }

      id = R.id.chipDistributeText;
      TextView chipDistributeText = ViewBindings.findChildViewById(rootView, id);
      if (chipDistributeText == null) {
        break missingId;
      }

      id = R.id.chipDistributionTag;
      LinearLayout chipDistributionTag = ViewBindings.findChildViewById(rootView, id);
      if (chipDistributionTag == null) {
        break missingId;
      }

      id = R.id.cl_distribute_player;
      ConstraintLayout clDistributePlayer = ViewBindings.findChildViewById(rootView, id);
      if (clDistributePlayer == null) {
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

      id = R.id.tv_analyse_period;
      TextView tvAnalysePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysePeriod == null) {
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

      // The cast runs only after every lookup has succeeded. So when an id is missing, the
      // missing-id error is reported even if the root is not a ConstraintLayout.
      return new MetaLayoutChipDistributeViewBinding((ConstraintLayout) rootView,
          chipDistributeChart, chipDistributeText, chipDistributionTag, clDistributePlayer,
          llContainerLeft, llContainerMiddle, llContainerRight, percentGroupLayout, progressBar,
          stockInfoView, tvAnalysePeriod, tvCostRange, tvDistributeDate, tvFocus, tvLabel1,
          tvNinetyCost, tvNinetyFocus, tvNowPrice, tvNowPriceLabel, tvPercentText, tvProfitPercent,
          tvRiseText, tvSeventyCost, tvSeventyFocus);
    }
    // Example: a layout lacking only tv_analyse_period passes the ten earlier checks, breaks with
    // id set to R.id.tv_analyse_period, and produces a name ending in id/tv_analyse_period. Later
    // ids are not checked, so only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field from an unfound view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
