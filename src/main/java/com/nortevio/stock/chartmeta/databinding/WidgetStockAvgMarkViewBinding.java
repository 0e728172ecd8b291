/*
 * Binds the widget_stock_avg_mark_view layout, rooted in a LinearLayout, to a binding that exposes
 * the root and four TextView labels. bind checks ten children by id, five of which must be
 * GeneralNumberTextView. It throws a NullPointerException naming the first id it cannot find, and
 * builds the binding only when all ten are present. The root itself serves as llContent instead of
 * being looked up. Dropping or retyping any of these children in the layout makes every inflate or
 * bind call throw.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class WidgetStockAvgMarkViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound to tv_changed_label. Each label field maps to the tv_ id with the same words in snake
   * case, for example updropPercentLabel to tv_updrop_percent_label.
   */
  @NonNull
  public final TextView changedLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView updropLabel;

  @NonNull
  public final TextView updropPercentLabel;

  /**
   * Parameters follow the lookup order in bind. When called from bind, llContent and rootView are
   * the same object.
   */
  public WidgetStockAvgMarkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlAvgPriceContainer,
      @NonNull TextView changedLabel, @NonNull GeneralNumberTextView changedValue,
      @NonNull TextView priceLabel, @NonNull GeneralNumberTextView priceValue,
      @NonNull GeneralNumberTextView time, @NonNull TextView updropLabel,
      @NonNull TextView updropPercentLabel, @NonNull GeneralNumberTextView updropPercentValue,
      @NonNull GeneralNumberTextView updropValue) {
    this.rootView = rootView;
    this.changedLabel = changedLabel;
    this.priceLabel = priceLabel;
    this.updropLabel = updropLabel;
    this.updropPercentLabel = updropPercentLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockAvgMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockAvgMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.widget_stock_avg_mark_view, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockAvgMarkViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is used as llContent directly. The cast throws ClassCastException before any
      // child is checked if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the failed view. Checks run in
      // alphabetical id order; a layout lacking both rl_avg_price_container and tv_time reports
      // rl_avg_price_container.
      id = R.id.rl_avg_price_container;
      RelativeLayout rlAvgPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAvgPriceContainer == null) {
        break missingId;
      }

      id = R.id.tv_changed_label;
      TextView changedLabel = ViewBindings.findChildViewById(rootView, id);
      if (changedLabel == null) {
        break missingId;
      }

      id = R.id.tv_changed_value;
      // findChildViewById is generic, so this assignment casts the result. A child with this id
      // but another type throws ClassCastException instead of reaching the missing-id error.
      GeneralNumberTextView changedValue = ViewBindings.findChildViewById(rootView, id);
      if (changedValue == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      GeneralNumberTextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      GeneralNumberTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_updrop_label;
      TextView updropLabel = ViewBindings.findChildViewById(rootView, id);
      if (updropLabel == null) {
        break missingId;
      }

      id = R.id.tv_updrop_percent_label;
      TextView updropPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (updropPercentLabel == null) {
        break missingId;
      }

      id = R.id.tv_updrop_percent_value;
      GeneralNumberTextView updropPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (updropPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_updrop_value;
      GeneralNumberTextView updropValue = ViewBindings.findChildViewById(rootView, id);
      if (updropValue == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as llContent, so both constructor
      // parameters get one view.
      return new WidgetStockAvgMarkViewBinding((LinearLayout) rootView, llContent,
          rlAvgPriceContainer, changedLabel, changedValue, priceLabel, priceValue, time, updropLabel,
          updropPercentLabel, updropPercentValue, updropValue);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised only after the block is left by a break; a successful bind returns from inside the
    // block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
