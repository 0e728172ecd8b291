/*
 * Binds plate_main_ssq_list_header, a LinearLayout root with four required TextViews stored as
 * fInfoTv0 to fInfoTv3. bind looks them up in field order and throws on the first missing id. The
 * inflate overloads create the tree and pass its root to bind.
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

public final class PlateMainSsqListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * fInfoTv0 comes from stock_large_single_net_tv; fInfoTv1 to fInfoTv3 come from the inflow,
   * outflow and up_down_percentage ids in that order.
   */
  @NonNull
  public final TextView fInfoTv0;

  @NonNull
  public final TextView fInfoTv1;

  @NonNull
  public final TextView fInfoTv2;

  @NonNull
  public final TextView fInfoTv3;

  public PlateMainSsqListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fInfoTv0, @NonNull TextView fInfoTv1, @NonNull TextView fInfoTv2,
      @NonNull TextView fInfoTv3) {
    this.rootView = rootView;
    this.fInfoTv0 = fInfoTv0;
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
  public static PlateMainSsqListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateMainSsqListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; adding it afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.plate_main_ssq_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateMainSsqListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If stock_large_single_net_tv and stock_main_outflow_tv are both missing, the first break
    // wins and the message names stock_large_single_net_tv.
    missingId: {
      id = R.id.stock_large_single_net_tv;
      TextView fInfoTv0 = ViewBindings.findChildViewById(rootView, id);
      if (fInfoTv0 == null) {
        break missingId;
      }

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

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new PlateMainSsqListHeaderBinding((LinearLayout) rootView, fInfoTv0, fInfoTv1,
          fInfoTv2, fInfoTv3);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
