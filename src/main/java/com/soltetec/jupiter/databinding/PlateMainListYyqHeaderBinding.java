/*
 * Binds plate_main_list_yyq_header, a LinearLayout root with three required TextViews. bind finds
 * them by stock_main_inflow_tv, stock_main_outflow_tv and stock_up_down_percentage_tv and stores
 * them as fInfoTv1 to fInfoTv3 in that order. The inflate overloads build the tree and hand it to
 * bind, which throws on the first id it cannot find.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlateMainListYyqHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Numbering starts at 1; this layout has no view bound from stock_large_single_net_tv, which
   * other header layouts store as fInfoTv0.
   */
  @NonNull
  public final TextView fInfoTv1;

  @NonNull
  public final TextView fInfoTv2;

  @NonNull
  public final TextView fInfoTv3;

  public PlateMainListYyqHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fInfoTv1, @NonNull TextView fInfoTv2, @NonNull TextView fInfoTv3) {
    this.rootView = rootView;
    this.fInfoTv1 = fInfoTv1;
    this.fInfoTv2 = fInfoTv2;
    this.fInfoTv3 = fInfoTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateMainListYyqHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateMainListYyqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind; with attachToParent true
    // the root is added afterwards, requiring a non-null parent.
    View root = inflater.inflate(R.layout.plate_main_list_yyq_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateMainListYyqHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs; a header lacking stock_main_outflow_tv breaks
    // there and reports that id without checking stock_up_down_percentage_tv.
    missingId: {
      id = R.id.stock_main_inflow_tv;
      TextView fInfoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fInfoTv1 == null) {
        break missingId;
      }

      id = R.id.stock_main_outflow_tv;
      TextView fInfoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fInfoTv2 == null) {
        break missingId;
      }

      id = R.id.stock_up_down_percentage_tv;
      TextView fInfoTv3 = ViewBindings.findChildViewById(rootView, id);
      if (fInfoTv3 == null) {
        break missingId;
      }

      // The layout root is cast to LinearLayout, so another root type throws ClassCastException.
      return new PlateMainListYyqHeaderBinding((LinearLayout) rootView, fInfoTv1, fInfoTv2,
          fInfoTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
