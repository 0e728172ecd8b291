/*
 * Binds a ConstraintLayout-rooted layout containing a SimpleKlineChartView and a FontTextView.
 * inflate builds the tree, and bind checks the chart and label IDs before constructing the object
 * that returns the root through getRoot.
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
import com.soltetec.meta.ui.fragment.SimpleKlineChartView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaFragmentQuoteKlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaFragmentQuoteKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull SimpleKlineChartView klineChart,
      @NonNull FontTextView tvLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentQuoteKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the layout file are not applied, so
    // whoever adds this view must give it layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentQuoteKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_fragment_quote_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentQuoteKlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the block's first step and runs before id is assigned. A root of another class
      // fails with ClassCastException, so the missing-view message can only come from the two
      // lookups below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.kline_chart;
      SimpleKlineChartView klineChart = ViewBindings.findChildViewById(rootView, id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      FontTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new MetaFragmentQuoteKlineBinding((ConstraintLayout) rootView, root, klineChart,
          tvLabel);
    }
    // For example, a layout with kline_chart but no tvLabel leaves id as R.id.tvLabel, and that
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
