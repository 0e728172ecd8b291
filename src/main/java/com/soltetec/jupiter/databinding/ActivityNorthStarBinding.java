/*
 * Binds the activity_north_star layout: a ConstraintLayout root with an app bar, a
 * CoordinatorLayout, two icon images, a list head view, a map overview, a ProgressContent, a
 * RecyclerView and a title view. bind resolves twelve child views in a fixed order and throws a
 * NullPointerException naming the first one missing. The returned binding keeps only some of them
 * as fields. It exposes the two images and the title view twice each, under two field names, and
 * both names point at the same objects.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.common.data.R;
import com.soltetec.newstar.module.north.northstar.widget.NorthStarListHeadView;
import com.soltetec.newstar.module.north.northstar.widget.NorthStarMapOverview;
import com.soltetec.newstar.support.widget.CommonNewTitleView;

public final class ActivityNorthStarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Found under iv_back; ivBack below holds this same reference.
   */
  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * Found under iv_icon1; ivHelp below holds this same reference.
   */
  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final NorthStarListHeadView northStarListHeadView;

  @NonNull
  public final NorthStarMapOverview northStarMapOverview;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonNewTitleView titleView;

  /**
   * Assigned from the same argument as backImageView, so both final fields always name one view.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Assigned from the same argument as secondImageView, the view found under iv_icon1.
   */
  @NonNull
  public final AppCompatImageView ivHelp;

  /**
   * Assigned from the same argument as titleView, the CommonNewTitleView found under tvTitle.
   */
  @NonNull
  public final CommonNewTitleView tvTitle;

  /**
   * coordinatorLayout, northStarHeadViewContainer, statusBarView and titleCl are accepted but not
   * assigned to fields, so after binding they are reachable only through the view tree.
   */
  public ActivityNorthStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageView backImageView, @NonNull AppCompatImageView secondImageView,
      @NonNull NorthStarListHeadView northStarListHeadView,
      @NonNull FrameLayout northStarHeadViewContainer,
      @NonNull NorthStarMapOverview northStarMapOverview,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull StatusBarView statusBarView, @NonNull RelativeLayout titleCl,
      @NonNull CommonNewTitleView titleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backImageView = backImageView;
    this.secondImageView = secondImageView;
    this.northStarListHeadView = northStarListHeadView;
    this.northStarMapOverview = northStarMapOverview;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.ivBack = backImageView;
    this.ivHelp = secondImageView;
    this.tvTitle = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorthStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorthStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is com.soltetec.common.data.R, so this layout and every id in bind come from that
    // class.
    View root = inflater.inflate(R.layout.activity_north_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorthStarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a break leaves the block without reaching the return, and id still names the
    // lookup that failed.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      AppCompatImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.north_star_list_head_view;
      NorthStarListHeadView northStarListHeadView = ViewBindings.findChildViewById(rootView, id);
      if (northStarListHeadView == null) {
        break missingId;
      }

      id = R.id.north_star_head_view_container;
      FrameLayout northStarHeadViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (northStarHeadViewContainer == null) {
        break missingId;
      }

      id = R.id.north_star_map_overview;
      NorthStarMapOverview northStarMapOverview = ViewBindings.findChildViewById(rootView, id);
      if (northStarMapOverview == null) {
        break missingId;
      }

      id = R.id.pc;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_17;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The titleBar id is expected to be a RelativeLayout; a view of another type under this id
      // fails with ClassCastException at this assignment.
      id = R.id.titleBar;
      RelativeLayout titleCl = ViewBindings.findChildViewById(rootView, id);
      if (titleCl == null) {
        break missingId;
      }

      // The tvTitle id fills titleView and, through the constructor, the tvTitle field as well.
      id = R.id.tvTitle;
      CommonNewTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityNorthStarBinding((ConstraintLayout) rootView, appBarLayout,
          coordinatorLayout, backImageView, secondImageView, northStarListHeadView,
          northStarHeadViewContainer, northStarMapOverview, progressContent, recyclerView,
          statusBarView, titleCl, titleView);
    }
    // If appbar_layout and coordinatorLayout resolve but iv_back does not, id still holds iv_back
    // here, so the message names it rather than any later missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
