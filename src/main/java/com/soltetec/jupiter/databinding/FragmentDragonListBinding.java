/*
 * Binds the dragon-list layout: a RelativeLayout root containing a KlineChartView, the only child
 * that bind looks up. inflate creates the tree, attaches it only if asked, and passes the root to
 * bind. A missing chart makes bind throw with the kline_chart id name.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.view.KlineChartView;
import com.soltetec.common.data.R;

public final class FragmentDragonListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final KlineChartView klineChartView;

  public FragmentDragonListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewPagerTopMargin, @NonNull KlineChartView klineChartView) {
    this.rootView = rootView;
    this.klineChartView = klineChartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_dragon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before the chart is searched for.
      RelativeLayout viewPagerTopMargin = (RelativeLayout) rootView;

      id = R.id.kline_chart;
      // findChildViewById searches below the root only, so the chart must be a descendant, not the
      // root.
      KlineChartView klineChartView = ViewBindings.findChildViewById(rootView, id);
      if (klineChartView == null) {
        break missingId;
      }

      return new FragmentDragonListBinding((RelativeLayout) rootView, viewPagerTopMargin,
          klineChartView);
    }
    // Reached only via the break, with id still at R.id.kline_chart, the one id this method
    // assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
