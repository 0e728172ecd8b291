/*
 * Binds the chart marker layout fund_marker_north_fund_history_chart_detail and exposes its date
 * text and three value texts. The root must be a LinearLayout, and bind casts it before any
 * lookup. Each text view is required, and the first one missing ends binding with a named
 * exception.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;

public final class FundMarkerCyreNexHistoryChartDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from tv_date; value1Text, value2Text and value3Text come from tv_value1, tv_value2 and
   * tv_value3.
   */
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView value1Text;

  @NonNull
  public final TextView value2Text;

  @NonNull
  public final TextView value3Text;

  /**
   * Only the four text views and root are kept; rootLayout is the same object as root when built
   * by bind.
   */
  public FundMarkerCyreNexHistoryChartDetailBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull TextView dateText, @NonNull TextView value1Text,
      @NonNull TextView value2Text, @NonNull TextView value3Text) {
    this.root = root;
    this.dateText = dateText;
    this.value1Text = value1Text;
    this.value2Text = value2Text;
    this.value3Text = value3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundMarkerCyreNexHistoryChartDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundMarkerCyreNexHistoryChartDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fund_marker_north_fund_history_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundMarkerCyreNexHistoryChartDetailBinding bind(@NonNull View rootView) {
    // Unlike the later lookups, this cast runs first, so a root of the wrong type throws
    // ClassCastException before any child is searched.
    LinearLayout rootLayout = (LinearLayout) rootView;
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // The ID is written before each search so that, on a null result, the code after the block
    // reports which view was absent; later IDs are not searched.
    missingId: {
      id = R.id.tv_date;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView value1Text = rootView.findViewById(id);
      if (value1Text == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView value2Text = rootView.findViewById(id);
      if (value2Text == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView value3Text = rootView.findViewById(id);
      if (value3Text == null) {
        break missingId;
      }

      // rootView is cast again here, so root and rootLayout end up as the same LinearLayout.
      return new FundMarkerCyreNexHistoryChartDetailBinding((LinearLayout) rootView, rootLayout,
          dateText, value1Text, value2Text, value3Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
