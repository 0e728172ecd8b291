/*
 * Inflates fragment_home_banner and exposes its ConstraintLayout root plus four children, each
 * under two field names. bind looks up five ids in a fixed order and throws NullPointerException
 * naming the first one missing, so a binding from bind exists only when all five are present. The
 * constructor assigns each view to both of its fields, so the two names of a pair always return
 * the same object.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.SwipeLoopViewPager;
import com.soltetec.widget.indicator.DrawableIndicator;

public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final SwipeLoopViewPager pager;

  @NonNull
  public final LinearLayout viewContainer;

  // The names HomeBannerFragment uses, one per id; each is the same view as the field named beside it.
  /** id gpLive, same view as {@link #group}. */
  @NonNull
  public final Group gpLive;

  /** id page_indicator, same view as {@link #indicator}. */
  @NonNull
  public final DrawableIndicator pageIndicator;

  /** id view_page, same view as {@link #pager}. */
  @NonNull
  public final SwipeLoopViewPager viewPage;

  /** id viewSkeleton, same view as {@link #viewContainer}. */
  @NonNull
  public final LinearLayout viewSkeleton;

  /**
   * Parameter order matches bind's lookup order: card view, group, indicator, pager, container.
   */
  public FragmentHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull Group group, @NonNull DrawableIndicator indicator, @NonNull SwipeLoopViewPager pager,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.group = group;
    this.indicator = indicator;
    this.pager = pager;
    this.viewContainer = viewContainer;
    this.gpLive = group;
    this.pageIndicator = indicator;
    this.viewPage = pager;
    this.viewSkeleton = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    // attachToParent true needs a non-null parent; the view was inflated unattached, so it is
    // added here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id holds the id being checked when break leaves the block, so if page_indicator is absent
    // the message names page_indicator even though cardView and gpLive were found.
    missingId: {
      // cardView is checked first, so a layout lacking it fails on cardView regardless of the
      // other four.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gpLive;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      SwipeLoopViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.viewSkeleton;
      LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top view is not a
      // ConstraintLayout.
      return new FragmentHomeBannerBinding((ConstraintLayout) rootView, cardView, group, indicator,
          pager, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
