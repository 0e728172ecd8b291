/*
 * Binds the rl_history_chart layout, a RelativeLayout holding a line chart, header and bottom
 * containers, and four tab labels. bind checks that eleven children exist, in a fixed order,
 * before constructing the binding. Only the two divider views are kept as fields besides the root.
 * inflate builds the tree and hands it to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.LineChart;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class RlHistoryChartBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View topLineDivider;

  @NonNull
  public final View vDivider;

  /**
   * Takes all eleven children bind found, but stores only topLineDivider and vDivider. The others
   * are reachable only by looking them up from getRoot().
   */
  public RlHistoryChartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogIvHistoryCharts, @NonNull LineChart historyLineChart,
      @NonNull RelativeLayout rlChart, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlHistoryBottom, @NonNull MediumBoldTextView tab1FirstText,
      @NonNull MediumBoldTextView tab2FourthText, @NonNull MediumBoldTextView tab3SixthText,
      @NonNull MediumBoldTextView tab4EighthText, @NonNull View topLineDivider,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.topLineDivider = topLineDivider;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RlHistoryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlHistoryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so parent only provides layout params; addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rl_history_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RlHistoryChartBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run top to bottom, and the first missing one decides the message. For
    // example, if tab3_sixth_text is absent, the first seven lookups succeed. The block then
    // breaks naming id/tab3_sixth_text, and the last three ids are never searched.
    missingId: {
      id = R.id.img_empty;
      // dialogIvHistoryCharts is read from id img_empty.
      ImageView dialogIvHistoryCharts = ViewBindings.findChildViewById(rootView, id);
      if (dialogIvHistoryCharts == null) {
        break missingId;
      }

      id = R.id.history_line_chart;
      // The declared LineChart type acts as a cast. A view with this id that is not a LineChart
      // throws ClassCastException rather than producing the missing-ID message.
      LineChart historyLineChart = ViewBindings.findChildViewById(rootView, id);
      if (historyLineChart == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_one_year;
      // rlHistoryBottom is read from id rl_one_year.
      RelativeLayout rlHistoryBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryBottom == null) {
        break missingId;
      }

      id = R.id.tab1_first_text;
      MediumBoldTextView tab1FirstText = ViewBindings.findChildViewById(rootView, id);
      if (tab1FirstText == null) {
        break missingId;
      }

      id = R.id.tab2_fourth_text;
      MediumBoldTextView tab2FourthText = ViewBindings.findChildViewById(rootView, id);
      if (tab2FourthText == null) {
        break missingId;
      }

      id = R.id.tab3_sixth_text;
      MediumBoldTextView tab3SixthText = ViewBindings.findChildViewById(rootView, id);
      if (tab3SixthText == null) {
        break missingId;
      }

      id = R.id.tab4_eighth_text;
      MediumBoldTextView tab4EighthText = ViewBindings.findChildViewById(rootView, id);
      if (tab4EighthText == null) {
        break missingId;
      }

      id = R.id.top_line_divider;
      View topLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (topLineDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      // vDivider is read from id v_divider_2.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RlHistoryChartBinding((RelativeLayout) rootView, dialogIvHistoryCharts,
          historyLineChart, rlChart, rlHeader, rlHistoryBottom, tab1FirstText, tab2FourthText,
          tab3SixthText, tab4EighthText, topLineDivider, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
