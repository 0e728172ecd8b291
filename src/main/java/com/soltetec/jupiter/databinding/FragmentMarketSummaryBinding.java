/*
 * Wraps the fragment_market_summary layout in typed fields: a title view, a MarketSummaryView and
 * an AutoHeightViewPager2 under a ConstraintLayout root. inflate produces the tree and calls bind.
 * bind finds title_view, summary_view and viewPager in that order. It either throws
 * NullPointerException naming the first absent id or builds the binding, whose getRoot returns the
 * root.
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

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.newstar.module.quote.quote.quotelist.hushen.marketsummary.MarketSummaryView;
import com.soltetec.newstar.support.widget.AutoHeightViewPager2;

public final class FragmentMarketSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final MarketSummaryView summaryView;

  @NonNull
  public final AutoHeightViewPager2 pager;

  public FragmentMarketSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull MarketSummaryView summaryView,
      @NonNull AutoHeightViewPager2 pager) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.summaryView = summaryView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; a requested attach is performed
    // afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_market_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketSummaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each null result breaks out of this block, so the throw below reports the id set just before
    // it; with summary_view missing, title_view has already been found and the message names
    // summary_view.
    missingId: {
      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.summary_view;
      MarketSummaryView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoHeightViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching the rootView field and
      // getRoot.
      return new FragmentMarketSummaryBinding((ConstraintLayout) rootView, titleView, summaryView,
          pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
