/*
 * Binds the dragon-tiger list layout, a ConstraintLayout root with a header, container, back icon,
 * tab-with-count view, title and a NoScrollViewPager. bind requires seven children, looked up in a
 * fixed order, and throws naming the first one missing. The constructor then fetches two more
 * views itself with findViewById. inflate creates the tree, attaches it on request, and hands the
 * root to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.utils.NoScrollViewPager;
import com.soltetec.newstar.module.quote.dragonnew.DTTabWithCountView;

public final class FragmentDragonTigerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDragonTigerContainer;

  @NonNull
  public final DTTabWithCountView dtTabWithCountView;

  @NonNull
  public final AppCompatTextView tvDragonTigerTitle;

  @NonNull
  public final NoScrollViewPager viewpagerDragonTiger;

  /**
   * Filled by the constructor's own findViewById call, not by bind.
   */
  @NonNull
  public final View contentLayout;

  @NonNull
  public final AppCompatTextView tvVirtualPlay;

  /**
   * Arguments arrive in bind's lookup order, which differs from the field order below.
   */
  public FragmentDragonTigerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat clDragonTigerHead,
      @NonNull ConstraintLayout clDragonTigerContainer,
      @NonNull ConstraintLayout dragonTigerClRoot, @NonNull AppCompatImageView ivDragonTigerBack,
      @NonNull DTTabWithCountView dtTabWithCountView, @NonNull AppCompatTextView tvDragonTigerTitle,
      @NonNull NoScrollViewPager viewpagerDragonTiger) {
    this.rootView = rootView;
    this.clDragonTigerContainer = clDragonTigerContainer;
    this.dtTabWithCountView = dtTabWithCountView;
    this.tvDragonTigerTitle = tvDragonTigerTitle;
    this.viewpagerDragonTiger = viewpagerDragonTiger;
    // findViewById matches the root itself or any descendant and returns null when nothing
    // matches. bind's seven checks do not cover these two ids.
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.tvVirtualPlay = rootView.findViewById(R.id.tv_virtual_play);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDragonTigerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDragonTigerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dragon_tiger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDragonTigerListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      // Check order decides which id is reported: cl_dragon_tiger_head is checked first and
      // viewpager_dragon_tiger last.
      id = R.id.cl_dragon_tiger_head;
      LinearLayoutCompat clDragonTigerHead = ViewBindings.findChildViewById(rootView, id);
      if (clDragonTigerHead == null) {
        break missingId;
      }

      id = R.id.clRoot;
      // The view with id clRoot becomes the clDragonTigerContainer field, so the field name and
      // the id differ.
      ConstraintLayout clDragonTigerContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDragonTigerContainer == null) {
        break missingId;
      }

      id = R.id.dragon_tiger_cl_root;
      ConstraintLayout dragonTigerClRoot = ViewBindings.findChildViewById(rootView, id);
      if (dragonTigerClRoot == null) {
        break missingId;
      }

      id = R.id.iv_dragon_tiger_back;
      AppCompatImageView ivDragonTigerBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDragonTigerBack == null) {
        break missingId;
      }

      id = R.id.tabWithCountView;
      // Found under id tabWithCountView and stored as dtTabWithCountView.
      DTTabWithCountView tabWithCountView = ViewBindings.findChildViewById(rootView, id);
      if (tabWithCountView == null) {
        break missingId;
      }

      id = R.id.tv_dragon_tiger_title;
      AppCompatTextView tvDragonTigerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDragonTigerTitle == null) {
        break missingId;
      }

      id = R.id.viewpager_dragon_tiger;
      NoScrollViewPager viewpagerDragonTiger = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDragonTiger == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seven
      // lookups succeed.
      return new FragmentDragonTigerListBinding((ConstraintLayout) rootView, clDragonTigerHead,
          clDragonTigerContainer, dragonTigerClRoot, ivDragonTigerBack, tabWithCountView,
          tvDragonTigerTitle, viewpagerDragonTiger);
    }
    // For example, with only the back icon missing, the first three checks pass, id is left at
    // R.id.iv_dragon_tiger_back, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
