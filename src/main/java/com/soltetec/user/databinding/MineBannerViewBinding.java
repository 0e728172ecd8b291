/*
 * Inflates and binds the mine_banner_view layout, a ConstraintLayout root that must contain a card
 * view, a page indicator and a looping view pager. bind checks those three IDs in order and throws
 * naming the first one absent. On success it passes them to the constructor, and the binding
 * exposes the root through rootView and getRoot.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.soltetec.user.R;
import com.soltetec.widget.indicator.DrawableIndicator;

public final class MineBannerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters arrive in the same order bind looks the views up: card, indicator, pager.
   */
  public MineBannerViewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull DrawableIndicator pageIndicator, @NonNull SwipeLoopViewPager viewPage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the inflated root is
    // what reaches bind.
    View root = inflater.inflate(R.layout.mine_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineBannerViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Each lookup records its ID first, so a break leaves id pointing at the view that could not
    // be found.
    missingId: {
      // The variable types act as type checks. A view of the wrong class under one of these IDs
      // fails with ClassCastException at the assignment, not with the missing-view message.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      DrawableIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      SwipeLoopViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root must be a ConstraintLayout or the
      // cast throws.
      return new MineBannerViewBinding((ConstraintLayout) rootView, cardView, pageIndicator,
          viewPage);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
