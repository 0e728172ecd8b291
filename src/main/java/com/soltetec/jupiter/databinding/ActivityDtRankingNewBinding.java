/*
 * Binds the activity_dt_ranking_new layout to typed fields: a fragment container, a
 * FixedNestedScrollView, three image views, a header ConstraintLayout, a SlidingTabLayout, a text
 * view and a NoScrollViewPager. Both inflate overloads pass the new root to bind, which checks
 * eleven child ids in order and throws a NullPointerException naming the first one absent. The
 * root is not looked up but cast, and that same object is stored twice, as rootView and as
 * containerLayout. Three of the views bind requires, the status bar view, text_view2 and the
 * titleBar RelativeLayout, are not kept as fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.base.utils.NoScrollViewPager;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;

public final class ActivityDtRankingNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final FixedNestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * containerLayout receives linearLayoutCompat1, which bind sets to the root itself, so
   * containerLayout == rootView; statusBarView, textView2 and relativeLayout1 are not stored and
   * serve only as presence checks.
   */
  public ActivityDtRankingNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull FixedNestedScrollView nestedScrollView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivIcon1, @NonNull AppCompatImageView ivIcon2,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayoutCompat linearLayoutCompat1,
      @NonNull StatusBarView statusBarView, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView textView2,
      @NonNull RelativeLayout relativeLayout1, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.nestedScrollView = nestedScrollView;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.constraintLayout = constraintLayout;
    this.containerLayout = linearLayoutCompat1;
    this.slidingTabLayout = slidingTabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtRankingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtRankingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attaching happens through addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dt_ranking_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtRankingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names when several views are
      // missing; it has no effect when all are present.
      id = R.id.fragment_container_2;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The scroll view is looked up under the id fns.
      id = R.id.fns;
      FixedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.header_layout_6;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks below the root
      // and not at it; this cast runs before the remaining checks, so a root that is not a
      // LinearLayoutCompat throws ClassCastException even if a later view is also missing.
      LinearLayoutCompat linearLayoutCompat1 = (LinearLayoutCompat) rootView;

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // text_view_2 and text_view2 are separate ids: the first becomes the textView field, the
      // second is only checked for presence.
      id = R.id.text_view_2;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.text_view2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The titleBar id must resolve to a RelativeLayout, or this assignment throws
      // ClassCastException.
      id = R.id.titleBar;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.view_pager_7;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed both as rootView and as the container layout.
      return new ActivityDtRankingNewBinding(linearLayoutCompat1, fragmentContainer,
          nestedScrollView, ivBack, ivIcon1, ivIcon2, constraintLayout, linearLayoutCompat1,
          statusBarView, slidingTabLayout, textView, textView2, relativeLayout1, viewPager);
    }
    // id holds the failed view's resource id, which getResourceName turns into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
