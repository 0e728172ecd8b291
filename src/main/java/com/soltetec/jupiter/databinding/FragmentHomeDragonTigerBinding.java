/*
 * Inflates fragment_home_dragon_tiger and exposes its ConstraintLayout root, a HomeHeaderWidget, a
 * DtTabLayout and an AutoHeightViewPager2. bind looks up tab_layout_3, view_pager_2 and headerView
 * in that order and throws NullPointerException naming the first one missing, so a binding
 * returned by bind has all four views.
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

import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;
import com.soltetec.newstar.support.widget.AutoHeightViewPager2;

public final class FragmentHomeDragonTigerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HomeHeaderWidget headerWidget;

  @NonNull
  public final DtTabLayout dragonTabLayout;

  @NonNull
  public final AutoHeightViewPager2 dragonViewPager;

  /**
   * Arguments come in bind's lookup order, tab layout then pager then header, not in the order the
   * fields are declared, so the header is passed last.
   */
  public FragmentHomeDragonTigerBinding(@NonNull ConstraintLayout root,
      @NonNull DtTabLayout dragonTabLayout, @NonNull AutoHeightViewPager2 dragonViewPager,
      @NonNull HomeHeaderWidget headerWidget) {
    this.root = root;
    this.headerWidget = headerWidget;
    this.dragonTabLayout = dragonTabLayout;
    this.dragonViewPager = dragonViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeDragonTigerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDragonTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent used for layout params; attachToParent true then adds it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_dragon_tiger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDragonTigerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so the message after the block names whichever id
    // failed first.
    missingId: {
      id = R.id.tab_layout_3;
      DtTabLayout dragonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragonTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      AutoHeightViewPager2 dragonViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dragonViewPager == null) {
        break missingId;
      }

      // The header is checked last, so a layout missing both the tab layout and the header reports
      // tab_layout_3.
      id = R.id.headerView;
      HomeHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      // A top view other than ConstraintLayout throws ClassCastException at this cast.
      return new FragmentHomeDragonTigerBinding((ConstraintLayout) rootView, dragonTabLayout, dragonViewPager,
          headerWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
