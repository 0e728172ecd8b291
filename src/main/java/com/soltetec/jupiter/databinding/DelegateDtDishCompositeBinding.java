/*
 * Binds the views of the layout R.layout.delegate_dt_dish_composite, whose LinearLayout root holds
 * a DtTabLayout and a WrapContentViewpager. Both inflate overloads end in bind. bind finds each
 * required child and builds the binding only when both are present. A missing child becomes a
 * NullPointerException that names its resource. The fields are final, so a binding keeps the same
 * view references for its whole life.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class DelegateDtDishCompositeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DtTabLayout tabLayout;

  @NonNull
  public final WrapContentViewpager viewPager;

  public DelegateDtDishCompositeBinding(@NonNull LinearLayout rootView,
      @NonNull DtTabLayout tabLayout, @NonNull WrapContentViewpager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDtDishCompositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDtDishCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new root gets layout params from it. attachToRoot stays
    // false so inflate returns the new root rather than the parent, and bind needs that root. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.delegate_dt_dish_composite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDtDishCompositeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cTabLayout;
      DtTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_8;
      WrapContentViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type can throw ClassCastException.
      return new DelegateDtDishCompositeBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
