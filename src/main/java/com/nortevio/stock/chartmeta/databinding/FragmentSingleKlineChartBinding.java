/*
 * Binds the fragment_single_kline_chart layout, whose root must be a LinearLayout holding a
 * KlineChartView with id kline_chart. inflate builds the tree and hands it to bind, which checks
 * that one id and wraps the root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.view.KlineChartView;

public final class FragmentSingleKlineChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * layoutRoot is the same object as root, and neither it nor klineChart is stored, so getRoot is
   * the only access to the tree.
   */
  public FragmentSingleKlineChartBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutRoot, @NonNull KlineChartView klineChart) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSingleKlineChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleKlineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_single_kline_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleKlineChartBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root of another type fails with ClassCastException
    // even when kline_chart is present, and never reaches the missing-id message.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // A failed lookup breaks out of the block; its id is then reported as missing.
    int id;
    missingId: {
      id = R.id.kline_chart;
      KlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      return new FragmentSingleKlineChartBinding((LinearLayout) rootView, layoutRoot, klineChart);
    }
    // Reached only when kline_chart is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
