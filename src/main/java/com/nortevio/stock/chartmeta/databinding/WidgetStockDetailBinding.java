/*
 * Binds the widget_stock_detail layout, rooted in a FrameLayout, to four TextView fields. bind
 * first requires rc_detail, a FixedRecycleView, and rl_header, a RelativeLayout. It then requires
 * text views at tv_empty, tv_price, tv_time and tv_volume. It throws a NullPointerException naming
 * the first missing id. The fields emptyText, priceText, timeText and volumeText correspond to
 * those four ids in that order.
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
import com.nortevio.stock.chartmeta.widget.FixedRecycleView;

public final class WidgetStockDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView volumeText;

  /**
   * Arguments must follow bind's lookup order. The four TextView parameters are adjacent, so
   * swapping two of them would still compile.
   */
  public WidgetStockDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FixedRecycleView rcDetail, @NonNull RelativeLayout rlHeader,
      @NonNull TextView emptyText, @NonNull TextView priceText, @NonNull TextView timeText,
      @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root. A given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.widget_stock_detail, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The container views are checked before the text views. If rc_detail is missing, no later
      // id is looked up and rc_detail is the one reported.
      id = R.id.rc_detail;
      FixedRecycleView rcDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcDetail == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new WidgetStockDetailBinding((FrameLayout) rootView, rcDetail, rlHeader, emptyText,
          priceText, timeText, volumeText);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
