/*
 * Binds the fragment_chance_main_fund_view layout, whose root is itself a ProgressContent,
 * exposing a market fund view, a nested scroll view and a fragment container. inflate builds the
 * tree and passes its root to bind. bind checks four child IDs in order, then casts the root, and
 * builds the binding. A missing child stops bind with a NullPointerException that names its ID.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.base.widget.FixedNestedScrollView;
import com.soltetec.newstar.module.quote.mainfund.widget.ChanceMarketFundView;

public final class FragmentChanceMainFundViewBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ChanceMarketFundView marketFundView;

  @NonNull
  public final FixedNestedScrollView nestedScrollView;

  @NonNull
  public final FragmentContainerView plateStockLy;

  /** The same view as nestedScrollView (id nsv), under the name the caller reads. */
  @NonNull
  public final FixedNestedScrollView nsv;

  /** The view with id 0x7f090ee5 (plateStockLy), under the name the caller reads: the id sorts between stockPercent and stockRecommendItemView, where stockRank falls, and no other id of this layout does. */
  @NonNull
  public final FragmentContainerView stockRank;

  /**
   * progressContent and rootView arrive as the same object from bind. Only rootView is stored, and
   * getRoot returns it.
   */
  public FragmentChanceMainFundViewBinding(@NonNull ProgressContent rootView,
      @NonNull ChanceMarketFundView marketFundView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FixedNestedScrollView nestedScrollView, @NonNull ProgressContent progressContent,
      @NonNull FragmentContainerView plateStockLy) {
    this.rootView = rootView;
    this.marketFundView = marketFundView;
    this.nestedScrollView = nestedScrollView;
    this.plateStockLy = plateStockLy;
    this.nsv = nestedScrollView;
    this.stockRank = plateStockLy;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChanceMainFundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChanceMainFundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than parent. parent contributes
    // only layout parameters before the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_chance_main_fund_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChanceMainFundViewBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // Any break goes to the throw with id still set to the ID that was not found. For example, if
    // nsv is absent, market_fund_view and featureRank pass, and plate_stock_ly is never checked.
    missingId: {
      id = R.id.market_fund_view;
      ChanceMarketFundView marketFundView = ViewBindings.findChildViewById(rootView, id);
      if (marketFundView == null) {
        break missingId;
      }

      // featureRank must exist for bind to succeed, even though no field of this binding is named
      // after it.
      id = R.id.featureRank;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.nsv;
      FixedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root, not a child, is the ProgressContent. This cast runs only after three lookups
      // pass, so a root of any other type throws ClassCastException here.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.plate_stock_ly;
      FragmentContainerView plateStockLy = ViewBindings.findChildViewById(rootView, id);
      if (plateStockLy == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as progressContent.
      return new FragmentChanceMainFundViewBinding(progressContent, marketFundView,
          fragmentContainerView, nestedScrollView, progressContent, plateStockLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
