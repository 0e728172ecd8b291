/*
 * Checks that the vertical index-tab layout, widget_stock_sub_index_container_vertical, has a
 * LinearLayout root and all twenty-two IndexTab children, then wraps that root. inflate builds the
 * view tree and passes it to bind. bind tries each tab id in turn, stops at the first one it
 * cannot find, and throws NullPointerException naming it. Otherwise it passes all twenty-two views
 * to the constructor, which stores only the root. The lookup order decides which id the error
 * reports when several views are missing at once.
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

public final class WidgetStockSubIndexContainerVerticalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from a cast in bind, so a layout whose root is not a
   * LinearLayout fails with ClassCastException there.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Parameter order must match the argument list at the end of bind. A change to the layout's tabs
   * means changing the lookups, this signature and that call together, or the views passed in will
   * not line up with the intended parameters.
   */
  public WidgetStockSubIndexContainerVerticalBinding(@NonNull LinearLayout root,
      @NonNull IndexTab tvTalsaNor, @NonNull IndexTab tvIndexApjl,
      @NonNull IndexTab tvIndexBias, @NonNull IndexTab tvIndexBoll, @NonNull IndexTab tvIndexCci,
      @NonNull IndexTab tvIndexDdx, @NonNull IndexTab tvIndexDmi,
      @NonNull IndexTab tvIndexFiveColors, @NonNull IndexTab tvIndexFundplay,
      @NonNull IndexTab tvIndexKdj, @NonNull IndexTab tvIndexMacd,
      @NonNull IndexTab tvIndexMainFunds, @NonNull IndexTab tvIndexMainJetton,
      @NonNull IndexTab tvIndexObv, @NonNull IndexTab tvIndexRir, @NonNull IndexTab tvIndexRsi,
      @NonNull IndexTab tvIndexTjTrend, @NonNull IndexTab tvIndexTrendHongtu,
      @NonNull IndexTab tvIndexUpSpace, @NonNull IndexTab tvIndexVolume,
      @NonNull IndexTab tvIndexWin, @NonNull IndexTab tvIndexWr) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WidgetStockSubIndexContainerVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockSubIndexContainerVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching keeps the parent's layout params on the root.
    // It also makes the call return the layout root, which bind needs; inflating with attachment
    // would return the parent instead.
    View root = inflater.inflate(R.layout.widget_stock_sub_index_container_vertical, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockSubIndexContainerVerticalBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. When a view is missing, this is the value the
    // exception after the block reports.
    int id;
    // A null lookup breaks out of this labelled block, skipping the return below. Only a complete
    // set of twenty-two views reaches the constructor.
    missingId: {
      // The tab with id tv_index_ambition is held in the variable tvTalsaNor and passed as the
      // constructor's tvTalsaNor parameter. A search by that name will not find it under the id.
      id = R.id.tv_index_ambition;
      IndexTab tvTalsaNor = ViewBindings.findChildViewById(rootView, id);
      if (tvTalsaNor == null) {
        break missingId;
      }

      id = R.id.tv_index_apjl;
      IndexTab tvIndexApjl = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexApjl == null) {
        break missingId;
      }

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

      id = R.id.tv_index_ddx;
      IndexTab tvIndexDdx = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDdx == null) {
        break missingId;
      }

      id = R.id.tv_index_dmi;
      IndexTab tvIndexDmi = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDmi == null) {
        break missingId;
      }

      id = R.id.tv_index_five_colors;
      IndexTab tvIndexFiveColors = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFiveColors == null) {
        break missingId;
      }

      id = R.id.tv_index_fundplay;
      IndexTab tvIndexFundplay = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexFundplay == null) {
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

      id = R.id.tv_index_main_funds;
      IndexTab tvIndexMainFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexMainFunds == null) {
        break missingId;
      }

      id = R.id.tv_index_main_jetton;
      IndexTab tvIndexMainJetton = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexMainJetton == null) {
        break missingId;
      }

      id = R.id.tv_index_obv;
      IndexTab tvIndexObv = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexObv == null) {
        break missingId;
      }

      id = R.id.tv_index_rir;
      IndexTab tvIndexRir = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRir == null) {
        break missingId;
      }

      id = R.id.tv_index_rsi;
      IndexTab tvIndexRsi = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRsi == null) {
        break missingId;
      }

      id = R.id.tv_index_tj_trend;
      IndexTab tvIndexTjTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTjTrend == null) {
        break missingId;
      }

      id = R.id.tv_index_trend_hongtu;
      IndexTab tvIndexTrendHongtu = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTrendHongtu == null) {
        break missingId;
      }

      id = R.id.tv_index_up_space;
      IndexTab tvIndexUpSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexUpSpace == null) {
        break missingId;
      }

      id = R.id.tv_index_volume;
      IndexTab tvIndexVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexVolume == null) {
        break missingId;
      }

      id = R.id.tv_index_win;
      IndexTab tvIndexWin = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexWin == null) {
        break missingId;
      }

      id = R.id.tv_index_wr;
      IndexTab tvIndexWr = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexWr == null) {
        break missingId;
      }

      // At this point every lookup returned a view, so each argument meets the constructor's
      // non-null contract.
      return new WidgetStockSubIndexContainerVerticalBinding((LinearLayout) rootView,
          tvTalsaNor, tvIndexApjl, tvIndexBias, tvIndexBoll, tvIndexCci, tvIndexDdx, tvIndexDmi,
          tvIndexFiveColors, tvIndexFundplay, tvIndexKdj, tvIndexMacd, tvIndexMainFunds,
          tvIndexMainJetton, tvIndexObv, tvIndexRir, tvIndexRsi, tvIndexTjTrend, tvIndexTrendHongtu,
          tvIndexUpSpace, tvIndexVolume, tvIndexWin, tvIndexWr);
    }
    // getResourceName gives the package:type/entry name, so a missing tv_index_win, for example,
    // is reported by that entry name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
