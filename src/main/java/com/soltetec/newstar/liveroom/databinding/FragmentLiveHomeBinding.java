/*
 * Binds the views of the fragment_live_home layout, whose root is a NewSmartFreshLayout, to typed
 * fields so callers can reach them without repeated lookups. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind. bind
 * looks up each required child id in a fixed order inside a labelled block. The first absent id
 * ends the block early and becomes a NullPointerException naming that id. When every id is found,
 * the constructor receives the views in the same order.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;
import com.belromex.view.text.MediumBoldTextView;

public final class FragmentLiveHomeBinding implements ViewBinding {
  /**
   * The layout root. bind casts the given view to this type, so binding a root of any other type
   * throws ClassCastException. This is the same object as refreshLayout.
   */
  @NonNull
  public final NewSmartFreshLayout rootView;

  @NonNull
  public final ConstraintLayout lanraLiaLayout;

  @NonNull
  public final FixedRecycleView liveBannerRecycler;

  /**
   * Filled from R.id.rl_top, not from an id that matches the field name.
   */
  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final RecyclerView recordListRecycler;

  /**
   * Not a child lookup: bind fills this with the root itself, so it and rootView always refer to
   * one object.
   */
  @NonNull
  public final NewSmartFreshLayout refreshLayout;

  /**
   * Parameters follow bind's lookup order. The constructor runs no checks, so a caller other than
   * bind must pass the matching non-null views itself.
   */
  public FragmentLiveHomeBinding(@NonNull NewSmartFreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout lanraLiaLayout,
      @NonNull CollapsingToolbarLayout collToolbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RelativeLayout flTag, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivTag, @NonNull FixedRecycleView liveBannerRecycler,
      @NonNull RelativeLayout rlAllLive, @NonNull RelativeLayout tagLayout,
      @NonNull RecyclerView listRecycler, @NonNull RecyclerView recordListRecycler,
      @NonNull NewSmartFreshLayout refreshLayout, @NonNull MediumBoldTextView tvAllTag,
      @NonNull AppCompatTextView tvDesc, @NonNull MediumBoldTextView tvTag) {
    this.rootView = rootView;
    this.lanraLiaLayout = lanraLiaLayout;
    this.liveBannerRecycler = liveBannerRecycler;
    this.tagLayout = tagLayout;
    this.listRecycler = listRecycler;
    this.recordListRecycler = recordListRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NewSmartFreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply the root's layout params. Attachment is
    // then done by the explicit addView below, so the returned view is always the layout root,
    // never the parent.
    View root = inflater.inflate(R.layout.fragment_live_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. When a view comes back null, the break leaves id
    // holding the first missing one, and the code after the block reports it.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById searches beneath the root, not the root itself. For that reason the view
      // at the root is taken by a cast further down, not by a lookup.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.cl_lanralia_layout;
      ConstraintLayout lanraLiaLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanraLiaLayout == null) {
        break missingId;
      }

      id = R.id.coll_tl;
      CollapsingToolbarLayout collToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_tag;
      RelativeLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.recyclerLiveBanner;
      FixedRecycleView liveBannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveBannerRecycler == null) {
        break missingId;
      }

      id = R.id.rl_all_live;
      RelativeLayout rlAllLive = ViewBindings.findChildViewById(rootView, id);
      if (rlAllLive == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.rv_record_list;
      RecyclerView recordListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recordListRecycler == null) {
        break missingId;
      }

      // The cast comes after twelve lookups. A missing child among those twelve is reported by its
      // id even if the root has the wrong type. A root of the wrong type with all twelve present
      // throws ClassCastException here.
      NewSmartFreshLayout refreshLayout = (NewSmartFreshLayout) rootView;

      id = R.id.tv_all_tag;
      MediumBoldTextView tvAllTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTag == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      MediumBoldTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new FragmentLiveHomeBinding((NewSmartFreshLayout) rootView, appbarLayout,
          lanraLiaLayout, collToolbar, coordinatorLayout, flTag, ivArrow, ivTag, liveBannerRecycler,
          rlAllLive, tagLayout, listRecycler, recordListRecycler, refreshLayout, tvAllTag, tvDesc,
          tvTag);
    }
    // Example: if R.id.rv_list is absent, id still holds R.id.rv_list at this point.
    // getResourceName turns it into its full package:type/entry name, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
