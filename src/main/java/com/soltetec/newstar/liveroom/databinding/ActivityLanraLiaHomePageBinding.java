/*
 * Builds a typed holder of views for the activity_big_live_home_page layout. inflate creates the
 * view tree and passes its root to bind, which looks up each required child by id in a fixed order
 * and hands the results to the constructor. The first id that cannot be found stops binding with a
 * NullPointerException naming that id. The root doubles as progressContent, and three child views
 * are wrapped in their own binding classes before construction.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.soltetec.newstar.liveroom.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLanraLiaHomePageBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView toolbarImage;

  @NonNull
  public final LayoutLanraLiaHeaderBinding layoutHeaderBinding;

  @NonNull
  public final LayoutLanraLiaProgramHeaderBinding programHeaderBinding;

  @NonNull
  public final LayoutLanraLiaToolbarBinding toolbarBinding;

  /**
   * Holds the same object as rootView, because bind casts the root into this slot.
   */
  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final ProgressContent progressContentList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fourteen views come in, but only eleven are kept as fields; clContainer, ctlTop and
   * rlTabLayoutContainer are not stored, so callers reach them only through the view tree.
   */
  public ActivityLanraLiaHomePageBinding(@NonNull ProgressContent rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clContainer,
      @NonNull CollapsingToolbarLayout ctlTop, @NonNull ImageView toolbarImage,
      @NonNull LayoutLanraLiaHeaderBinding layoutHeaderBinding,
      @NonNull LayoutLanraLiaProgramHeaderBinding programHeaderBinding,
      @NonNull LayoutLanraLiaToolbarBinding toolbarBinding, @NonNull ProgressContent progressContent,
      @NonNull ProgressContent progressContentList, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlTabLayoutContainer, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbarImage = toolbarImage;
    this.layoutHeaderBinding = layoutHeaderBinding;
    this.programHeaderBinding = programHeaderBinding;
    this.toolbarBinding = toolbarBinding;
    this.progressContent = progressContent;
    this.progressContentList = progressContentList;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanraLiaHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanraLiaHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so that layout params are generated for it, and the root is then added by the addView
    // call below. A true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_big_live_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanraLiaHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out of this labeled block leaves id on
    // the first missing view. For example, if both ctl_top and toolbar are absent, the error names
    // ctl_top, because it is checked earlier. A view that is present under an id but has another
    // type fails its cast with a ClassCastException instead.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below the root and does not match the root itself.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clContainer;
      CoordinatorLayout clContainer = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ctl_top;
      CollapsingToolbarLayout ctlTop = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.ivToolbar;
      ImageView toolbarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarImage == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      View layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }
      // This method checks only that the child view exists; what lies inside it is left to
      // LayoutLanraLiaHeaderBinding.bind.
      LayoutLanraLiaHeaderBinding layoutHeaderBinding = LayoutLanraLiaHeaderBinding.bind(layoutHeader);

      id = R.id.layoutRecyclerHeader;
      View layoutRecyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecyclerHeader == null) {
        break missingId;
      }
      LayoutLanraLiaProgramHeaderBinding programHeaderBinding = LayoutLanraLiaProgramHeaderBinding.bind(layoutRecyclerHeader);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutLanraLiaToolbarBinding toolbarBinding = LayoutLanraLiaToolbarBinding.bind(layoutToolbar);

      // The root is taken by cast because the child search skips it. rootView and progressContent
      // therefore end up as the same object, and a root of any other type throws a
      // ClassCastException at this point.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.progressContentList;
      ProgressContent progressContentList = (ProgressContent) ViewBindings.findChildViewById(rootView, id);
      if (progressContentList == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tab_layout_container;
      // These views are still required even though the constructor keeps no field for them.
      // Removing them from the layout makes bind throw.
      RelativeLayout rlTabLayoutContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLanraLiaHomePageBinding((ProgressContent) rootView, appBarLayout,
          clContainer, ctlTop, toolbarImage, layoutHeaderBinding, programHeaderBinding,
          toolbarBinding, progressContent, progressContentList, recyclerView, rlTabLayoutContainer,
          smartRefreshLayout, toolbar);
    }
    // getResourceName gives the full package:type/entry name of the id that failed, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
