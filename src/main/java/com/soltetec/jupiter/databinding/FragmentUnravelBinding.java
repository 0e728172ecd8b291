/*
 * Inflates the fragment_unravel layout and exposes fifteen views as final fields, seven of them
 * FragmentContainerView hosts plus a nested scroll view, a refresh layout and several custom
 * views. inflate(inflater) calls the three-argument inflate with a null parent. That form inflates
 * without attaching, adds the root to the parent only when attachToParent is true, then calls
 * bind. bind looks up fourteen children by id in a fixed order and constructs the binding from
 * them, or throws NullPointerException naming the first id it cannot find.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.home.kingkong.HomeMainBannerView;
import com.soltetec.jupiter.module.home.kingkong.AlneLorAreaView;
import com.soltetec.jupiter.module.home.widget.ZoomImageView;
import com.soltetec.jupiter.module.home.windgap.widget.EnableScrollFixNestedScrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentUnravelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to the view with id banner, not to an id named after this field; for several views
   * below, the field names and the layout ids differ.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer1;

  /**
   * Holds the view with id bannerPlaceHolder, typed as plain View so any view class in the layout
   * satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentContainer3;

  /**
   * Holds the view with id boutique.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer4;

  /**
   * Holds the view with id chart_container.
   */
  @NonNull
  public final AlneLorAreaView alneLorAreaView;

  @NonNull
  public final HomeMainBannerView homeMainBannerView;

  @NonNull
  public final FragmentContainerView fragmentContainer7;

  /**
   * Holds the view with id nsv.
   */
  @NonNull
  public final EnableScrollFixNestedScrollview scrollView;

  /**
   * Holds the view with id iv_share.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FragmentContainerView fragmentContainer9;

  /**
   * Holds the view with id srl.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the view with id fragment_seventh, whatever the number in the field name.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer10;

  /**
   * Holds the view with id view_fragment.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer11;

  @NonNull
  public final ZoomImageView zoomImageView;

  /**
   * Stores each argument unchanged in the field of the same name. bind passes the views in
   * parameter order, so swapping two FragmentContainerView arguments would still compile but bind
   * the wrong containers.
   */
  public FragmentUnravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer1, @NonNull View divider,
      @NonNull FragmentContainerView fragmentContainer3,
      @NonNull FragmentContainerView fragmentContainer4,
      @NonNull AlneLorAreaView alneLorAreaView,
      @NonNull HomeMainBannerView homeMainBannerView,
      @NonNull FragmentContainerView fragmentContainer7,
      @NonNull EnableScrollFixNestedScrollview scrollView, @NonNull ImageView imageView,
      @NonNull FragmentContainerView fragmentContainer9,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull FragmentContainerView fragmentContainer10,
      @NonNull FragmentContainerView fragmentContainer11, @NonNull ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.fragmentContainer1 = fragmentContainer1;
    this.divider = divider;
    this.fragmentContainer3 = fragmentContainer3;
    this.fragmentContainer4 = fragmentContainer4;
    this.alneLorAreaView = alneLorAreaView;
    this.homeMainBannerView = homeMainBannerView;
    this.fragmentContainer7 = fragmentContainer7;
    this.scrollView = scrollView;
    this.imageView = imageView;
    this.fragmentContainer9 = fragmentContainer9;
    this.smartRefreshLayout = smartRefreshLayout;
    this.fragmentContainer10 = fragmentContainer10;
    this.fragmentContainer11 = fragmentContainer11;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_unravel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      // The result type is inferred from the local variable, so a view with this id but a
      // different class throws ClassCastException at this assignment and never reaches the null
      // check.
      FragmentContainerView fragmentContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer1 == null) {
        break missingId;
      }

      id = R.id.bannerPlaceHolder;
      View dv = ViewBindings.findChildViewById(rootView, id);
      if (dv == null) {
        break missingId;
      }

      id = R.id.fragment_container3;
      FragmentContainerView fragmentContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer3 == null) {
        break missingId;
      }

      id = R.id.boutique;
      FragmentContainerView fragmentContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer4 == null) {
        break missingId;
      }

      id = R.id.chart_container;
      AlneLorAreaView alneLorAreaView = ViewBindings.findChildViewById(rootView, id);
      if (alneLorAreaView == null) {
        break missingId;
      }

      id = R.id.home_main_banner_view;
      HomeMainBannerView homeMainBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeMainBannerView == null) {
        break missingId;
      }

      id = R.id.fragment_container7;
      FragmentContainerView fragmentContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer7 == null) {
        break missingId;
      }

      id = R.id.nsv;
      EnableScrollFixNestedScrollview scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.fragment_container9;
      FragmentContainerView fragmentContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer9 == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fragment_seventh;
      FragmentContainerView fragmentContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer10 == null) {
        break missingId;
      }

      id = R.id.view_fragment;
      FragmentContainerView viewFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewFragment == null) {
        break missingId;
      }

      id = R.id.zoom_image_view;
      ZoomImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all fourteen lookups succeed, so a
      // root of another type throws ClassCastException rather than the missing-view exception.
      return new FragmentUnravelBinding((ConstraintLayout) rootView, fragmentContainer1, dv,
          fragmentContainer3, fragmentContainer4, alneLorAreaView, homeMainBannerView,
          fragmentContainer7, scrollView, ivShare, fragmentContainer9, smartRefreshLayout,
          fragmentContainer10, viewFragment, zoomImageView);
    }
    // Example: if iv_share is the first absent view, id holds R.id.iv_share, the message ends in
    // package:id/iv_share, and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
