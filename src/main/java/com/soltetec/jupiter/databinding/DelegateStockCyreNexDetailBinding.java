/*
 * Binds the chart detail layout R.layout.delegate_stock_cyre_nex_detail, whose ConstraintLayout
 * root holds seventeen required children. They are a HistoryTopChart, a HistoryBottomChart, an
 * EmptyChartView, four CommonKeyValueViews, four FrameLayouts, five AppCompatTextViews and a
 * MediumBoldTextView. bind resolves them in a fixed order and passes them, with the root twice, to
 * the constructor. The constructor copies the root and fifteen of the views into public fields.
 * Several of those fields take their values from parameters with other names, so a field's name
 * does not match the ID it came from. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the first absent ID.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.charts.empty.EmptyChartView;
import com.nortevio.stock.chartmeta.charts.cyrenex.HistoryBottomChart;
import com.nortevio.stock.chartmeta.charts.cyrenex.HistoryTopChart;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.belromex.common.widget.CommonKeyValueView;

public final class DelegateStockCyreNexDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HistoryBottomChart bottomChart;

  @NonNull
  public final HistoryTopChart topChart;

  @NonNull
  public final CommonKeyValueView keyValueOne;

  @NonNull
  public final CommonKeyValueView keyValueTwo;

  @NonNull
  public final CommonKeyValueView keyValueThree;

  @NonNull
  public final CommonKeyValueView keyValueFour;

  @NonNull
  public final EmptyChartView emptyChart;

  @NonNull
  public final FrameLayout frameLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  @NonNull
  public final FrameLayout frameLayoutThree;

  @NonNull
  public final FrameLayout frameLayoutFour;

  /**
   * Receives the hintText argument, the view bind finds under R.id.tv_hint.
   */
  @NonNull
  public final AppCompatTextView textOne;

  /**
   * Receives the unitText argument, found under R.id.tv_legend_0.
   */
  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * Receives the liveClosedText argument, found under R.id.tv_legend_1.
   */
  @NonNull
  public final AppCompatTextView textThree;

  /**
   * Receives the parameter named textTwo, found under R.id.tv_legend_3. The parameter named
   * textOne, from tv_legend_2, is a different view.
   */
  @NonNull
  public final AppCompatTextView textFour;

  public DelegateStockCyreNexDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull HistoryBottomChart bottomChart, @NonNull HistoryTopChart topChart,
      @NonNull CommonKeyValueView keyValueOne, @NonNull CommonKeyValueView keyValueTwo,
      @NonNull CommonKeyValueView keyValueThree, @NonNull CommonKeyValueView keyValueFour,
      @NonNull EmptyChartView emptyChart, @NonNull FrameLayout frameLayoutOne,
      @NonNull FrameLayout frameLayoutTwo, @NonNull FrameLayout frameLayoutThree,
      @NonNull FrameLayout frameLayoutFour, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView unitText,
      @NonNull AppCompatTextView liveClosedText, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.bottomChart = bottomChart;
    this.topChart = topChart;
    this.keyValueOne = keyValueOne;
    this.keyValueTwo = keyValueTwo;
    this.keyValueThree = keyValueThree;
    this.keyValueFour = keyValueFour;
    this.emptyChart = emptyChart;
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
    this.frameLayoutThree = frameLayoutThree;
    this.frameLayoutFour = frameLayoutFour;
    // From here each field takes a parameter with a different name. Renaming a field or parameter
    // requires checking both this mapping and the argument list in bind.
    this.textOne = hintText;
    this.textTwo = unitText;
    this.textThree = liveClosedText;
    this.textFour = textTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateStockCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached. The caller must
    // add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateStockCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, because
    // bind needs the inflated root. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.delegate_stock_cyre_nex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateStockCyreNexDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.chart_bottom;
      HistoryBottomChart bottomChart = ViewBindings.findChildViewById(rootView, id);
      if (bottomChart == null) {
        break missingId;
      }

      id = R.id.chart_top;
      HistoryTopChart topChart = ViewBindings.findChildViewById(rootView, id);
      if (topChart == null) {
        break missingId;
      }

      id = R.id.ckv_01;
      CommonKeyValueView keyValueOne = ViewBindings.findChildViewById(rootView, id);
      if (keyValueOne == null) {
        break missingId;
      }

      id = R.id.ckv_02;
      CommonKeyValueView keyValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (keyValueTwo == null) {
        break missingId;
      }

      id = R.id.ckv_03;
      CommonKeyValueView keyValueThree = ViewBindings.findChildViewById(rootView, id);
      if (keyValueThree == null) {
        break missingId;
      }

      id = R.id.ckv_04;
      CommonKeyValueView keyValueFour = ViewBindings.findChildViewById(rootView, id);
      if (keyValueFour == null) {
        break missingId;
      }

      id = R.id.empty_chart;
      EmptyChartView emptyChart = ViewBindings.findChildViewById(rootView, id);
      if (emptyChart == null) {
        break missingId;
      }

      id = R.id.fl_01;
      FrameLayout frameLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOne == null) {
        break missingId;
      }

      id = R.id.fl_02;
      FrameLayout frameLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTwo == null) {
        break missingId;
      }

      id = R.id.fl_03;
      FrameLayout frameLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutThree == null) {
        break missingId;
      }

      id = R.id.fl_04;
      FrameLayout frameLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFour == null) {
        break missingId;
      }

      // The root is cast here, before the five tv_* lookups. A non-ConstraintLayout root therefore
      // throws ClassCastException even when a later child such as tv_title is missing. The same
      // root is later passed again as rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_hint;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_legend_0;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.tv_legend_1;
      AppCompatTextView liveClosedText = ViewBindings.findChildViewById(rootView, id);
      if (liveClosedText == null) {
        break missingId;
      }

      id = R.id.tv_legend_2;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.tv_legend_3;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. The five AppCompatTextViews share
      // a type, so swapping two would compile and hand the wrong legend view to a field.
      return new DelegateStockCyreNexDetailBinding((ConstraintLayout) rootView, bottomChart,
          topChart, keyValueOne, keyValueTwo, keyValueThree, keyValueFour, emptyChart, frameLayoutOne,
          frameLayoutTwo, frameLayoutThree, frameLayoutFour, rootLayout, hintText, unitText,
          liveClosedText, textOne, textTwo, titleText);
    }
    // If tv_title is the first missing ID, the message ends in id/tv_title. An ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
