/*
 * Wraps the layout fund_north_fund_detail_bottom_jump, whose root must be a RelativeLayout, and
 * exposes only that root view. Both inflate overloads end in bind, so the root-type cast happens
 * in one place.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;

public final class FundCyreNexDetailBottomJumpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  public FundCyreNexDetailBottomJumpBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootLayout) {
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundCyreNexDetailBottomJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundCyreNexDetailBottomJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the returned view is the inflated
    // root rather than the parent, which bind needs for its cast; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fund_north_fund_detail_bottom_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundCyreNexDetailBottomJumpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    return new FundCyreNexDetailBottomJumpBinding(rootLayout, rootLayout);
  }
}
