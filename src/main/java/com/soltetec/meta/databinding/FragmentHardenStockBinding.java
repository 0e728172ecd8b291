/*
 * Holds typed references to the views of the fragment_harden_stock layout, whose root must be a
 * LinearLayoutCompat. Each inflate call builds the view tree and passes its root to bind. bind
 * looks up every required child by id in a fixed order and hands the found views to the
 * constructor, which keeps them as public final fields. bind returns a binding only once every
 * lookup has succeeded, so callers can use its fields without null checks. After construction the
 * binding holds no other state, and getRoot returns the same root every time.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.SimpleKlineChartView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * The fields are final, so a binding always points at the one view tree it was built from; a new
 * tree needs a fresh inflate or bind.
 */
public final class FragmentHardenStockBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts the view it receives to this
   * type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView expandedText;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivRong;

  @NonNull
  public final ImageView ivTong;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvChgPct;

  @NonNull
  public final FontTextView tvDayAvg;

  @NonNull
  public final FontTextView tvEndTime;

  @NonNull
  public final FontTextView tvLabel;

  @NonNull
  public final FontTextView tvLimitShare;

  @NonNull
  public final FontTextView tvLimitShareFloat;

  @NonNull
  public final FontTextView tvLimitUpOrder;

  @NonNull
  public final FontTextView tvLimitUpOrderPercent;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvSealTime;

  @NonNull
  public final FontTextView tvTodayOrderPercent;

  @NonNull
  public final FontTextView tvAmountDesc;

  /**
   * The parameters follow the order in which bind looks the views up, so adding a view means
   * changing bind's lookups, this signature and the call at the end of bind together.
   */
  public FragmentHardenStockBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTop, @NonNull TextView expandedText, @NonNull ImageView ivCountry,
      @NonNull ImageView ivLevel, @NonNull ImageView ivRong, @NonNull ImageView ivTong,
      @NonNull SimpleKlineChartView klineChart, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llDayAvg, @NonNull LinearLayoutCompat llEndTime,
      @NonNull LinearLayoutCompat llFirstSealTime, @NonNull LinearLayoutCompat llLimitShare,
      @NonNull LinearLayoutCompat llLimitShareFloatRate,
      @NonNull LinearLayoutCompat llLimitUpOrder,
      @NonNull LinearLayoutCompat llLimitUpOrderPercent, @NonNull LinearLayoutCompat llTodayOrder,
      @NonNull StockInfoView stockInfo, @NonNull FontTextView tvAmount,
      @NonNull AppCompatTextView tvAmountDesc, @NonNull FontTextView tvChgPct,
      @NonNull FontTextView tvDayAvg, @NonNull FontTextView tvEndTime,
      @NonNull FontTextView tvLabel, @NonNull FontTextView tvLimitShare,
      @NonNull FontTextView tvLimitShareFloat, @NonNull FontTextView tvLimitUpOrder,
      @NonNull FontTextView tvLimitUpOrderPercent, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvSealTime, @NonNull FontTextView tvTodayOrderPercent) {
    this.rootView = rootView;
    this.expandedText = expandedText;
    this.ivCountry = ivCountry;
    this.ivLevel = ivLevel;
    this.ivRong = ivRong;
    this.ivTong = ivTong;
    this.llBottom = llBottom;
    this.stockInfo = stockInfo;
    this.tvAmount = tvAmount;
    this.tvChgPct = tvChgPct;
    this.tvDayAvg = tvDayAvg;
    this.tvEndTime = tvEndTime;
    this.tvLabel = tvLabel;
    this.tvLimitShare = tvLimitShare;
    this.tvLimitShareFloat = tvLimitShareFloat;
    this.tvLimitUpOrder = tvLimitUpOrder;
    this.tvLimitUpOrderPercent = tvLimitUpOrderPercent;
    this.tvPrice = tvPrice;
    this.tvSealTime = tvSealTime;
    this.tvTodayOrderPercent = tvTodayOrderPercent;
    this.tvAmountDesc = rootView.findViewById(R.id.tv_amount_desc);
  }

  /**
   * Typed as LinearLayoutCompat so callers need no cast to use layout-specific methods on the
   * root.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentHardenStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHardenStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets LayoutInflater build layout params for the
    // root from parent's type without adding it yet; with a null parent the root's layout_
    // attributes are not turned into params.
    View root = inflater.inflate(R.layout.fragment_harden_stock, parent, false);
    // Attaching happens after inflation, by hand; attachToParent true with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same subtree whether or not it was just attached, so the lookups give the same
    // result either way.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout and fails fast if any required child is
   * absent, rather than returning a binding with null fields.
   */
  @NonNull
  public static FragmentHardenStockBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup that finds nothing breaks out of this block and skips the return, so control
    // reaches the throw below only when a view is missing. The first missing view in order wins:
    // if both ivLevel and tvPrice were absent, id would still hold R.id.ivLevel when the break
    // happens.
    missingId: {
      id = R.id.clTop;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // gives null when rootView is not a ViewGroup or no descendant has this id.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.expandedText;
      TextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivRong;
      ImageView ivRong = ViewBindings.findChildViewById(rootView, id);
      if (ivRong == null) {
        break missingId;
      }

      id = R.id.ivTong;
      ImageView ivTong = ViewBindings.findChildViewById(rootView, id);
      if (ivTong == null) {
        break missingId;
      }

      id = R.id.kline_chart;
      SimpleKlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDayAvg;
      LinearLayoutCompat llDayAvg = ViewBindings.findChildViewById(rootView, id);
      if (llDayAvg == null) {
        break missingId;
      }

      id = R.id.llEndTime;
      LinearLayoutCompat llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.llFirstSealTime;
      LinearLayoutCompat llFirstSealTime = ViewBindings.findChildViewById(rootView, id);
      if (llFirstSealTime == null) {
        break missingId;
      }

      id = R.id.llLimitShare;
      LinearLayoutCompat llLimitShare = ViewBindings.findChildViewById(rootView, id);
      if (llLimitShare == null) {
        break missingId;
      }

      id = R.id.llLimitShareFloatRate;
      LinearLayoutCompat llLimitShareFloatRate = ViewBindings.findChildViewById(rootView, id);
      if (llLimitShareFloatRate == null) {
        break missingId;
      }

      id = R.id.llLimitUpOrder;
      LinearLayoutCompat llLimitUpOrder = ViewBindings.findChildViewById(rootView, id);
      if (llLimitUpOrder == null) {
        break missingId;
      }

      id = R.id.llLimitUpOrderPercent;
      LinearLayoutCompat llLimitUpOrderPercent = ViewBindings.findChildViewById(rootView, id);
      if (llLimitUpOrderPercent == null) {
        break missingId;
      }

      id = R.id.llTodayOrder;
      LinearLayoutCompat llTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTodayOrder == null) {
        break missingId;
      }

      id = R.id.stock_info;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_desc;
      AppCompatTextView tvAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_chg_pct;
      FontTextView tvChgPct = ViewBindings.findChildViewById(rootView, id);
      if (tvChgPct == null) {
        break missingId;
      }

      id = R.id.tvDayAvg;
      FontTextView tvDayAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAvg == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      FontTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLimitShare;
      FontTextView tvLimitShare = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitShare == null) {
        break missingId;
      }

      id = R.id.tvLimitShareFloat;
      FontTextView tvLimitShareFloat = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitShareFloat == null) {
        break missingId;
      }

      id = R.id.tvLimitUpOrder;
      FontTextView tvLimitUpOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitUpOrder == null) {
        break missingId;
      }

      id = R.id.tvLimitUpOrderPercent;
      FontTextView tvLimitUpOrderPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitUpOrderPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSealTime;
      FontTextView tvSealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSealTime == null) {
        break missingId;
      }

      id = R.id.tvTodayOrderPercent;
      FontTextView tvTodayOrderPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrderPercent == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the cast assumes the layout's root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new FragmentHardenStockBinding((LinearLayoutCompat) rootView, clTop, expandedText,
          ivCountry, ivLevel, ivRong, ivTong, klineChart, llBottom, llDayAvg, llEndTime,
          llFirstSealTime, llLimitShare, llLimitShareFloatRate, llLimitUpOrder,
          llLimitUpOrderPercent, llTodayOrder, stockInfo, tvAmount, tvAmountDesc, tvChgPct,
          tvDayAvg, tvEndTime, tvLabel, tvLimitShare, tvLimitShareFloat, tvLimitUpOrder,
          tvLimitUpOrderPercent, tvPrice, tvSealTime, tvTodayOrderPercent);
    }
    // getResourceName turns the failed id into its package:type/entry name, so the message names
    // the view by its layout id rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here, so a mismatch between the layout and this class shows up at bind time instead
    // of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
