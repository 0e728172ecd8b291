/*
 * Binds layout_main_fund_list_item_view, whose root element is itself a HomeMainFundItemView. bind
 * checks for null, casts the root and passes that same object as both constructor arguments. The
 * inflate overloads create the layout and route its root through bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.module.home.mainfund.HomeMainFundItemView;

public final class LayoutMainFundListItemViewBinding implements ViewBinding {
  @NonNull
  public final HomeMainFundItemView rootView;

  public LayoutMainFundListItemViewBinding(@NonNull HomeMainFundItemView rootView,
      @NonNull HomeMainFundItemView homeMainFundItemView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HomeMainFundItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFundListItemViewBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null would succeed and produce a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout's root element is a HomeMainFundItemView.
    HomeMainFundItemView homeMiFundItemView = (HomeMainFundItemView) rootView;
    return new LayoutMainFundListItemViewBinding(homeMiFundItemView, homeMiFundItemView);
  }

  @NonNull
  public static LayoutMainFundListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFundListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_main_fund_list_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
