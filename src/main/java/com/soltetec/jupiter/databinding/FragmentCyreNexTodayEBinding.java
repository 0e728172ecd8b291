/*
 * Binds the views of the fragment_cyre_nex_today_e layout to typed fields. inflate builds the view
 * tree from that layout and hands it to bind. bind finds the chart, empty-chart view, legend and
 * overview by id below the root and passes them, with the root cast to ConstraintLayout, to the
 * constructor. A missing view ends bind with an exception naming its id, so every field of a
 * returned instance holds a view that was found.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.charts.empty.EmptyChartView;
import com.nortevio.stock.chartmeta.charts.cyrenex.CyreNexTodayChart;
import com.soltetec.newstar.module.quote.quote.cyrenex.view.TodayLegendView;
import com.soltetec.newstar.module.quote.quote.cyrenex.view.TodayOverview;

public final class FragmentCyreNexTodayEBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CyreNexTodayChart chart;

  @NonNull
  public final EmptyChartView emptyChart;

  @NonNull
  public final TodayLegendView legend;

  @NonNull
  public final TodayOverview overview;

  public FragmentCyreNexTodayEBinding(@NonNull ConstraintLayout root,
      @NonNull CyreNexTodayChart chart, @NonNull EmptyChartView emptyChart,
      @NonNull TodayLegendView legend, @NonNull TodayOverview overview) {
    this.root = root;
    this.chart = chart;
    this.emptyChart = emptyChart;
    this.legend = legend;
    this.overview = overview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCyreNexTodayEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyreNexTodayEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only takes layout parameters from parent and does not
    // add the view; the addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_cyre_nex_today_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyreNexTodayEBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A null lookup breaks out of this block, skips the return and reaches the throw with id still
    // set to that view. For example, if todayChart is found but todayChartEmptyView is not, the
    // message names todayChartEmptyView and the legend and overview are never looked up.
    missingId: {
      id = R.id.todayChart;
      CyreNexTodayChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.todayChartEmptyView;
      EmptyChartView emptyChart = ViewBindings.findChildViewById(rootView, id);
      if (emptyChart == null) {
        break missingId;
      }

      id = R.id.todayLegend;
      TodayLegendView legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.todayOverview;
      TodayOverview overview = ViewBindings.findChildViewById(rootView, id);
      if (overview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all four children were found.
      return new FragmentCyreNexTodayEBinding((ConstraintLayout) rootView, chart, emptyChart,
          legend, overview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
