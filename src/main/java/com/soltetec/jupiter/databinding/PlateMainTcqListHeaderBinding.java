/*
 * Binds plate_main_tcq_list_header, a LinearLayout root whose four required TextViews use the same
 * ids as the ssq header but come from this file's own layout. They are stored as fInfoTv0 to
 * fInfoTv3 in lookup order. bind throws naming the first id it cannot find, and the inflate
 * overloads feed it the inflated root.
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

public final class PlateMainTcqListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * fInfoTv0 is found by stock_large_single_net_tv and is checked before the other three.
   */
  @NonNull
  public final TextView fInfoTv0;

  @NonNull
  public final TextView fInfoTv1;

  @NonNull
  public final TextView fInfoTv2;

  @NonNull
  public final TextView fInfoTv3;

  public PlateMainTcqListHeaderBinding(@NonNull LinearLayout rootView,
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
  public static PlateMainTcqListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateMainTcqListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; when attachToParent is true it is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.plate_main_tcq_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateMainTcqListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a failure on stock_up_down_percentage_tv means
    // the three earlier ids were all found.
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

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new PlateMainTcqListHeaderBinding((LinearLayout) rootView, fInfoTv0, fInfoTv1,
          fInfoTv2, fInfoTv3);
    }
    // The message carries the package:type/entry name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
