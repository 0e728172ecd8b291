/*
 * Binds the home_hot_topic_multi_image layout, whose root is a ConstraintLayout. bind requires a
 * cardView, a page_indicator and a view_page child, and uses the root itself as contentLayout. The
 * first missing id leads to a NullPointerException naming it. The resulting binding keeps only the
 * root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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
import com.soltetec.widget.indicator.DrawableIndicator;

public final class HomeHotTopicMultiImageBinding implements ViewBinding {
  /**
   * The only stored view. The card, indicator and pager checked by bind are reached through this
   * root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * contentLayout and rootView are the same object. cardView, indicator and viewPager are passed
   * in but not assigned to fields.
   */
  public HomeHotTopicMultiImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout contentLayout,
      @NonNull DrawableIndicator indicator, @NonNull SwipeLoopViewPager viewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotTopicMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotTopicMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hot_topic_multi_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotTopicMultiImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // cardView is checked first, so if both cardView and page_indicator are missing, the message
      // names cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a looked-up child. A root that is not a
      // ConstraintLayout throws ClassCastException here, after cardView has already been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.page_indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      SwipeLoopViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new HomeHotTopicMultiImageBinding((ConstraintLayout) rootView, cardView, contentLayout,
          indicator, viewPager);
    }
    // The int id is turned into its resource name so the message says which required child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
