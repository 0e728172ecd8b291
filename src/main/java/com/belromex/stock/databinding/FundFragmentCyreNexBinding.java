/*
 * Wraps the layout fund_fragment_north_fund, whose root must be a FrameLayout, and exposes only
 * that root. Each inflate path reaches bind, which holds the null check and the root-type cast.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;

public final class FundFragmentCyreNexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public FundFragmentCyreNexBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundFragmentCyreNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundFragmentCyreNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view the inflated root
    // rather than the parent; passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fund_fragment_north_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundFragmentCyreNexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootLayout = (FrameLayout) rootView;
    return new FundFragmentCyreNexBinding(rootLayout, rootLayout);
  }
}
