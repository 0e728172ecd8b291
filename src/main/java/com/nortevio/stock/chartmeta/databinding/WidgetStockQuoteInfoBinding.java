/*
 * Holds typed references to the views of the widget_stock_quote_info layout, so callers can set
 * quote text without looking views up again. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by id in a fixed order and throws as soon as
 * one is absent, so an instance exists only when every lookup succeeded. The fields are set once
 * in the constructor, and the layout root must be a FrameLayout.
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

public final class WidgetStockQuoteInfoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which getRoot returns. bind casts the view it is given to
   * FrameLayout, so a layout whose root is another type fails with ClassCastException before any
   * instance is made.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Each label and value field below is filled in bind from the id with the matching name. For
   * example, closeLabel comes from tv_close_label and closeValue from tv_close_value.
   */
  @NonNull
  public final TextView closeLabel;

  @NonNull
  public final TextView closeValue;

  @NonNull
  public final TextView highLabel;

  @NonNull
  public final TextView highValue;

  @NonNull
  public final TextView lowLabel;

  @NonNull
  public final TextView lowValue;

  @NonNull
  public final TextView openLabel;

  @NonNull
  public final TextView openValue;

  /**
   * Filled from tv_time, the one field that has no label or value partner.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView updropLabel;

  @NonNull
  public final TextView updropPercentLabel;

  @NonNull
  public final TextView updropPercentValue;

  @NonNull
  public final TextView updropValue;

  /**
   * Arguments must follow the order bind passes them in. In the shown code, bind supplies only
   * views it has already checked for null, so a caller who builds the class directly takes on that
   * check.
   */
  public WidgetStockQuoteInfoBinding(@NonNull FrameLayout root, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLabels, @NonNull TextView closeLabel,
      @NonNull TextView closeValue, @NonNull TextView highLabel, @NonNull TextView highValue,
      @NonNull TextView lowLabel, @NonNull TextView lowValue, @NonNull TextView openLabel,
      @NonNull TextView openValue, @NonNull TextView time, @NonNull TextView updropLabel,
      @NonNull TextView updropPercentLabel, @NonNull TextView updropPercentValue,
      @NonNull TextView updropValue) {
    this.root = root;
    this.closeLabel = closeLabel;
    this.closeValue = closeValue;
    this.highLabel = highLabel;
    this.highValue = highValue;
    this.lowLabel = lowLabel;
    this.lowValue = lowValue;
    this.openLabel = openLabel;
    this.openValue = openValue;
    this.time = time;
    this.updropLabel = updropLabel;
    this.updropPercentLabel = updropPercentLabel;
    this.updropPercentValue = updropPercentValue;
    this.updropValue = updropValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetStockQuoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockQuoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while the call still returns the layout root rather than the parent, which bind
    // needs. Attaching is then done by hand. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_stock_quote_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockQuoteInfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a failed lookup, it still holds the id of the view
    // that was not found for the message below.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return. The throw after the
    // block is therefore reached only when a view is missing, and the search stops at the first
    // missing id in lookup order.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_labels;
      RelativeLayout rlLabels = ViewBindings.findChildViewById(rootView, id);
      if (rlLabels == null) {
        break missingId;
      }

      id = R.id.tv_close_label;
      TextView closeLabel = ViewBindings.findChildViewById(rootView, id);
      if (closeLabel == null) {
        break missingId;
      }

      id = R.id.tv_close_value;
      TextView closeValue = ViewBindings.findChildViewById(rootView, id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.tv_high_label;
      TextView highLabel = ViewBindings.findChildViewById(rootView, id);
      if (highLabel == null) {
        break missingId;
      }

      id = R.id.tv_high_value;
      TextView highValue = ViewBindings.findChildViewById(rootView, id);
      if (highValue == null) {
        break missingId;
      }

      id = R.id.tv_low_label;
      TextView lowLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowLabel == null) {
        break missingId;
      }

      id = R.id.tv_low_value;
      TextView lowValue = ViewBindings.findChildViewById(rootView, id);
      if (lowValue == null) {
        break missingId;
      }

      id = R.id.tv_open_label;
      TextView openLabel = ViewBindings.findChildViewById(rootView, id);
      if (openLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_value;
      TextView openValue = ViewBindings.findChildViewById(rootView, id);
      if (openValue == null) {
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

      id = R.id.tv_updrop_percent_label;
      TextView updropPercentLabel = ViewBindings.findChildViewById(rootView, id);
      if (updropPercentLabel == null) {
        break missingId;
      }

      id = R.id.tv_updrop_percent_value;
      TextView updropPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (updropPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_updrop_value;
      TextView updropValue = ViewBindings.findChildViewById(rootView, id);
      if (updropValue == null) {
        break missingId;
      }

      return new WidgetStockQuoteInfoBinding((FrameLayout) rootView, rlContent, rlLabels,
          closeLabel, closeValue, highLabel, highValue, lowLabel, lowValue, openLabel, openValue,
          time, updropLabel, updropPercentLabel, updropPercentValue, updropValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing
    // tv_close_value therefore gives a message ending in id/tv_close_value rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
