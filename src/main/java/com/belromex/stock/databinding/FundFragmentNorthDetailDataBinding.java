/*
 * Wraps the inflated north detail data layout, whose root is a SmartRefreshLayout, and its four
 * required children. bind checks the chart container, the horizontal scroll view, the empty text
 * view and the list in that order. It throws with the first id it cannot find, so a constructed
 * binding never holds a null view. The root is stored twice, as rootView for getRoot and as f.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.common.widget.NewHorizontalScrollView;
import com.belromex.stock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds fund_fragment_north_detail_data. The fields keep the short names the fragment reads: b the chart delegate container, c the empty view, d the list, e the column header scroll view, f the refresh layout.
 */
public final class FundFragmentNorthDetailDataBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout f;

  @NonNull
  public final FrameLayout b;

  @NonNull
  public final NewHorizontalScrollView e;

  @NonNull
  public final TextView c;

  @NonNull
  public final RecyclerView d;

  public FundFragmentNorthDetailDataBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout f, @NonNull FrameLayout b, @NonNull NewHorizontalScrollView e,
      @NonNull TextView c, @NonNull RecyclerView d) {
    this.rootView = rootView;
    this.f = f;
    this.b = b;
    this.e = e;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundFragmentNorthDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundFragmentNorthDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the inflated root and not the parent; the root is
    // added to the parent only afterwards, and only when asked.
    View root = inflater.inflate(R.layout.fund_fragment_north_detail_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundFragmentNorthDetailDataBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    // Each failed lookup breaks out at once, so later ids are not checked; with both empty_view
    // and recycler_view absent, only empty_view is reported.
    missingId: {
      id = R.id.fl_chart_container;
      FrameLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NewHorizontalScrollView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      // The same root object fills both rootView and f, and the casts fail if the layout's root is
      // not a SmartRefreshLayout.
      return new FundFragmentNorthDetailDataBinding((SmartRefreshLayout) rootView, (SmartRefreshLayout) rootView, b, e, c, d);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
