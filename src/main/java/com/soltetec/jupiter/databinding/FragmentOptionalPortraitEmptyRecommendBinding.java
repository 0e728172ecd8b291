/*
 * Binds the portrait empty-recommend layout, rooted in a ConstraintLayout, to typed references.
 * bind requires tabLayout, title_6, tvMore and viewPager in the same order as the other
 * empty-recommend binding here. Unlike that binding, tvAnalysis is its own view, fetched from
 * tv_analysis by findViewById on the root rather than aliasing the title. The tvMore view is
 * required but not stored.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.base.widget.NoHorizontalScrollViewPager;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * 自选股空布局 推荐
 */
public final class FragmentOptionalPortraitEmptyRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved through id tabLayout.
   */
  @NonNull
  public final SlidingTabLayout tab;

  /**
   * Resolved through id title_6.
   */
  @NonNull
  public final MediumBoldTextView title;

  /**
   * Resolved through id viewPager.
   */
  @NonNull
  public final NoHorizontalScrollViewPager viewPager;

  /**
   * Not checked by bind; it holds whatever findViewById returns for tv_analysis, which is null
   * when the tree lacks that id.
   */
  @NonNull
  public final TextView tvAnalysis;

  /**
   * tvTitle is the view found through tvMore; its presence is enforced by bind, but it is not
   * kept.
   */
  public FragmentOptionalPortraitEmptyRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tab, @NonNull MediumBoldTextView title,
      @NonNull MediumBoldTextView tvTitle, @NonNull NoHorizontalScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.title = title;
    this.viewPager = viewPager;
    // findViewById walks the root and its subtree, and yields null rather than throwing when the
    // id is missing.
    this.tvAnalysis = rootView.findViewById(R.id.tv_analysis);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalPortraitEmptyRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalPortraitEmptyRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is handled by the next step.
    View root = inflater.inflate(R.layout.fragment_optional_portrait_empty_recommend, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalPortraitEmptyRecommendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error message.
    int id;
    // Any break skips the constructor call, so no partly bound object is ever returned.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOptionalPortraitEmptyRecommendBinding((ConstraintLayout) rootView, tab,
          title, tvTitle, viewPager);
    }
    // The message names the first id, in lookup order, that could not be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
