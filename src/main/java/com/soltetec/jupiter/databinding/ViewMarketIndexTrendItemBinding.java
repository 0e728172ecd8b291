/*
 * Binds the view_market_index_trend_item layout: a ConstraintLayout root holding a line chart, a
 * bold title and three FontTextView values. The MediumBoldTextView here is the
 * com.nortevio.stock.chartmeta.util class, not the com.soltetec.newstar support class of that
 * name, so the two types are not interchangeable. bind looks up the chart, the title, then the
 * three texts in order, and throws with the first missing id's resource name.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.util.MediumBoldTextView;
import com.github.mikephil.chartingmeta.charts.LineChart;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ViewMarketIndexTrendItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the id indexChartView.
   */
  @NonNull
  public final LineChart chart;

  /**
   * The id numbers do not follow the field order: first_text_7, second_text_6 and third_text_5
   * fill firstText, secondText and thirdText.
   */
  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  @NonNull
  public final FontTextView thirdText;

  /**
   * Looked up by the id title_text_12.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * The chart and title come before the three texts, matching bind's lookup order.
   */
  public ViewMarketIndexTrendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LineChart chart, @NonNull MediumBoldTextView titleText,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText,
      @NonNull FontTextView thirdText) {
    this.rootView = rootView;
    this.chart = chart;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketIndexTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketIndexTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_market_index_trend_item, parent, false);
    // Needs a non-null parent when true; bind still receives the unattached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketIndexTrendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indexChartView;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.title_text_12;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_text_7;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_6;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text_5;
      FontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ViewMarketIndexTrendItemBinding((ConstraintLayout) rootView, chart, titleText,
          firstText, secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
