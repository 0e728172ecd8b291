/*
 * Binds marker_north_fund_current_chart, a LinearLayout holding a date TextView and three value
 * TextViews. inflate feeds the inflated tree to bind, which casts the root first and then requires
 * tv_date, tv_value1, tv_value2 and tv_value3 in that order. The binding exposes each of the four
 * as a field beside the root.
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
 * Binding for com/nortevio/stock/chartmeta/R$layout.marker_north_fund_current_chart
 */
public final class MarkerCyreNexCurrentChartBinding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Field names drop the tv_ prefix: date is tv_date, and value1 to value3 are tv_value1 to
   * tv_value3.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * bind passes the same LinearLayout as both root and rootLayout.
   */
  public MarkerCyreNexCurrentChartBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
      @NonNull TextView date, @NonNull TextView value1, @NonNull TextView value2, @NonNull TextView value3) {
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
  public static MarkerCyreNexCurrentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCyreNexCurrentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.marker_north_fund_current_chart, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MarkerCyreNexCurrentChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout fails with
      // ClassCastException, never with the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // If tv_value1 is absent, id stays at R.id.tv_value1 and the later value lookups are
      // skipped.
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

      return new MarkerCyreNexCurrentChartBinding((LinearLayout) rootView, rootLayout, date, value1,
          value2, value3);
    }
    // Reached only through a break; id holds the first missing view's ID, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
