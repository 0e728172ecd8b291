/*
 * Wraps the view tree of the meta_fragment_market_analysis layout, whose root is a
 * ConstraintLayout holding three SimpleAvgChart views, a stock header row and three name/percent
 * text pairs. The inflate methods produce the tree and delegate to bind. bind resolves twenty-four
 * child IDs in a fixed order and calls the constructor only when every one is found. A single
 * absent ID aborts the whole binding with a NullPointerException naming that ID. No partially
 * filled binding is ever returned. The public final fields are assigned once in the constructor
 * and give callers direct typed access without further lookups.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.simple.SimpleAvgChart;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaFragmentMarketAnalysisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleAvgChart avgChartCyb;

  @NonNull
  public final SimpleAvgChart avgChartSh;

  @NonNull
  public final SimpleAvgChart avgChartSz;

  @NonNull
  public final FrameLayout layerChartContainer;

  @NonNull
  public final LinearLayoutCompat layerChartTimeContainer;

  @NonNull
  public final View layerDivider;

  @NonNull
  public final AppCompatTextView layerMarketStatus;

  @NonNull
  public final AppCompatImageView layerMarketStatusIcon;

  @NonNull
  public final MediumBoldTextView layerStockName;

  @NonNull
  public final DinTextView layerStockPercent;

  @NonNull
  public final DinTextView layerStockPrice;

  @NonNull
  public final LinearLayoutCompat llcCybContainer;

  @NonNull
  public final LinearLayoutCompat llcShContainer;

  @NonNull
  public final LinearLayoutCompat llcStockContainer;

  @NonNull
  public final LinearLayoutCompat llcSzContainer;

  @NonNull
  public final AppCompatTextView tvCybName;

  @NonNull
  public final DinTextView tvCybPercent;

  @NonNull
  public final AppCompatTextView tvShName;

  @NonNull
  public final DinTextView tvShPercent;

  @NonNull
  public final AppCompatTextView tvSzName;

  @NonNull
  public final DinTextView tvSzPercent;

  public MetaFragmentMarketAnalysisBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleAvgChart avgChartCyb,
      @NonNull SimpleAvgChart avgChartSh, @NonNull SimpleAvgChart avgChartSz, @NonNull FrameLayout layerChartContainer,
      @NonNull LinearLayoutCompat layerChartTimeContainer, @NonNull View layerDivider, @NonNull LinearLayoutCompat layerHeadHolder,
      @NonNull AppCompatTextView layerMarketStatus, @NonNull AppCompatImageView layerMarketStatusIcon,
      @NonNull MediumBoldTextView layerStockName, @NonNull DinTextView layerStockPercent, @NonNull DinTextView layerStockPrice,
      @NonNull LinearLayoutCompat llIndexView, @NonNull LinearLayoutCompat llcCybContainer,
      @NonNull LinearLayoutCompat llcShContainer, @NonNull LinearLayoutCompat llcStockContainer,
      @NonNull LinearLayoutCompat llcSunRainContainer, @NonNull LinearLayoutCompat llcSzContainer,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvCybName, @NonNull DinTextView tvCybPercent,
      @NonNull AppCompatTextView tvShName, @NonNull DinTextView tvShPercent, @NonNull AppCompatTextView tvSzName,
      @NonNull DinTextView tvSzPercent) {
    this.rootView = rootView;
    this.avgChartCyb = avgChartCyb;
    this.avgChartSh = avgChartSh;
    this.avgChartSz = avgChartSz;
    this.layerChartContainer = layerChartContainer;
    this.layerChartTimeContainer = layerChartTimeContainer;
    this.layerDivider = layerDivider;
    this.layerMarketStatus = layerMarketStatus;
    this.layerMarketStatusIcon = layerMarketStatusIcon;
    this.layerStockName = layerStockName;
    this.layerStockPercent = layerStockPercent;
    this.layerStockPrice = layerStockPrice;
    this.llcCybContainer = llcCybContainer;
    this.llcShContainer = llcShContainer;
    this.llcStockContainer = llcStockContainer;
    this.llcSzContainer = llcSzContainer;
    this.tvCybName = tvCybName;
    this.tvCybPercent = tvCybPercent;
    this.tvShName = tvShName;
    this.tvShPercent = tvShPercent;
    this.tvSzName = tvSzName;
    this.tvSzPercent = tvSzPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentMarketAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: the root is inflated with no parent, so it carries no container layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentMarketAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent shape the root's layout
    // params. Attachment is done separately below, so the returned root is always the layout's own
    // root view rather than the parent.
    View root = inflater.inflate(R.layout.meta_fragment_market_analysis, parent, false);
    // attachToParent true with a null parent would call addView on null, so callers asking for
    // attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentMarketAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one exit. Each step writes its ID into id first, then
    // breaks on a miss, so control jumps past the return to the throw with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.avg_chart_cyb;
      // findChildViewById returns null when no descendant of rootView has this ID. A match is
      // assigned to the declared type, so a view of another class under this ID fails with a
      // ClassCastException instead of being reported as missing.
      SimpleAvgChart avgChartCyb = ViewBindings.findChildViewById(rootView, id);
      if (avgChartCyb == null) {
        break missingId;
      }

      id = R.id.avg_chart_sh;
      SimpleAvgChart avgChartSh = ViewBindings.findChildViewById(rootView, id);
      if (avgChartSh == null) {
        break missingId;
      }

      id = R.id.avg_chart_sz;
      SimpleAvgChart avgChartSz = ViewBindings.findChildViewById(rootView, id);
      if (avgChartSz == null) {
        break missingId;
      }

      id = R.id.layer_chart_container;
      FrameLayout layerChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerChartContainer == null) {
        break missingId;
      }

      id = R.id.layer_chart_time_container;
      LinearLayoutCompat layerChartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (layerChartTimeContainer == null) {
        break missingId;
      }

      id = R.id.layer_divider;
      View layerDivider = ViewBindings.findChildViewById(rootView, id);
      if (layerDivider == null) {
        break missingId;
      }

      id = R.id.layer_head_holder;
      // Every ID searched here must resolve for bind to succeed, whether or not the result ends up
      // in a field.
      LinearLayoutCompat layerHeadHolder = ViewBindings.findChildViewById(rootView, id);
      if (layerHeadHolder == null) {
        break missingId;
      }

      id = R.id.layerMarketStatus;
      AppCompatTextView layerMarketStatus = ViewBindings.findChildViewById(rootView, id);
      if (layerMarketStatus == null) {
        break missingId;
      }

      id = R.id.layerMarketStatusIcon;
      AppCompatImageView layerMarketStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (layerMarketStatusIcon == null) {
        break missingId;
      }

      id = R.id.layer_stock_name;
      MediumBoldTextView layerStockName = ViewBindings.findChildViewById(rootView, id);
      if (layerStockName == null) {
        break missingId;
      }

      id = R.id.layer_stock_percent;
      DinTextView layerStockPercent = ViewBindings.findChildViewById(rootView, id);
      if (layerStockPercent == null) {
        break missingId;
      }

      id = R.id.layer_stock_price;
      DinTextView layerStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (layerStockPrice == null) {
        break missingId;
      }

      id = R.id.llIndex;
      // The local name differs from the resource ID: the layout entry is llIndex, and this
      // variable only holds the view found under it.
      LinearLayoutCompat llIndexView = ViewBindings.findChildViewById(rootView, id);
      if (llIndexView == null) {
        break missingId;
      }

      id = R.id.llc_cyb_container;
      LinearLayoutCompat llcCybContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcCybContainer == null) {
        break missingId;
      }

      id = R.id.llc_sh_container;
      LinearLayoutCompat llcShContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcShContainer == null) {
        break missingId;
      }

      id = R.id.llcStockContainer;
      LinearLayoutCompat llcStockContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcStockContainer == null) {
        break missingId;
      }

      id = R.id.llcSunRainContainer;
      LinearLayoutCompat llcSunRainContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcSunRainContainer == null) {
        break missingId;
      }

      id = R.id.llc_sz_container;
      LinearLayoutCompat llcSzContainer = ViewBindings.findChildViewById(rootView, id);
      if (llcSzContainer == null) {
        break missingId;
      }

      // The cast sits after eighteen lookups and before the six text views. A root that is not a
      // ConstraintLayout throws here, before any later missing ID could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The name/percent pairs follow the same cyb, sh, sz order as the three charts above, so a
      // missing ID is reported in that order too.
      id = R.id.tv_cyb_name;
      AppCompatTextView tvCybName = ViewBindings.findChildViewById(rootView, id);
      if (tvCybName == null) {
        break missingId;
      }

      id = R.id.tv_cyb_percent;
      DinTextView tvCybPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCybPercent == null) {
        break missingId;
      }

      id = R.id.tv_sh_name;
      AppCompatTextView tvShName = ViewBindings.findChildViewById(rootView, id);
      if (tvShName == null) {
        break missingId;
      }

      id = R.id.tv_sh_percent;
      DinTextView tvShPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvShPercent == null) {
        break missingId;
      }

      id = R.id.tv_sz_name;
      AppCompatTextView tvSzName = ViewBindings.findChildViewById(rootView, id);
      if (tvSzName == null) {
        break missingId;
      }

      id = R.id.tv_sz_percent;
      DinTextView tvSzPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSzPercent == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as the root view and once as its own argument; both refer
      // to the same object cast from rootView.
      return new MetaFragmentMarketAnalysisBinding(rootLayout, avgChartCyb, avgChartSh, avgChartSz,
          layerChartContainer, layerChartTimeContainer, layerDivider, layerHeadHolder, layerMarketStatus,
          layerMarketStatusIcon, layerStockName, layerStockPercent, layerStockPrice, llIndexView,
          llcCybContainer, llcShContainer, llcStockContainer, llcSunRainContainer, llcSzContainer, rootLayout,
          tvCybName, tvCybPercent, tvShName, tvShPercent, tvSzName, tvSzPercent);
    }
    // Lookups stop at the first miss. For example, if tv_sh_name and tv_sz_percent were both
    // absent, the message would name only tv_sh_name, since tv_sz_percent is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
