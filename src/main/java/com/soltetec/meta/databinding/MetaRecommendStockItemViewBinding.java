/*
 * Wraps a layout whose root is itself a single MediumBoldTextView, so there are no child lookups.
 * bind only checks the view for null and casts it, and both inflate overloads end there.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaRecommendStockItemViewBinding implements ViewBinding {
  @NonNull
  public final MediumBoldTextView rootView;

  public MetaRecommendStockItemViewBinding(@NonNull MediumBoldTextView rootView,
      @NonNull MediumBoldTextView getRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaRecommendStockItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaRecommendStockItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the text view itself. It is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.meta_recommend_stock_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaRecommendStockItemViewBinding bind(@NonNull View rootView) {
    // A cast of null succeeds silently, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a MediumBoldTextView.
    MediumBoldTextView getRoot = (MediumBoldTextView) rootView;

    return new MetaRecommendStockItemViewBinding((MediumBoldTextView) rootView, getRoot);
  }
}
