/*
 * Binds the chart_common_footer layout, a ConstraintLayout, to a holder that exposes the root and
 * the footer text view. The inflate overloads inflate without attaching, add the view to the
 * parent only when asked, and then call bind. bind checks three children in order: the
 * ChartLoadingView, the LinearLayout and the footer TextView. It throws a NullPointerException
 * naming the first missing ID.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.ChartLoadingView;

public final class ChartCommonFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommonFooter;

  public ChartCommonFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull ChartLoadingView ivRefreshFoot,
      @NonNull LinearLayout llNoMoreContainer, @NonNull TextView tvCommonFooter) {
    this.rootView = rootView;
    this.tvCommonFooter = tvCommonFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartCommonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartCommonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_common_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartCommonFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the labelled block but runs before any lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, because a failed cast is not a break.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.iv_refresh_foot;
      ChartLoadingView ivRefreshFoot = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshFoot == null) {
        break missingId;
      }

      id = R.id.ll_no_more_container;
      LinearLayout llNoMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNoMoreContainer == null) {
        break missingId;
      }

      id = R.id.tv_common_footer;
      TextView tvCommonFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonFooter == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rootView2; the holder keeps the first of them
      // along with the footer text.
      return new ChartCommonFooterBinding((ConstraintLayout) rootView, rootView2, ivRefreshFoot,
          llNoMoreContainer, tvCommonFooter);
    }
    // id still holds the ID assigned just before the failed lookup. For example, a missing
    // ll_no_more_container is reported even though tv_common_footer was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
