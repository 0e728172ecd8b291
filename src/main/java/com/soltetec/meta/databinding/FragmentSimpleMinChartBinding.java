/*
 * Binds the fragment_simple_min_chart layout, a ConstraintLayout root holding one line chart, to
 * typed fields. inflate parses the layout and calls bind, which requires the minChart view to
 * exist before building the holder and otherwise throws a NullPointerException naming that ID.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.chartingmeta.charts.LineChart;
import com.soltetec.meta.R;

public final class FragmentSimpleMinChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LineChart minChart;

  public FragmentSimpleMinChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart minChart) {
    this.rootView = rootView;
    this.minChart = minChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleMinChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleMinChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves the attach to the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_simple_min_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleMinChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only this one lookup, any binding failure reports R.id.minChart.
      id = R.id.minChart;
      LineChart minChart = ViewBindings.findChildViewById(rootView, id);
      if (minChart == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentSimpleMinChartBinding((ConstraintLayout) rootView, minChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
