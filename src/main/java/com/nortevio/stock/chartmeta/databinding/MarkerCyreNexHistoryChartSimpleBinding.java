/*
 * Binds marker_north_fund_history_chart_simple, a LinearLayout holding ll_value2, a date TextView,
 * a key2 label and three value TextViews. bind casts the root and requires ll_value2, tv_date,
 * tv_key2, tv_value1, tv_value2 and tv_value3 in that order, throwing on the first absent one. The
 * binding keeps the TextViews as fields for callers to fill, and getRoot returns the LinearLayout.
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
 * Binding for com/nortevio/stock/chartmeta/R$layout.marker_north_fund_history_chart_simple
 */
public final class MarkerCyreNexHistoryChartSimpleBinding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView date;

  /**
   * key2 comes from tv_key2, a label distinct from the value2 TextView.
   */
  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * bind passes the root twice, as root and rootLayout, and passes all six children only after
   * checking each as non-null.
   */
  public MarkerCyreNexHistoryChartSimpleBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llValue2, @NonNull TextView date,
      @NonNull TextView key2, @NonNull TextView value1, @NonNull TextView value2,
      @NonNull TextView value3) {
    this.root = root;
    this.date = date;
    this.key2 = key2;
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
  public static MarkerCyreNexHistoryChartSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCyreNexHistoryChartSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.marker_north_fund_history_chart_simple, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MarkerCyreNexHistoryChartSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rootLayout = (LinearLayout) rootView;

      // ll_value2 is checked first, so a layout missing both it and tv_date reports ll_value2.
      id = R.id.ll_value2;
      LinearLayout llValue2 = ViewBindings.findChildViewById(rootView, id);
      if (llValue2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // tv_key2 is the only key label looked up; no other value has one in this binding.
      id = R.id.tv_key2;
      TextView key2 = ViewBindings.findChildViewById(rootView, id);
      if (key2 == null) {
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

      // tv_value3 is the last check; once it passes, every required view exists and the binding
      // can be built.
      id = R.id.tv_value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      return new MarkerCyreNexHistoryChartSimpleBinding((LinearLayout) rootView, rootLayout,
          llValue2, date, key2, value1, value2, value3);
    }
    // getResourceName yields the package:id/name form; for example, a missing tv_key2 produces a
    // message ending in id/tv_key2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
