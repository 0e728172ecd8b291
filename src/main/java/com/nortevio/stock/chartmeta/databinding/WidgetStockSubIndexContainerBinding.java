/*
 * Checks that the widget_stock_sub_index_container layout, whose root is a LinearLayout, contains
 * all ten IndexTab children. After that check it exposes only the root. inflate builds the tree
 * and hands it to bind, which looks up the tabs from tv_index_bias through tv_index_wr in
 * alphabetical order and throws NullPointerException naming the first id it cannot find. Only root
 * is stored as a field, so callers reach individual tabs through the root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.IndexTab;

public final class WidgetStockSubIndexContainerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the given view to LinearLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Each of the ten tabs is a required parameter, which means bind has to find every one of them
   * before it can construct an instance.
   */
  public WidgetStockSubIndexContainerBinding(@NonNull LinearLayout root,
      @NonNull IndexTab tvIndexBias, @NonNull IndexTab tvIndexBoll, @NonNull IndexTab tvIndexCci,
      @NonNull IndexTab tvIndexDmi, @NonNull IndexTab tvIndexKdj, @NonNull IndexTab tvIndexMacd,
      @NonNull IndexTab tvIndexObv, @NonNull IndexTab tvIndexRsi, @NonNull IndexTab tvIndexVolume,
      @NonNull IndexTab tvIndexWr) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetStockSubIndexContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockSubIndexContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and the view is not attached here. This way the
    // returned view is the layout root that bind expects, not the parent. Adding it by hand with a
    // null parent and attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_stock_sub_index_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockSubIndexContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block past the return. id then still holds the failed
    // lookup's id, so the exception names that view, for example tv_index_kdj if the first four
    // tabs were found.
    missingId: {
      id = R.id.tv_index_bias;
      IndexTab tvIndexBias = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexBias == null) {
        break missingId;
      }

      id = R.id.tv_index_boll;
      IndexTab tvIndexBoll = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexBoll == null) {
        break missingId;
      }

      id = R.id.tv_index_cci;
      IndexTab tvIndexCci = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCci == null) {
        break missingId;
      }

      id = R.id.tv_index_dmi;
      IndexTab tvIndexDmi = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDmi == null) {
        break missingId;
      }

      id = R.id.tv_index_kdj;
      IndexTab tvIndexKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexKdj == null) {
        break missingId;
      }

      id = R.id.tv_index_macd;
      IndexTab tvIndexMacd = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexMacd == null) {
        break missingId;
      }

      id = R.id.tv_index_obv;
      IndexTab tvIndexObv = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexObv == null) {
        break missingId;
      }

      id = R.id.tv_index_rsi;
      IndexTab tvIndexRsi = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRsi == null) {
        break missingId;
      }

      id = R.id.tv_index_volume;
      IndexTab tvIndexVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexVolume == null) {
        break missingId;
      }

      id = R.id.tv_index_wr;
      IndexTab tvIndexWr = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexWr == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, so every argument is non-null.
      return new WidgetStockSubIndexContainerBinding((LinearLayout) rootView, tvIndexBias,
          tvIndexBoll, tvIndexCci, tvIndexDmi, tvIndexKdj, tvIndexMacd, tvIndexObv, tvIndexRsi,
          tvIndexVolume, tvIndexWr);
    }
    // Converts the failed id into its package:type/entry resource name, so the message gives the
    // readable entry instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
