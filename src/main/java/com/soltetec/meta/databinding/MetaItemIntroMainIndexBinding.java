/*
 * Binds the meta_item_intro_main_index layout: a ConstraintLayout holding a StockInfoView, a date
 * label and a set of figures, each a FontTextView value paired with a plain TextView hint. inflate
 * creates the tree and passes it to bind. bind walks a fixed sequence of ids, stops at the first
 * one it cannot find and throws naming it; only a complete walk yields a binding. The binding
 * keeps final references, so callers read and set the views through its fields after bind returns.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;

public final class MetaItemIntroMainIndexBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clRoot, since bind derives both from the one
   * inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clRoot is the layout's top element under its own id, so bind takes it by casting rootView
   * rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final StockInfoView stockInfoView;

  /**
   * Date label. Like the value views, it uses the newstar base FontTextView type.
   */
  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvDate;

  /**
   * 净利润
   */
  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvNetProfit;

  /**
   * Each value view has a matching Hint TextView beside it. bind requires every one of these
   * labels, so dropping one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvNetProfitHint;

  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvNetProfitPercent;

  @NonNull
  public final TextView tvNetProfitPercentHint;

  /**
   * 市净率
   */
  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvPbRatio;

  @NonNull
  public final TextView tvPbRatioHint;

  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvPeRatio;

  @NonNull
  public final TextView tvPeRatioHint;

  /**
   * 每股净现金
   */
  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvPerNetMoney;

  @NonNull
  public final TextView tvPerNetMoneyHint;

  /**
   * 每股收益
   */
  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvPerProfit;

  @NonNull
  public final TextView tvPerProfitHint;

  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvProfit;

  @NonNull
  public final TextView tvProfitHint;

  @NonNull
  public final com.soltetec.newstar.base.support.widget.FontTextView tvProfitPercent;

  @NonNull
  public final TextView tvProfitPercentHint;

  /**
   * Arguments arrive in the order bind resolves them. Any change to the parameter list must match
   * the call in bind, because neighbouring parameters share types and a swap would still compile.
   */
  public MetaItemIntroMainIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull StockInfoView stockInfoView,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvDate,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvNetProfit,
      @NonNull TextView tvNetProfitHint,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvNetProfitPercent,
      @NonNull TextView tvNetProfitPercentHint,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvPbRatio,
      @NonNull TextView tvPbRatioHint,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvPeRatio,
      @NonNull TextView tvPeRatioHint,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvPerNetMoney,
      @NonNull TextView tvPerNetMoneyHint,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvPerProfit,
      @NonNull TextView tvPerProfitHint,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvProfit,
      @NonNull TextView tvProfitHint,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvProfitPercent,
      @NonNull TextView tvProfitPercentHint) {
    // Every stored reference was checked non-null by bind, so the NonNull annotations hold for
    // bindings created there.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.stockInfoView = stockInfoView;
    this.tvDate = tvDate;
    this.tvNetProfit = tvNetProfit;
    this.tvNetProfitHint = tvNetProfitHint;
    this.tvNetProfitPercent = tvNetProfitPercent;
    this.tvNetProfitPercentHint = tvNetProfitPercentHint;
    this.tvPbRatio = tvPbRatio;
    this.tvPbRatioHint = tvPbRatioHint;
    this.tvPeRatio = tvPeRatio;
    this.tvPeRatioHint = tvPeRatioHint;
    this.tvPerNetMoney = tvPerNetMoney;
    this.tvPerNetMoneyHint = tvPerNetMoneyHint;
    this.tvPerProfit = tvPerProfit;
    this.tvPerProfitHint = tvPerProfitHint;
    this.tvProfit = tvProfit;
    this.tvProfitHint = tvProfitHint;
    this.tvProfitPercent = tvProfitPercent;
    this.tvProfitPercentHint = tvProfitPercentHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemIntroMainIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemIntroMainIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's ConstraintLayout; attaching only through
    // addView means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_item_intro_main_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemIntroMainIndexBinding bind(@NonNull View rootView) {
    int id;
    // The block runs about twenty lookups. id is reassigned before each one, so whichever lookup
    // first returns null leaves its own id for the message after the block.
    missingId: {
      // The root cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check can run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Both guidelines must exist in the layout. If guideline is present and guideline2 is
      // absent, the exception names R.id.guideline2.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // stockInfoView must be a StockInfoView from com.soltetec.meta.view. Any other view type under
      // this id fails at the assignment.
      id = R.id.stockInfoView;
      StockInfoView stockInfoView = ViewBindings.findChildViewById(rootView, id);
      if (stockInfoView == null) {
        break missingId;
      }

      // From here the ids are snake_case resource names. Each value view is checked just before
      // its hint, so a layout missing both tv_net_profit and tv_net_profit_hint reports
      // tv_net_profit.
      id = R.id.tv_date;
      com.soltetec.newstar.base.support.widget.FontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_net_profit;
      com.soltetec.newstar.base.support.widget.FontTextView tvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfit == null) {
        break missingId;
      }

      id = R.id.tv_net_profit_hint;
      TextView tvNetProfitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfitHint == null) {
        break missingId;
      }

      // The percent pair follows the same value-then-hint order.
      id = R.id.tv_net_profit_percent;
      com.soltetec.newstar.base.support.widget.FontTextView tvNetProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfitPercent == null) {
        break missingId;
      }

      id = R.id.tv_net_profit_percent_hint;
      TextView tvNetProfitPercentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProfitPercentHint == null) {
        break missingId;
      }

      // The two ratio pairs are checked in the order pb, then pe. A missing tv_pe_ratio is
      // reported only after all four pb and net profit checks have passed.
      id = R.id.tv_pb_ratio;
      com.soltetec.newstar.base.support.widget.FontTextView tvPbRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPbRatio == null) {
        break missingId;
      }

      id = R.id.tv_pb_ratio_hint;
      TextView tvPbRatioHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPbRatioHint == null) {
        break missingId;
      }

      id = R.id.tv_pe_ratio;
      com.soltetec.newstar.base.support.widget.FontTextView tvPeRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvPeRatio == null) {
        break missingId;
      }

      id = R.id.tv_pe_ratio_hint;
      TextView tvPeRatioHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPeRatioHint == null) {
        break missingId;
      }

      // Per-share pairs come next, net money before profit.
      id = R.id.tv_per_net_money;
      com.soltetec.newstar.base.support.widget.FontTextView tvPerNetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPerNetMoney == null) {
        break missingId;
      }

      id = R.id.tv_per_net_money_hint;
      TextView tvPerNetMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPerNetMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_per_profit;
      com.soltetec.newstar.base.support.widget.FontTextView tvPerProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPerProfit == null) {
        break missingId;
      }

      id = R.id.tv_per_profit_hint;
      TextView tvPerProfitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPerProfitHint == null) {
        break missingId;
      }

      // The profit pair and then the profit percent pair close the sequence.
      // tv_profit_percent_hint is the last id checked.
      id = R.id.tv_profit;
      com.soltetec.newstar.base.support.widget.FontTextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_hint;
      TextView tvProfitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitHint == null) {
        break missingId;
      }

      id = R.id.tv_profit_percent;
      com.soltetec.newstar.base.support.widget.FontTextView tvProfitPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercent == null) {
        break missingId;
      }

      // If this final lookup fails, every earlier view was found and the error names
      // tv_profit_percent_hint alone.
      id = R.id.tv_profit_percent_hint;
      TextView tvProfitPercentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitPercentHint == null) {
        break missingId;
      }

      // Reaching the return means all lookups were non-null. The repeated root cast is redundant
      // with clRoot but gives the same object.
      return new MetaItemIntroMainIndexBinding((ConstraintLayout) rootView, clRoot, guideline,
          guideline2, stockInfoView, tvDate, tvNetProfit, tvNetProfitHint, tvNetProfitPercent,
          tvNetProfitPercentHint, tvPbRatio, tvPbRatioHint, tvPeRatio, tvPeRatioHint,
          tvPerNetMoney, tvPerNetMoneyHint, tvPerProfit, tvPerProfitHint, tvProfit, tvProfitHint,
          tvProfitPercent, tvProfitPercentHint);
    }
    // Reached only through a break. id still holds the failed lookup's id, which getResourceName
    // turns into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
