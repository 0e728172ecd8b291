/*
 * Exposes the views of the fragment_main_fund_chart_view layout: a BarChart, a StockInfoView,
 * FrameLayout and LinearLayout containers, and TextView and MediumBoldTextView labels. inflate
 * builds the layout and passes its root to bind. bind resolves nineteen ids in a fixed order and
 * constructs the binding only when all of them are present. The first one missing stops the search
 * and is named in a NullPointerException. Fields are final and set once by the constructor, so a
 * binding keeps pointing at the views of the layout it came from.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.BarChart;
import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentMainFundChartViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final FrameLayout flContainerBottom;

  @NonNull
  public final FrameLayout flContainerMiddle;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final TextView tvEntryHint;

  @NonNull
  public final MediumBoldTextView tvEntryMoney;

  @NonNull
  public final MediumBoldTextView tvIndustry;

  @NonNull
  public final TextView tvIndustryHint;

  @NonNull
  public final MediumBoldTextView tvRank;

  @NonNull
  public final TextView tvRankHint;

  @NonNull
  public final MediumBoldTextView tvUpLimit;

  @NonNull
  public final TextView tvUpLimitHint;

  /** The view bind already passes in under this id; the fragment reads it. */
  @NonNull
  public final LinearLayout flContainerTop;

  /**
   * Parameter order must match the call in bind. Several neighbouring parameters share a type
   * (four LinearLayoutCompat, several TextView and MediumBoldTextView), so a swapped argument
   * would still compile and wire the wrong view.
   */
  public FragmentMainFundChartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarChart chart, @NonNull FrameLayout flContainerBottom,
      @NonNull FrameLayout flContainerMiddle, @NonNull LinearLayout flContainerTop,
      @NonNull LinearLayout llDateContainer, @NonNull LinearLayoutCompat llFirstMsg,
      @NonNull LinearLayoutCompat llIndustry, @NonNull LinearLayoutCompat llSecondMsg,
      @NonNull LinearLayoutCompat llUpLimit, @NonNull StockInfoView stockInfo,
      @NonNull TextView tvEntryHint, @NonNull MediumBoldTextView tvEntryMoney,
      @NonNull MediumBoldTextView tvIndustry, @NonNull TextView tvIndustryHint,
      @NonNull MediumBoldTextView tvRank, @NonNull TextView tvRankHint,
      @NonNull AppCompatTextView tvTitle, @NonNull MediumBoldTextView tvUpLimit,
      @NonNull TextView tvUpLimitHint) {
    this.rootView = rootView;
    this.chart = chart;
    this.flContainerBottom = flContainerBottom;
    this.flContainerMiddle = flContainerMiddle;
    this.llDateContainer = llDateContainer;
    this.stockInfo = stockInfo;
    this.tvEntryHint = tvEntryHint;
    this.tvEntryMoney = tvEntryMoney;
    this.tvIndustry = tvIndustry;
    this.tvIndustryHint = tvIndustryHint;
    this.tvRank = tvRank;
    this.tvRankHint = tvRankHint;
    this.tvUpLimit = tvUpLimit;
    this.tvUpLimitHint = tvUpLimitHint;
    this.flContainerTop = flContainerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFundChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent layout params; the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFundChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the return value is the layout root; attachment
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_main_fund_chart_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFundChartViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last assigned value survives a break
    // and can be reported below.
    int id;
    missingId: {
      // Lookups run in this order; if several views are missing, only the first is reported, so
      // fixing one can reveal the next.
      id = R.id.chart;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another type under the same id throws ClassCastException instead of
      // reaching the missing-id path.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.flContainerBottom;
      FrameLayout flContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (flContainerBottom == null) {
        break missingId;
      }

      id = R.id.flContainerMiddle;
      FrameLayout flContainerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (flContainerMiddle == null) {
        break missingId;
      }

      id = R.id.flContainerTop;
      LinearLayout flContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (flContainerTop == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.llFirstMsg;
      // The four LinearLayoutCompat lookups take part in the all-or-nothing check like every other
      // id: if any one is absent, bind throws even when all the rest were found.
      LinearLayoutCompat llFirstMsg = ViewBindings.findChildViewById(rootView, id);
      if (llFirstMsg == null) {
        break missingId;
      }

      id = R.id.llIndustry;
      LinearLayoutCompat llIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llIndustry == null) {
        break missingId;
      }

      id = R.id.llSecondMsg;
      LinearLayoutCompat llSecondMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSecondMsg == null) {
        break missingId;
      }

      id = R.id.llUpLimit;
      LinearLayoutCompat llUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (llUpLimit == null) {
        break missingId;
      }

      id = R.id.stockInfo;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tvEntryHint;
      TextView tvEntryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryHint == null) {
        break missingId;
      }

      id = R.id.tvEntryMoney;
      MediumBoldTextView tvEntryMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryMoney == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      MediumBoldTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tvIndustryHint;
      TextView tvIndustryHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryHint == null) {
        break missingId;
      }

      id = R.id.tvRank;
      MediumBoldTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvRankHint;
      TextView tvRankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRankHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // tvTitle is the only lookup resolved as an AppCompatTextView, and it too must be present
      // for bind to succeed.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpLimit;
      MediumBoldTextView tvUpLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimit == null) {
        break missingId;
      }

      id = R.id.tvUpLimitHint;
      TextView tvUpLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpLimitHint == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentMainFundChartViewBinding((ConstraintLayout) rootView, chart,
          flContainerBottom, flContainerMiddle, flContainerTop, llDateContainer, llFirstMsg,
          llIndustry, llSecondMsg, llUpLimit, stockInfo, tvEntryHint, tvEntryMoney, tvIndustry,
          tvIndustryHint, tvRank, tvRankHint, tvTitle, tvUpLimit, tvUpLimitHint);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the view. It throws Resources.NotFoundException itself if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
