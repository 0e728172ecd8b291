/*
 * Binds the empty-recommend layout, rooted in a ConstraintLayout, to a sliding tab layout, two
 * bold text views and a custom view pager. bind requires the ids tabLayout, title_6, tvMore and
 * viewPager, in that order. It throws a NullPointerException naming the first one it cannot find.
 * The constructor keeps the tab and the title_6 view each under two names; the tvMore view is
 * required for binding but is not stored.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.base.widget.NoHorizontalScrollViewPager;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentOptionalEmptyRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved through id tabLayout; tabLayout below holds the same object.
   */
  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Resolved through id title_6; tvAnalysis holds the same object.
   */
  @NonNull
  public final MediumBoldTextView title;

  /**
   * Resolved through id viewPager.
   */
  @NonNull
  public final NoHorizontalScrollViewPager viewPager;

  /** The same view as tab (id tabLayout), under the name the caller reads. */
  @NonNull
  public final SlidingTabLayout tabLayout;

  /** The view with id 0x7f0910c6 (title), under the name the caller reads: the id sorts between tvAllNumber and tvAskQuestionBottom, where tvAnalysis falls, and no other id of this layout does. */
  @NonNull
  public final MediumBoldTextView tvAnalysis;

  /**
   * tvTitle is the view found through tvMore; bind insists it exists, but no field keeps it.
   */
  public FragmentOptionalEmptyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tab, @NonNull MediumBoldTextView title,
      @NonNull MediumBoldTextView tvTitle, @NonNull NoHorizontalScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.title = title;
    this.viewPager = viewPager;
    this.tabLayout = tab;
    this.tvAnalysis = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalEmptyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalEmptyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields layout params for the root; whether to attach is decided below.
    View root = inflater.inflate(R.layout.fragment_optional_empty_recommend, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalEmptyRecommendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the
    // earliest, tabLayout first and viewPager last.
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.title_6;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMore;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoHorizontalScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOptionalEmptyRecommendBinding((ConstraintLayout) rootView, tab, title,
          tvTitle, viewPager);
    }
    // Reached only through a break, with id holding the first id that findChildViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
