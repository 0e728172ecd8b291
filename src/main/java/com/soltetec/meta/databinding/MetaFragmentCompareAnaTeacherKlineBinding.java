/*
 * Binds the views of the meta_fragment_compare_ana_teacher_kline layout into final fields: a
 * ConstraintLayout root, a K-line chart, a stock comparison view, a multi-stock header and two
 * plain views. Both inflate overloads build the view hierarchy and hand the root to bind. bind
 * looks up each child by id and returns a binding only when all five are found. Otherwise it
 * throws, naming the first id that is missing.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.chart.MultiStocksHeader;
import com.soltetec.meta.widget.compare.CompareAnaOrTeacherKLineChart;
import com.soltetec.meta.widget.compare.CompareStockView;

public final class MetaFragmentCompareAnaTeacherKlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids: chart is kChartView, stockView is llStockView,
   * firstView is viewFirst and secondView is viewSecond.
   */
  @NonNull
  public final CompareAnaOrTeacherKLineChart chart;

  @NonNull
  public final CompareStockView stockView;

  @NonNull
  public final MultiStocksHeader stockHeader;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  public MetaFragmentCompareAnaTeacherKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompareAnaOrTeacherKLineChart chart, @NonNull CompareStockView stockView,
      @NonNull MultiStocksHeader stockHeader, @NonNull View firstView, @NonNull View secondView) {
    this.rootView = rootView;
    this.chart = chart;
    this.stockView = stockView;
    this.stockHeader = stockHeader;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentCompareAnaTeacherKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentCompareAnaTeacherKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below with addView. The
    // parent is still passed so the root's layout params are generated from it. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.meta_fragment_compare_ana_teacher_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentCompareAnaTeacherKlineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block while id still holds that lookup's id, so the throw
    // after the block is reached only when a view is missing.
    missingId: {
      id = R.id.kChartView;
      CompareAnaOrTeacherKLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.llStockView;
      CompareStockView stockView = ViewBindings.findChildViewById(rootView, id);
      if (stockView == null) {
        break missingId;
      }

      id = R.id.stockHeader;
      MultiStocksHeader stockHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockHeader == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.viewSecond;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException even though every lookup succeeded.
      return new MetaFragmentCompareAnaTeacherKlineBinding((ConstraintLayout) rootView, chart,
          stockView, stockHeader, firstView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
