/*
 * Binds the layout_quant_stock_view layout, a LinearLayout root holding a page indicator and a
 * QuantViewPager. bind requires both children and throws naming the first missing one. The
 * constructor keeps only the root, so callers reach the indicator and pager through getRoot rather
 * than through fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.CirclePageIndicatorCustom;
import com.soltetec.newstar.module.select.quantstock.QuantViewPager;

public final class LayoutQuantStockViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * dotLayout and llPagerContain are required to exist by bind but are not stored, so this binding
   * exposes only its root.
   */
  public LayoutQuantStockViewBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicatorCustom dotLayout, @NonNull QuantViewPager llPagerContain) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuantStockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuantStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quant_stock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuantStockViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries id out of the block to the error path; dot_layout is checked before
    // ll_pager_contain.
    missingId: {
      id = R.id.dot_layout;
      CirclePageIndicatorCustom dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.ll_pager_contain;
      QuantViewPager llPagerContain = ViewBindings.findChildViewById(rootView, id);
      if (llPagerContain == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching getRoot's return type.
      return new LayoutQuantStockViewBinding((LinearLayout) rootView, dotLayout, llPagerContain);
    }
    // When the indicator is present but the pager is not, id still equals R.id.ll_pager_contain,
    // and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
