/*
 * Binds the sub-index chart layout. inflate builds chart_sub_index_view and hands its root to
 * bind, which requires the chart view, the drop button text and the index label, in that order.
 * The constructor stores each view under three names: indexChartView, indexChart and chartView are
 * one object, as are tvDropBtn, titleLabel and tvTitle, and likewise tvIndexLabel, rangeLabel and
 * tvLabel. Text or data set through one name shows through the other two.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.TechnicsIndexChartView;
import com.soltetec.widget.text.DinTextView;

public final class ChartSubIndexViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TechnicsIndexChartView indexChartView;

  @NonNull
  public final TextView tvDropBtn;

  @NonNull
  public final DinTextView tvIndexLabel;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final TechnicsIndexChartView indexChart;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final DinTextView rangeLabel;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final TechnicsIndexChartView chartView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DinTextView tvLabel;

  /**
   * Takes three views and fans each one out to its alias fields; none of the assignments copy a
   * view.
   */
  public ChartSubIndexViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TechnicsIndexChartView indexChartView, @NonNull TextView tvDropBtn,
      @NonNull DinTextView tvIndexLabel) {
    this.rootView = rootView;
    this.indexChartView = indexChartView;
    this.tvDropBtn = tvDropBtn;
    this.tvIndexLabel = tvIndexLabel;
    this.indexChart = indexChartView;
    this.titleLabel = tvDropBtn;
    this.rangeLabel = tvIndexLabel;
    this.chartView = indexChartView;
    this.tvTitle = tvDropBtn;
    this.tvLabel = tvIndexLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartSubIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartSubIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView attaches the root when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.chart_sub_index_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartSubIndexViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to it. For example, if the chart view exists but
    // tvDropBtn does not, id holds R.id.tvDropBtn and the message names that resource.
    missingId: {
      id = R.id.indexChartView;
      TechnicsIndexChartView indexChartView = ViewBindings.findChildViewById(rootView, id);
      if (indexChartView == null) {
        break missingId;
      }

      id = R.id.tvDropBtn;
      TextView tvDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDropBtn == null) {
        break missingId;
      }

      id = R.id.tvIndexLabel;
      DinTextView tvIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before a binding exists.
      return new ChartSubIndexViewBinding((ConstraintLayout) rootView, indexChartView, tvDropBtn,
          tvIndexLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
