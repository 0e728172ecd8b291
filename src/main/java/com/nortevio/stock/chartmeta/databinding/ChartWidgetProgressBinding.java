/*
 * Binds the chart_widget_progress layout, whose root is itself a ChartLoadingView and the only
 * view held. inflate inflates without attaching, adds the view to the parent on request, and calls
 * bind, which does no child lookups.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.ChartLoadingView;

public final class ChartWidgetProgressBinding implements ViewBinding {
  @NonNull
  public final ChartLoadingView rootView;

  public ChartWidgetProgressBinding(@NonNull ChartLoadingView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChartLoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartWidgetProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartWidgetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_widget_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartWidgetProgressBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A non-null root that is
    // not a ChartLoadingView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChartWidgetProgressBinding((ChartLoadingView) rootView);
  }
}
