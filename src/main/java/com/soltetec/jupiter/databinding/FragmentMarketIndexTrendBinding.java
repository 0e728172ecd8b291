/*
 * Binds the fragment_market_index_trend layout, a constraint root with three trend item views.
 * bind resolves trend_item_one, trend_item_two and trend_item_three in that order and returns a
 * binding only when all three exist; otherwise it throws with the first missing id's resource
 * name. inflate creates the tree without attaching and passes its root to bind.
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

import com.soltetec.jupiter.module.peldatec.index.MarketIndexTrendItemView;

public final class FragmentMarketIndexTrendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id trend_item_one; trendItemTwo and trendItemThree come from trend_item_two and
   * trend_item_three.
   */
  @NonNull
  public final MarketIndexTrendItemView trendItemOne;

  @NonNull
  public final MarketIndexTrendItemView trendItemTwo;

  @NonNull
  public final MarketIndexTrendItemView trendItemThree;

  /**
   * Stores the references as given with no checks; only bind guarantees that each view was found.
   */
  public FragmentMarketIndexTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarketIndexTrendItemView trendItemOne,
      @NonNull MarketIndexTrendItemView trendItemTwo,
      @NonNull MarketIndexTrendItemView trendItemThree) {
    this.rootView = rootView;
    this.trendItemOne = trendItemOne;
    this.trendItemTwo = trendItemTwo;
    this.trendItemThree = trendItemThree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketIndexTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketIndexTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_market_index_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketIndexTrendBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out with id set to the view that was not found.
    missingId: {
      id = R.id.trend_item_one;
      MarketIndexTrendItemView trendItemOne = ViewBindings.findChildViewById(rootView, id);
      if (trendItemOne == null) {
        break missingId;
      }

      id = R.id.trend_item_two;
      MarketIndexTrendItemView trendItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (trendItemTwo == null) {
        break missingId;
      }

      id = R.id.trend_item_three;
      MarketIndexTrendItemView trendItemThree = ViewBindings.findChildViewById(rootView, id);
      if (trendItemThree == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException after all three
      // items were found.
      return new FragmentMarketIndexTrendBinding((ConstraintLayout) rootView, trendItemOne,
          trendItemTwo, trendItemThree);
    }
    // For example, if only trend_item_three is absent, the first two lookups pass and the message
    // names trend_item_three.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
