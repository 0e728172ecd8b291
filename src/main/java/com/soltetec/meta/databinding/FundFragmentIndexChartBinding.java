/*
 * Binds the fund_fragment_index_chart layout to typed fields for a FundIndexChartView, a
 * drop-button text and a FontTextView index label. inflate builds the tree and hands it to bind.
 * bind looks the chart up first, then treats the root itself as the chart container and looks up
 * the two texts. The first missing child ends the lookup with a NullPointerException naming it.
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
import com.soltetec.meta.ui.fragment.FundIndexChartView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FundFragmentIndexChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FundIndexChartView indexChartView;

  @NonNull
  public final TextView tvDropBtn;

  @NonNull
  public final FontTextView tvIndexLabel;

  public FundFragmentIndexChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FundIndexChartView indexChartView, @NonNull ConstraintLayout clChart,
      @NonNull TextView tvDropBtn, @NonNull FontTextView tvIndexLabel) {
    this.rootView = rootView;
    this.indexChartView = indexChartView;
    this.tvDropBtn = tvDropBtn;
    this.tvIndexLabel = tvIndexLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundFragmentIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundFragmentIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root instead of the parent. Attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fund_fragment_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundFragmentIndexChartBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      id = R.id.index_chart_view;
      // index_chart_view is checked before the root is cast, so a missing chart reports the
      // missing-view error even when the root is not a ConstraintLayout.
      FundIndexChartView indexChartView = ViewBindings.findChildViewById(rootView, id);
      if (indexChartView == null) {
        break missingId;
      }

      // clChart is the root view itself, and it is passed for both rootView and clChart.
      ConstraintLayout clChart = (ConstraintLayout) rootView;

      // Lookups run in order, so if both tv_drop_btn and tv_index_label are missing, the message
      // names tv_drop_btn.
      id = R.id.tv_drop_btn;
      TextView tvDropBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDropBtn == null) {
        break missingId;
      }

      id = R.id.tv_index_label;
      FontTextView tvIndexLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexLabel == null) {
        break missingId;
      }

      return new FundFragmentIndexChartBinding(clChart, indexChartView, clChart,
          tvDropBtn, tvIndexLabel);
    }
    // id holds the ID that failed, which getResourceName turns into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
