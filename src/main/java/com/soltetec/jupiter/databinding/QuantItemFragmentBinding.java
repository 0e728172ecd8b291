/*
 * Wraps the quant_item_fragment layout, whose root view is itself the item view, so binding needs
 * no child lookups. inflate inflates the layout and attaches it on request, then bind casts the
 * root once and stores it as the binding's root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.module.select.quantstock.ShapeStockItemView;

public final class QuantItemFragmentBinding implements ViewBinding {
  @NonNull
  public final ShapeStockItemView rootView;

  public QuantItemFragmentBinding(@NonNull ShapeStockItemView rootView,
      @NonNull ShapeStockItemView stockItemView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeStockItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quant_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantItemFragmentBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so this guard makes a null root fail with the
    // message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as both root and item view; a root of any other class throws
    // ClassCastException here.
    ShapeStockItemView stockItemView = (ShapeStockItemView) rootView;

    return new QuantItemFragmentBinding((ShapeStockItemView) rootView, stockItemView);
  }
}
