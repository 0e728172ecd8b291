/*
 * Wraps the widget_stock_ten_order layout, whose root is a LinearLayout, and keeps the root and
 * the tv_level2_quote TextView for callers. inflate builds the tree and passes it to bind. bind
 * requires six child views, including two RecyclerViews and two custom widgets, and throws
 * NullPointerException naming the first one it cannot find. An instance therefore exists only if
 * the whole layout structure is present.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.HorizontalPercentAnimatorView;
import com.nortevio.stock.chartmeta.widget.InnerChartNestedScrollView;

public final class WidgetStockTenOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from tv_level2_quote. It is the only child view stored as a field besides root.
   */
  @NonNull
  public final TextView level2Quote;

  /**
   * Every view is a required parameter, so bind must find all six children before it can build the
   * binding.
   */
  public WidgetStockTenOrderBinding(@NonNull LinearLayout root,
      @NonNull HorizontalPercentAnimatorView horizontalPercentView,
      @NonNull LinearLayout recyclerParent, @NonNull RecyclerView recyclerViewBuyOrder,
      @NonNull RecyclerView recyclerViewSellOrder,
      @NonNull InnerChartNestedScrollView scrollView, @NonNull TextView level2Quote) {
    this.root = root;
    this.level2Quote = level2Quote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetStockTenOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockTenOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached, so the inflater returns the
    // layout root itself. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.widget_stock_ten_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockTenOrderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labelled block and skips the return. id still holds the
    // missing view's id for the exception.
    missingId: {
      id = R.id.horizontal_percent_view;
      // findChildViewById returns a generic type, so the check happens on assignment. If a view
      // with this id exists but is not a HorizontalPercentAnimatorView, this line throws
      // ClassCastException rather than taking the missing-view path.
      HorizontalPercentAnimatorView horizontalPercentView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPercentView == null) {
        break missingId;
      }

      id = R.id.recyclerParent;
      LinearLayout recyclerParent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerParent == null) {
        break missingId;
      }

      id = R.id.recycler_view_buy_order;
      RecyclerView recyclerViewBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBuyOrder == null) {
        break missingId;
      }

      id = R.id.recycler_view_sell_order;
      RecyclerView recyclerViewSellOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSellOrder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      InnerChartNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_level2_quote;
      TextView level2Quote = ViewBindings.findChildViewById(rootView, id);
      if (level2Quote == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new WidgetStockTenOrderBinding((LinearLayout) rootView, horizontalPercentView,
          recyclerParent, recyclerViewBuyOrder, recyclerViewSellOrder, scrollView, level2Quote);
    }
    // getResourceName gives the readable package:type/entry name for the id that failed, for
    // example ending in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
