/*
 * Wraps the meta_home_stock_recommend_adapter_view layout, whose root is itself a
 * StockRecommendItemView and whose children are never looked up. bind only casts the root, so
 * rootView and itemView refer to the same object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.diagnosishome.stockrecommend.StockRecommendItemView;

public final class MetaHomeStockRecommendAdapterViewBinding implements ViewBinding {
  @NonNull
  public final StockRecommendItemView rootView;

  @NonNull
  public final StockRecommendItemView itemView;

  public MetaHomeStockRecommendAdapterViewBinding(@NonNull StockRecommendItemView rootView,
      @NonNull StockRecommendItemView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public StockRecommendItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHomeStockRecommendAdapterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHomeStockRecommendAdapterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attach stays false. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_home_stock_recommend_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHomeStockRecommendAdapterViewBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a StockRecommendItemView.
    StockRecommendItemView itemView = (StockRecommendItemView) rootView;

    return new MetaHomeStockRecommendAdapterViewBinding((StockRecommendItemView) rootView, itemView
    );
  }
}
