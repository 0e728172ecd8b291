package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.manager.NestedScrollableHost;
import com.soltetec.widget.indicator.DrawableIndicator;
import com.belromex.view.SwipeLoopViewPager;

public final class MetaDiscoverBannnerFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Looked up under the ID page_indicator, so an error for it names page_indicator rather than
   * pageIndicator.
   */
  @NonNull
  public final DrawableIndicator pageIndicator;

  /**
   * Looked up under the ID view_page, so a missing-view error shows that name, not viewPager.
   */
  @NonNull
  public final SwipeLoopViewPager viewPager;

  public MetaDiscoverBannnerFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull DrawableIndicator pageIndicator,
      @NonNull NestedScrollableHost scrollable, @NonNull SwipeLoopViewPager viewPager) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaDiscoverBannnerFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDiscoverBannnerFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on root;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.meta_discover_bannner_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDiscoverBannnerFragmentLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      DrawableIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.scrollable;
      // A missing scrollable host fails bind the same way as any other child.
      NestedScrollableHost scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.view_page;
      SwipeLoopViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MetaDiscoverBannnerFragmentLayoutBinding((ConstraintLayout) rootView, closeImage,
          pageIndicator, scrollable, viewPager);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, for example
    // "<package>:id/view_page" when the pager is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
