/*
 * Binds the fragment_search_home_hot_stock layout, a LinearLayout root holding a CommonTabLayout,
 * a title text and a NoHorizontalScrollViewPager. Inflation always goes through bind. bind checks
 * the three child ids in order and throws a NullPointerException naming the first absent one, so
 * every field of a returned binding refers to a view that was found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.base.widget.NoHorizontalScrollViewPager;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * A view binding for the fragment layout file {@code fragment_search_home_hot_stock.xml}.
 */
public final class FragmentSearchHomeHotStockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout hotTabLayout;

  @NonNull
  public final MediumBoldTextView tvRecommendTitle;

  @NonNull
  public final NoHorizontalScrollViewPager viewPager;

  /**
   * Stores exactly the three views bind found, plus the root.
   */
  public FragmentSearchHomeHotStockBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout hotTabLayout, @NonNull MediumBoldTextView tvRecommendTitle,
      @NonNull NoHorizontalScrollViewPager viewPager) {
    this.rootView = rootView;
    this.hotTabLayout = hotTabLayout;
    this.tvRecommendTitle = tvRecommendTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeHotStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeHotStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, so bind receives the LinearLayout root; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_home_hot_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeHotStockBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and that id feeds the error message.
    missingId: {
      // FragmentSearchHomeHotStockNewBinding also looks up hot_tab_layout but assigns it to a
      // SlidingTabLayout; here the view under that id must be a CommonTabLayout or the assignment
      // throws ClassCastException.
      id = R.id.hot_tab_layout;
      CommonTabLayout hotTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotTabLayout == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      MediumBoldTextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoHorizontalScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new FragmentSearchHomeHotStockBinding((LinearLayout) rootView, hotTabLayout,
          tvRecommendTitle, viewPager);
    }
    // For example, a missing viewPager yields a message ending in "id/viewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
