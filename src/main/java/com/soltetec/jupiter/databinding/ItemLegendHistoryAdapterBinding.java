/*
 * Binds item_legend_history_adapter, which has the same three ids as item_legend_adapter plus a
 * selection checkbox. bind looks up cb_legend_select, legend_status, sector_name and
 * tv_update_time_2 in that order. It throws a NullPointerException naming the first one missing;
 * otherwise it returns an object holding the ConstraintLayout root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemLegendHistoryAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLegendHistoryAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbLegendSelect, @NonNull AppCompatImageView legendStatus,
      @NonNull AppCompatTextView sectorName, @NonNull FontTextView tvPercent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegendHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegendHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row, not parent, which bind then treats as
    // its root.
    View root = inflater.inflate(R.layout.item_legend_history_adapter, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegendHistoryAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The checkbox is checked first, so a layout missing both it and legend_status reports
      // cb_legend_select.
      id = R.id.cb_legend_select;
      CheckBox cbLegendSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbLegendSelect == null) {
        break missingId;
      }

      id = R.id.legend_status;
      AppCompatImageView legendStatus = ViewBindings.findChildViewById(rootView, id);
      if (legendStatus == null) {
        break missingId;
      }

      id = R.id.sector_name;
      AppCompatTextView sectorName = ViewBindings.findChildViewById(rootView, id);
      if (sectorName == null) {
        break missingId;
      }

      // Same id as the percent view in ItemLegendAdapterBinding. A view of another type
      // throws ClassCastException on assignment.
      id = R.id.tv_update_time_2;
      FontTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a root of another type fails
      // with ClassCastException only once every child has been found.
      return new ItemLegendHistoryAdapterBinding((ConstraintLayout) rootView, cbLegendSelect,
          legendStatus, sectorName, tvPercent);
    }
    // The message names the id where the checks stopped, resolved through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
