/*
 * Binds a ConstraintLayout root with four custom child views: an expandable text view, forecast
 * and level views, and a stock info view. inflate creates the layout detached and hands it to
 * bind. bind resolves the children in field order and builds the binding only if all four exist;
 * otherwise it throws with the resource name of the missing id.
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
import com.soltetec.meta.ui.fragment.reportanalysis.MetaReportForecastView;
import com.soltetec.meta.ui.fragment.reportanalysis.MetaReportLevelView;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.meta.widget.ChartCardExpandTextView;

public final class MetaReportAnalysisFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChartCardExpandTextView expandedText;

  @NonNull
  public final MetaReportForecastView reportForecastView;

  @NonNull
  public final MetaReportLevelView reportLevelView;

  @NonNull
  public final StockInfoView stockInfo;

  public MetaReportAnalysisFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartCardExpandTextView expandedText,
      @NonNull MetaReportForecastView reportForecastView,
      @NonNull MetaReportLevelView reportLevelView, @NonNull StockInfoView stockInfo) {
    this.rootView = rootView;
    this.expandedText = expandedText;
    this.reportForecastView = reportForecastView;
    this.reportLevelView = reportLevelView;
    this.stockInfo = stockInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaReportAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaReportAnalysisFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the returned view is this layout's root. If the inflater
    // attached it, it would return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.meta_report_analysis_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaReportAnalysisFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the shared error path below. Falling through to the return is only
    // possible when every view is found.
    missingId: {
      id = R.id.expandedText;
      // The generic lookup is assigned to a specific class, so a child of another class under this
      // id throws ClassCastException here, not a missing-view error.
      ChartCardExpandTextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      id = R.id.reportForecastView;
      MetaReportForecastView reportForecastView = ViewBindings.findChildViewById(rootView, id);
      if (reportForecastView == null) {
        break missingId;
      }

      id = R.id.reportLevelView;
      MetaReportLevelView reportLevelView = ViewBindings.findChildViewById(rootView, id);
      if (reportLevelView == null) {
        break missingId;
      }

      id = R.id.stockInfo;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new MetaReportAnalysisFragmentBinding((ConstraintLayout) rootView, expandedText,
          reportForecastView, reportLevelView, stockInfo);
    }
    // Reached only by a break. For example, if only stockInfo is missing, id still holds
    // R.id.stockInfo and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
