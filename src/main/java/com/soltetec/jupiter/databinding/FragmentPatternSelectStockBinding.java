/*
 * Inflates the pattern-select stock layout, which pairs a page indicator with a custom view pager,
 * and returns a binding around the LinearLayout root. inflate creates the tree and calls bind.
 * bind requires the indicator and then the pager, and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.CirclePageIndicatorCustom;
import com.soltetec.newstar.module.select.quantstock.QuantViewPager;

public final class FragmentPatternSelectStockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public FragmentPatternSelectStockBinding(@NonNull LinearLayout root,
      @NonNull CirclePageIndicatorCustom indicator, @NonNull QuantViewPager pager,
      @NonNull LinearLayout rootLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternSelectStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelectStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_select_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectStockBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.indicator;
      // Both children use custom view classes, so the generic lookup's result is checked against
      // those types on assignment. A view with the same ID but of another class throws a
      // ClassCastException.
      CirclePageIndicatorCustom indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      QuantViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so missing-child errors take
      // precedence over a wrong root type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentPatternSelectStockBinding((LinearLayout) rootView, indicator, pager,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
