/*
 * Binds the meta_fragment_business_composition layout, exposing its pie chart, two lists, stock
 * info view and text views. bind checks ten required children in a fixed order and throws
 * NullPointerException naming the first missing one; when all exist, it passes them to the
 * constructor. The constructor stores most of them and also sets four alias fields to the same
 * objects. A fragment can therefore reach one view through either name, and a change made through
 * one name shows through the other.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.PieChart;
import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentBusinessCompositionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBusiness;

  @NonNull
  public final PieChart pieChartBusiness;

  @NonNull
  public final RecyclerView rvBusiness;

  @NonNull
  public final RecyclerView rvCompanyMaster;

  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMarketTime;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView businessRecyclerView;

  @NonNull
  public final RecyclerView companyMasterRecyclerView;

  @NonNull
  public final TextView marketTime;

  /**
   * bind passes the views in the same alphabetical-by-id order that it looks them up in.
   */
  public MetaFragmentBusinessCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBusiness, @NonNull LinearLayout llMakerTitle,
      @NonNull PieChart pieChartBusiness, @NonNull RecyclerView rvBusiness,
      @NonNull RecyclerView rvCompanyMaster, @NonNull StockInfoView stockInfo,
      @NonNull TextView tvBusiness, @NonNull MediumBoldTextView tvCompanyMaster,
      @NonNull TextView tvIncome, @NonNull TextView tvMarketTime) {
    this.rootView = rootView;
    this.clBusiness = clBusiness;
    this.pieChartBusiness = pieChartBusiness;
    this.rvBusiness = rvBusiness;
    this.rvCompanyMaster = rvCompanyMaster;
    this.stockInfo = stockInfo;
    this.tvBusiness = tvBusiness;
    this.tvIncome = tvIncome;
    this.tvMarketTime = tvMarketTime;
    // These assignments copy references, not views, so pieChart == pieChartBusiness. Configuring
    // the chart through either field changes the one chart on screen, and the same holds for the
    // other three aliases.
    this.pieChart = pieChartBusiness;
    this.businessRecyclerView = rvBusiness;
    this.companyMasterRecyclerView = rvCompanyMaster;
    this.marketTime = tvMarketTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentBusinessCompositionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentBusinessCompositionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater applies the parent's layout params but still returns
    // the layout root. The root is attached by hand below when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.meta_fragment_business_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentBusinessCompositionBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the id whose lookup failed.
    int id;
    missingId: {
      id = R.id.clBusiness;
      ConstraintLayout clBusiness = ViewBindings.findChildViewById(rootView, id);
      if (clBusiness == null) {
        break missingId;
      }

      // The result is cast to LinearLayout at this assignment. If the layout declares another
      // class under this id, this throws ClassCastException instead of reaching the null check.
      id = R.id.llMakerTitle;
      LinearLayout llMakerTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMakerTitle == null) {
        break missingId;
      }

      id = R.id.pieChartBusiness;
      PieChart pieChartBusiness = ViewBindings.findChildViewById(rootView, id);
      if (pieChartBusiness == null) {
        break missingId;
      }

      id = R.id.rvBusiness;
      RecyclerView rvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rvBusiness == null) {
        break missingId;
      }

      id = R.id.rvCompanyMaster;
      RecyclerView rvCompanyMaster = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyMaster == null) {
        break missingId;
      }

      id = R.id.stockInfo;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tvBusiness;
      TextView tvBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvBusiness == null) {
        break missingId;
      }

      // This view is typed as the newstar MediumBoldTextView, while the other text views are plain
      // TextView. A different class in the layout throws ClassCastException here.
      id = R.id.tvCompanyMaster;
      MediumBoldTextView tvCompanyMaster = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyMaster == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvMarketTime;
      TextView tvMarketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTime == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups, so any missing child is reported before
      // a root of the wrong type would be.
      return new MetaFragmentBusinessCompositionBinding((ConstraintLayout) rootView, clBusiness,
          llMakerTitle, pieChartBusiness, rvBusiness, rvCompanyMaster, stockInfo, tvBusiness,
          tvCompanyMaster, tvIncome, tvMarketTime);
    }
    // Lookups stop at the first gap. A layout missing both stockInfo and tvIncome reports only
    // stockInfo, because stockInfo is checked sixth and tvIncome ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
