/*
 * Binds a LinearLayout-rooted debts layout, exposing a DebtsChart, a key-value view and two text
 * views. bind looks up six children by id in a fixed order, starting with the chart. It either
 * builds the binding or throws NullPointerException naming the first id it could not find. It uses
 * the same ids cl_container, header_view and text_view_key_value_void that the risk audit binding
 * looks up.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.quote.detail.individual.pms.widget.MineSweepingExpandableHeaderView;
import com.soltetec.newstar.module.quote.detail.individual.pms.widget.chart.DebtsChart;
import com.belromex.common.widget.CommonKeyValueView;

public final class FragmentRiskDebtsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.chart and typed as DebtsChart.
   */
  @NonNull
  public final DebtsChart chart;

  /**
   * Holds the view with id text_view_key_value_void.
   */
  @NonNull
  public final CommonKeyValueView kvDeadline;

  /**
   * Holds the view with id tv_desc, which bind calls tvAmount locally.
   */
  @NonNull
  public final AppCompatTextView tvDesc;

  /**
   * Holds the view with id tv_time_4, not an id named for a legend.
   */
  @NonNull
  public final AppCompatTextView tvLegend;

  /**
   * Parameters follow bind's lookup order; keyValueView, textView1 and textView2 become
   * kvDeadline, tvDesc and tvLegend.
   */
  public FragmentRiskDebtsBinding(@NonNull LinearLayout rootView, @NonNull DebtsChart chart,
      @NonNull ConstraintLayout llAudit, @NonNull MineSweepingExpandableHeaderView headerView,
      @NonNull CommonKeyValueView keyValueView, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.chart = chart;
    this.kvDeadline = keyValueView;
    this.tvDesc = textView1;
    this.tvLegend = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiskDebtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiskDebtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_risk_debts, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiskDebtsBinding bind(@NonNull View rootView) {
    int id;
    // Because the chart is checked first, a layout missing both chart and tv_desc reports only
    // chart.
    missingId: {
      id = R.id.chart;
      DebtsChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout llAudit = ViewBindings.findChildViewById(rootView, id);
      if (llAudit == null) {
        break missingId;
      }

      id = R.id.header_view;
      MineSweepingExpandableHeaderView mineSweepingExpandableHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mineSweepingExpandableHeaderView == null) {
        break missingId;
      }

      id = R.id.text_view_key_value_void;
      CommonKeyValueView textViewKeyValueVoid = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyValueVoid == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // Assigned as an AppCompatTextView, so the tv_desc child must be one or a subclass.
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time_4;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRiskDebtsBinding((LinearLayout) rootView, chart, llAudit,
          mineSweepingExpandableHeaderView, textViewKeyValueVoid, tvAmount, tvTime);
    }
    // id still holds the last id tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
