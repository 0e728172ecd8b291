/*
 * Binds marker_north_fund_history_chart_detail, a LinearLayout with a date view and three value
 * TextViews, the same shape as the current-chart marker binding. Either inflate overload ends in
 * bind, which casts the root, then looks up tv_date and tv_value1 through tv_value3 in order. It
 * throws a NullPointerException naming the first view that is absent.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

/**
 * Binding for com/nortevio/stock/chartmeta/R$layout.marker_north_fund_history_chart_detail
 */
public final class MarkerCyreNexHistoryChartDetailBinding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * date holds tv_date, and value1, value2 and value3 hold tv_value1, tv_value2 and tv_value3; all
   * are non-null after bind.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  public MarkerCyreNexHistoryChartDetailBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull TextView date, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3) {
    this.root = root;
    this.date = date;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarkerCyreNexHistoryChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCyreNexHistoryChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's LinearLayout, which bind
    // requires; the parent still lets the inflater compute layout params.
    View view = inflater.inflate(R.layout.marker_north_fund_history_chart_detail, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MarkerCyreNexHistoryChartDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the LinearLayout itself, so it needs no lookup and cannot trigger the
      // missing-view path.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      return new MarkerCyreNexHistoryChartDetailBinding((LinearLayout) rootView, rootLayout, date,
          value1, value2, value3);
    }
    // For example, a layout without tv_value3 passes the first three checks and lands here with id
    // equal to R.id.tv_value3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
