/*
 * Binds one plate hot list item, a linear layout, exposing its auto-fitting title and its detail
 * text view. inflate builds the tree and passes it to bind, which requires three child views in a
 * fixed order and throws naming the first one missing. The item rectangle view is checked but not
 * exposed as a field.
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

import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.HotRectItemView;

import me.grantland.widget.AutofitTextView;

public final class LayoutPlateHotItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Auto-fitting title view found by the plate_hot_title_view ID.
   */
  @NonNull
  public final AutofitTextView plateHotTitleView;

  /**
   * Detail text view found by the tv_detail_2 ID.
   */
  @NonNull
  public final TextView tvDetail;

  /**
   * Stores root and the two text views; itemCl is taken so bind can pass the view it checked.
   */
  public LayoutPlateHotItemBinding(@NonNull LinearLayout rootView, @NonNull HotRectItemView itemCl,
      @NonNull AutofitTextView plateHotTitleView, @NonNull TextView tvDetail) {
    this.root = rootView;
    this.plateHotTitleView = plateHotTitleView;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlateHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; attaching happens next
    // when requested.
    View root = inflater.inflate(R.layout.layout_plate_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateHotItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The item rectangle view is checked first; if it is missing, the title and detail views are
      // never looked up.
      id = R.id.item_cl;
      HotRectItemView itemCl = ViewBindings.findChildViewById(rootView, id);
      if (itemCl == null) {
        break missingId;
      }

      id = R.id.plate_hot_title_view;
      AutofitTextView plateHotTitleView = ViewBindings.findChildViewById(rootView, id);
      if (plateHotTitleView == null) {
        break missingId;
      }

      id = R.id.tv_detail_2;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new LayoutPlateHotItemBinding((LinearLayout) rootView, itemCl, plateHotTitleView,
          tvDetail);
    }
    // Converts the failed ID to its resource name so the exception says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
