/*
 * Binds the chart_widget_loading_view layout, a FrameLayout, and keeps only the root. bind checks
 * four children in order: the end and fail FrameLayouts, the loading LinearLayout and the
 * ProgressBar. It throws a NullPointerException naming the first missing ID, and only when all
 * four exist does it cast the root and build the holder. The inflate overloads reach bind after
 * optionally adding the view to a parent.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class ChartWidgetLoadingViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ChartWidgetLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar pbRefresh) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartWidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartWidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_widget_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartWidgetLoadingViewBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the missing view. For
    // example, if load_more_load_fail_view is absent, load_more_loading_view and pb_refresh are
    // never searched.
    int id;
    missingId: {
      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.pb_refresh;
      ProgressBar pbRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pbRefresh == null) {
        break missingId;
      }

      // The cast happens last, so a root of the wrong type throws ClassCastException only after
      // all four children are found.
      return new ChartWidgetLoadingViewBinding((FrameLayout) rootView, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView, pbRefresh);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
