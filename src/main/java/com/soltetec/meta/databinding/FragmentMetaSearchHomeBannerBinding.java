/*
 * Wraps the fragment_meta_search_home_banner layout, a ConstraintLayout root holding a CardView, a
 * page indicator and a looping view pager. It exposes the root, the indicator and the pager as
 * typed fields. inflate builds the views and forwards the root to bind. bind requires all three
 * children by id and throws with the missing id's resource name when one is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.indicator.DrawableIndicator;
import com.belromex.view.SwipeLoopViewPager;

public final class FragmentMetaSearchHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DrawableIndicator pageIndicator;

  @NonNull
  public final SwipeLoopViewPager viewPager;

  public FragmentMetaSearchHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull DrawableIndicator pageIndicator,
      @NonNull SwipeLoopViewPager viewPager) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaSearchHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaSearchHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_meta_search_home_banner, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaSearchHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cardView, page_indicator, view_page, and a break leaves id on the
    // first one not found.
    missingId: {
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

      // The pager's id is view_page, not view_pager, so a layout change must keep this id or bind
      // fails here.
      id = R.id.view_page;
      SwipeLoopViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentMetaSearchHomeBannerBinding((ConstraintLayout) rootView, cardView,
          pageIndicator, viewPager);
    }
    // If page_indicator is missing, for example, id still equals R.id.page_indicator and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
