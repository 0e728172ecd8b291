/*
 * Gives typed access to a chart view made of a legend container, a line chart and three label
 * texts, taken from the pe_analyze_chart_view layout. The inflate overloads create that layout and
 * pass its root to bind, which resolves the five children in order. bind returns the binding only
 * if all five children are present. Otherwise it throws and names the first id that is absent. The
 * root must be a LinearLayoutCompat.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.LineChart;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.pe.DynamicLinearLayout;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class PeAnalyzeChartViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final DynamicLinearLayout legendLayout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final FontTextView tvLabelLeft;

  @NonNull
  public final FontTextView tvLabelMiddle;

  @NonNull
  public final FontTextView tvLabelRight;

  public PeAnalyzeChartViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DynamicLinearLayout legendLayout, @NonNull LineChart lineChart,
      @NonNull FontTextView tvLabelLeft, @NonNull FontTextView tvLabelMiddle,
      @NonNull FontTextView tvLabelRight) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
    this.lineChart = lineChart;
    this.tvLabelLeft = tvLabelLeft;
    this.tvLabelMiddle = tvLabelMiddle;
    this.tvLabelRight = tvLabelRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PeAnalyzeChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeAnalyzeChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The returned view is the layout root, never the
    // parent.
    View root = inflater.inflate(R.layout.pe_analyze_chart_view, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeAnalyzeChartViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is set before every search, so after a break it names the child that was not found.
    missingId: {
      // Field names differ from layout ids here: legendLayout is found under llLegendLayout and
      // lineChart under peLineChart. Renaming an id in the layout means changing the lookup here
      // as well.
      id = R.id.llLegendLayout;
      DynamicLinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
      if (legendLayout == null) {
        break missingId;
      }

      id = R.id.peLineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tvLabelLeft;
      FontTextView tvLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLeft == null) {
        break missingId;
      }

      id = R.id.tvLabelMiddle;
      FontTextView tvLabelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMiddle == null) {
        break missingId;
      }

      id = R.id.tvLabelRight;
      FontTextView tvLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is any type other than
      // LinearLayoutCompat.
      return new PeAnalyzeChartViewBinding((LinearLayoutCompat) rootView, legendLayout, lineChart,
          tvLabelLeft, tvLabelMiddle, tvLabelRight);
    }
    // Produces a name such as "com.soltetec.meta:id/peLineChart" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
