/*
 * Binds a layout with a ConstraintLayout root holding a CommonTitleView, a DtTabLayout and a
 * NoScrollViewPager, each kept in a public final field. bind looks for the three children and
 * throws a NullPointerException naming the first one missing. Only when all three are found does
 * it build the binding through the constructor, so every field is non-null on a returned binding.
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

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.newstar.base.utils.NoScrollViewPager;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;

public final class LayoutDragonTigerRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView header;

  @NonNull
  public final DtTabLayout mTabLayout;

  @NonNull
  public final NoScrollViewPager mViewPager;

  public LayoutDragonTigerRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView header, @NonNull DtTabLayout mTabLayout,
      @NonNull NoScrollViewPager mViewPager) {
    this.rootView = rootView;
    this.header = header;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDragonTigerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragonTigerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only through addView below, so the
    // returned view is always the root and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dragon_tiger_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragonTigerRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Order is header_2, tabLayout, view_pager_6. Example: with the first two present and
    // view_pager_6 absent, id stays R.id.view_pager_6 and the exception text ends with that
    // resource's full name.
    missingId: {
      id = R.id.header_2;
      CommonTitleView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DtTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_6;
      NoScrollViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after the three lookups succeed and throws
      // ClassCastException for any other root type.
      return new LayoutDragonTigerRankBinding((ConstraintLayout) rootView, header, mTabLayout,
          mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
