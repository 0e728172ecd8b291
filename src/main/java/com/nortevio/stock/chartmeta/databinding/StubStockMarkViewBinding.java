/*
 * Binds the stub_stock_mark_view layout, a FrameLayout root holding an AvgMarkView and a
 * KlineMarkView. inflate() inflates the layout without attaching it, adds it to the parent if
 * asked, and passes the root to bind(). bind() needs both children, throws naming the first one it
 * cannot find, and otherwise builds the binding around the root, which getRoot() exposes.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.AvgMarkView;
import com.nortevio.stock.chartmeta.widget.KlineMarkView;

public final class StubStockMarkViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public StubStockMarkViewBinding(@NonNull FrameLayout rootView,
      @NonNull AvgMarkView avgMarkView, @NonNull KlineMarkView klineMarkView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubStockMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubStockMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.stub_stock_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubStockMarkViewBinding bind(@NonNull View rootView) {
    int id;
    // Looks up avg_mark_view, then kline_mark_view, setting id before each, so when both are
    // absent the error names avg_mark_view.
    missingId: {
      id = R.id.avg_mark_view;
      AvgMarkView avgMarkView = ViewBindings.findChildViewById(rootView, id);
      if (avgMarkView == null) {
        break missingId;
      }

      id = R.id.kline_mark_view;
      KlineMarkView klineMarkView = ViewBindings.findChildViewById(rootView, id);
      if (klineMarkView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, after
      // both lookups have passed.
      return new StubStockMarkViewBinding((FrameLayout) rootView, avgMarkView, klineMarkView);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
