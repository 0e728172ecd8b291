/*
 * Binds the stock search history item layout (live_item_search_stock_history), whose root element
 * is a single AppCompatTextView, so there are no children to find. bind checks the root for null,
 * casts it, and stores the same view as both rootView and rootTextView. The inflate overloads
 * create the view and route it through bind.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.liveroom.R;

public final class LiveItemSearchStockHistoryBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView rootTextView;

  public LiveItemSearchStockHistoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView rootTextView) {
    this.rootView = rootView;
    this.rootTextView = rootTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemSearchStockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemSearchStockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the text view rather than parent; when
    // attachToParent is true, the view is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_item_search_stock_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemSearchStockHistoryBinding bind(@NonNull View rootView) {
    // Without this check, a null root would fail only at the cast or later; here it fails at once
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be an AppCompatTextView.
    AppCompatTextView rootTextView = (AppCompatTextView) rootView;

    return new LiveItemSearchStockHistoryBinding((AppCompatTextView) rootView, rootTextView);
  }
}
