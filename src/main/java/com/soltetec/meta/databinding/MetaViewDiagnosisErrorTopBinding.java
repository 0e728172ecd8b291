/*
 * Binds the error-state top section of a diagnosis view, with a chart area and market name, price,
 * change and weather texts in their error form. bind checks eight child views in a fixed order
 * before constructing the binding, so all eight must exist in the inflated layout. Callers get the
 * root and the chart view as fields. The root must be a ConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaViewDiagnosisErrorTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as a plain View, so any widget declared under sac_chart_error satisfies the lookup.
   * Callers must cast it to reach chart-specific methods.
   */
  @NonNull
  public final View sacChartError;

  public MetaViewDiagnosisErrorTopBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clChartError, @NonNull LinearLayoutCompat llDownError,
      @NonNull LinearLayoutCompat llXAxiError, @NonNull View sacChartError,
      @NonNull FontAutoTextView tvMarketChangedError,
      @NonNull MediumBoldTextView tvMarketNameError, @NonNull FontAutoTextView tvMarketPriceError,
      @NonNull MediumBoldTextView tvMarketWeatherError) {
    this.root = root;
    this.sacChartError = sacChartError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MetaViewDiagnosisErrorTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewDiagnosisErrorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. addView on the next
    // step attaches the view when requested.
    View root = inflater.inflate(R.layout.meta_view_diagnosis_error_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewDiagnosisErrorTopBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. A break leaves it at the first id whose view was not
    // found, and the message below is built from it.
    int id;
    missingId: {
      id = R.id.cl_chart_error;
      ConstraintLayout clChartError = ViewBindings.findChildViewById(rootView, id);
      if (clChartError == null) {
        break missingId;
      }

      id = R.id.ll_down_error;
      LinearLayoutCompat llDownError = ViewBindings.findChildViewById(rootView, id);
      if (llDownError == null) {
        break missingId;
      }

      // The resource id is ll_XAxi_error with mixed case. Resource ids are case-sensitive, so the
      // layout must spell it exactly this way.
      id = R.id.ll_XAxi_error;
      LinearLayoutCompat llXAxiError = ViewBindings.findChildViewById(rootView, id);
      if (llXAxiError == null) {
        break missingId;
      }

      id = R.id.sac_chart_error;
      View sacChartError = ViewBindings.findChildViewById(rootView, id);
      if (sacChartError == null) {
        break missingId;
      }

      id = R.id.tv_market_changed_error;
      FontAutoTextView tvMarketChangedError = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketChangedError == null) {
        break missingId;
      }

      // The assignment casts the found view to the com.belromex MediumBoldTextView. A layout that
      // declares a different text view class under this id fails here with ClassCastException
      // instead of reaching the null check.
      id = R.id.tv_market_name_error;
      MediumBoldTextView tvMarketNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketNameError == null) {
        break missingId;
      }

      id = R.id.tv_market_price_error;
      FontAutoTextView tvMarketPriceError = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPriceError == null) {
        break missingId;
      }

      id = R.id.tv_market_weather_error;
      MediumBoldTextView tvMarketWeatherError = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketWeatherError == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new MetaViewDiagnosisErrorTopBinding((ConstraintLayout) rootView, clChartError,
          llDownError, llXAxiError, sacChartError, tvMarketChangedError, tvMarketNameError,
          tvMarketPriceError, tvMarketWeatherError);
    }
    // Turns the failing id into its resource name. For example, a layout without
    // tv_market_price_error produces a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
