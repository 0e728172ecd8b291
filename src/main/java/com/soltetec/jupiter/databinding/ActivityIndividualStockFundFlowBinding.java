/*
 * Binds the activity_individual_stock_fund_flow layout: a ConstraintLayout root holding a progress
 * content view, a refresh layout, a status bar, an included stock list and a title bar. bind looks
 * each one up under the root in order and throws with the resource name of the first view missing.
 * It turns the included stock list into its own nested binding before the title bar is checked.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityIndividualStockFundFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent content;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutIndividualStockListViewBinding stockList;

  @NonNull
  public final UniteTitleBar titleBar;

  /** The name StockFundFlowActivity reads: the same (only) included stock list. */
  @NonNull
  public final LayoutIndividualStockListViewBinding stockListView;

  public ActivityIndividualStockFundFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent content, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StatusBarView container, @NonNull LayoutIndividualStockListViewBinding stockList,
      @NonNull UniteTitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.refreshLayout = refreshLayout;
    this.stockList = stockList;
    this.titleBar = titleBar;
    this.stockListView = stockList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualStockFundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualStockFundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it after inflation.
    View root = inflater.inflate(R.layout.activity_individual_stock_fund_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualStockFundFlowBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      ProgressContent content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.stockList;
      // The include is found as a plain View first and only then wrapped, so a missing include is
      // reported here under R.id.stockList before the nested bind is reached.
      View stockList = ViewBindings.findChildViewById(rootView, id);
      if (stockList == null) {
        break missingId;
      }
      // The nested bind runs before title_bar is checked, so any exception it throws for its own
      // children surfaces even if title_bar is also missing.
      LayoutIndividualStockListViewBinding binding_stockList = LayoutIndividualStockListViewBinding.bind(stockList);

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new ActivityIndividualStockFundFlowBinding((ConstraintLayout) rootView, content,
          refreshLayout, container, binding_stockList, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
