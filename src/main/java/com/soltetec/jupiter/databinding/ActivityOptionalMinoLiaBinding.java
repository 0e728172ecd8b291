/*
 * Binds the views of the activity_optional_mino_lia layout to typed fields, using layout and id
 * constants from the common.data R class. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up nine child views by id in a fixed order and throws as soon as one is
 * absent. The root must be a ConstraintLayout, because bind casts it to that type. Besides the
 * root, the binding keeps five of the found views as public final fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.common.data.R;
import com.soltetec.jupiter.module.minolia.ui.view.CompareStockBottomView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.views.StandardTitleBar;

public final class ActivityOptionalMinoLiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompareStockBottomView bottomView;

  /**
   * Set from the view that bind finds under R.id.divider_line.
   */
  @NonNull
  public final View separatorView;

  /**
   * Set from the view found under R.id.tab_layout_5.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final StandardTitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The arguments arrive in the order bind looks them up. icBottom, layoutPortrait, tvCompare and
   * tvViewStocks must exist for bind to succeed, but they are not assigned to any field.
   */
  public ActivityOptionalMinoLiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompareStockBottomView bottomView, @NonNull View separatorView,
      @NonNull AppCompatImageView icBottom, @NonNull ConstraintLayout layoutPortrait,
      @NonNull SlidingTabLayout tabLayout, @NonNull MediumBoldTextView tvCompare,
      @NonNull AppCompatTextView tvViewStocks, @NonNull StandardTitleBar titleBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.separatorView = separatorView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionalMinoLiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionalMinoLiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. That way LayoutInflater returns the
    // layout's own root, which bind needs, and uses the parent only to build layout params.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_optional_mino_lia, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionalMinoLiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each search, so a break leaves id naming the view that failed. The order
      // decides what gets reported: with both bottom_view and tab_layout_5 absent, bottom_view is
      // named, because it is checked first.
      id = R.id.bottom_view;
      CompareStockBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.image_top_bg;
      AppCompatImageView icBottom = ViewBindings.findChildViewById(rootView, id);
      if (icBottom == null) {
        break missingId;
      }

      id = R.id.layout_portrait;
      ConstraintLayout layoutPortrait = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortrait == null) {
        break missingId;
      }

      id = R.id.tab_layout_5;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      MediumBoldTextView tvCompare = ViewBindings.findChildViewById(rootView, id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_view_stocks;
      AppCompatTextView tvViewStocks = ViewBindings.findChildViewById(rootView, id);
      if (tvViewStocks == null) {
        break missingId;
      }

      id = R.id.title_bar;
      StandardTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ActivityOptionalMinoLiaBinding((ConstraintLayout) rootView, bottomView,
          separatorView, icBottom, layoutPortrait, tabLayout, tvCompare, tvViewStocks, titleBar,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
