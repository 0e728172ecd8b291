/*
 * Binds plate_main_list_fkq_header, a LinearLayout root with one required TextView that bind finds
 * by stock_main_inflow_tv and stores as fInfoTv. The inflate overloads create the tree and
 * delegate to bind.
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

public final class PlateMainListFkqHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fInfoTv;

  public PlateMainListFkqHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fInfoTv) {
    this.rootView = rootView;
    this.fInfoTv = fInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateMainListFkqHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateMainListFkqHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.plate_main_list_fkq_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateMainListFkqHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, stock_main_inflow_tv is the only id a failure here can report.
    missingId: {
      id = R.id.stock_main_inflow_tv;
      TextView fInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (fInfoTv == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new PlateMainListFkqHeaderBinding((LinearLayout) rootView, fInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
