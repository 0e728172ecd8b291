/*
 * Binds the new detail layout, a LinearLayout root with a FixedRecycleView and the tv_empty,
 * tv_price, tv_time and tv_volume text views. inflate builds the layout and optionally attaches
 * it, then bind finds all five children in order and throws with the name of the first missing
 * one. The root and the four text views are kept as fields.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.FixedRecycleView;

public final class WidgetStockNewDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVolume;

  /**
   * bind calls this only after all five lookups succeed, so on that path every argument, rcDetail
   * included, is non-null. The text views are stored, rcDetail is not.
   */
  public WidgetStockNewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FixedRecycleView rcDetail, @NonNull TextView tvEmpty, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvVolume = tvVolume;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns the LinearLayout root; addView runs only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_stock_new_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockNewDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_detail;
      FixedRecycleView rcDetail = ViewBindings.findChildViewById(rootView, id);
      if (rcDetail == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all children
      // are found.
      return new WidgetStockNewDetailBinding((LinearLayout) rootView, rcDetail, tvEmpty, tvPrice,
          tvTime, tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
