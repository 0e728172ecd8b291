/*
 * Binds the views of the widget_stock_avg_info layout to typed fields: a FrameLayout root and five
 * TextView children. Both inflate overloads end in bind. bind looks up each required child by id
 * and, if one is missing, throws a NullPointerException that names it. A binding object is built
 * only after every lookup succeeds, so each field it holds refers to a view that was found.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class WidgetStockAvgInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound to tv_price_label. The other text fields follow the same pattern: the tv_ id uses the
   * field's words in snake case, so time maps to tv_time and updropValue to tv_updrop_value.
   */
  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView updropLabel;

  @NonNull
  public final TextView updropValue;

  /**
   * Receives views that bind has already found and checked. It assigns them as given and does no
   * lookup or null check of its own.
   */
  public WidgetStockAvgInfoBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLabels, @NonNull TextView priceLabel, @NonNull TextView priceValue,
      @NonNull TextView time, @NonNull TextView updropLabel, @NonNull TextView updropValue) {
    this.rootView = rootView;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.time = time;
    this.updropLabel = updropLabel;
    this.updropValue = updropValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockAvgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockAvgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and the view
    // is added by hand below, so bind receives the layout's own root rather than the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.widget_stock_avg_info, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockAvgInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup and left unchanged by the break, so after the block it
    // holds the id that failed. The ids are checked in alphabetical order; if both tv_time and
    // tv_updrop_value are absent, tv_time is the one reported.
    missingId: {
      id = R.id.rl_content;
      // A null result is the only way this block is left other than the return at its end.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_labels;
      RelativeLayout rlLabels = ViewBindings.findChildViewById(rootView, id);
      if (rlLabels == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_updrop_label;
      TextView updropLabel = ViewBindings.findChildViewById(rootView, id);
      if (updropLabel == null) {
        break missingId;
      }

      id = R.id.tv_updrop_value;
      TextView updropValue = ViewBindings.findChildViewById(rootView, id);
      if (updropValue == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new WidgetStockAvgInfoBinding((FrameLayout) rootView, rlContent, rlLabels, priceLabel,
          priceValue, time, updropLabel, updropValue);
    }
    // Resolves the int id to its full package:type/entry resource name, so the message shows the
    // id by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces the missing view at bind time as an unchecked exception, rather than later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
