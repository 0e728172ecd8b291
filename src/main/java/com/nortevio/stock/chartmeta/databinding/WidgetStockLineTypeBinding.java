/*
 * Binds the line type widget, whose views inflate places directly into a caller-supplied parent
 * instead of under a root of their own. bind then requires two image views, a linear layout and a
 * text view beneath the given view, keeps that view as the root and exposes only tvText.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class WidgetStockLineTypeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvText;

  public WidgetStockLineTypeBinding(@NonNull View rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivNew, @NonNull LinearLayout llTextAndIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockLineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, LayoutInflater.inflate attaches the inflated views to it, so bind
    // receives the parent and the parent becomes the binding root; no overload here inflates
    // without one.
    inflater.inflate(R.layout.widget_stock_line_type, parent);
    return bind(parent);
  }

  /**
   * Pass the container already holding this layout's views; the first missing id is reported by
   * name.
   */
  @NonNull
  public static WidgetStockLineTypeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ll_text_and_icon;
      LinearLayout llTextAndIcon = ViewBindings.findChildViewById(rootView, id);
      if (llTextAndIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new WidgetStockLineTypeBinding(rootView, ivDown, ivNew, llTextAndIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
