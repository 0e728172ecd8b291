/*
 * Binds the item_legend_adapter row, a ConstraintLayout with a status image, a sector name and a
 * text view. bind requires those three children in that order and throws a NullPointerException
 * naming the first absent id. On success it returns an object holding only the root. Both inflate
 * overloads inflate the row without attaching it and then bind it.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemLegendAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemLegendAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView legendStatus, @NonNull AppCompatTextView sectorName,
      @NonNull FontTextView tvPercent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegendAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegendAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from parent, while
    // inflate still returns the row itself for bind.
    View root = inflater.inflate(R.layout.item_legend_adapter, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegendAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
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

      // FontTextView here comes from com.soltetec.newstar.base.support.widget; another view type
      // throws ClassCastException.
      id = R.id.tv_update_time_2;
      // The variable is named tvPercent, but the view comes from id tv_update_time_2, so a layout
      // edit has to keep that id on this view.
      FontTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root is cast only after the three child checks pass, so a non-ConstraintLayout root
      // shows up as ClassCastException, not as the missing-view error.
      return new ItemLegendAdapterBinding((ConstraintLayout) rootView, legendStatus, sectorName,
          tvPercent);
    }
    // getResourceName turns the id where the checks stopped into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
