/*
 * Inflates fragment_home and exposes its ConstraintLayout root with eleven named children: eight
 * FragmentContainerViews, a LinearLayout, a FixedNestedScrollView and a SmartRefreshLayout. Both
 * inflate overloads go through bind, which resolves the eleven ids one after another and throws
 * NullPointerException on the first that is missing, so every field of a binding returned by bind
 * is set.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.FixedNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Exposes the root and every listed child; bind insists that each is present under it.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView bannerFrag;

  @NonNull
  public final FragmentContainerView frame1;

  @NonNull
  public final FragmentContainerView frame2;

  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final FragmentContainerView kingKongFrag;

  @NonNull
  public final LinearLayout layImage;

  @NonNull
  public final FragmentContainerView layoutAnalysis;

  @NonNull
  public final FragmentContainerView liveFragment2;

  @NonNull
  public final FixedNestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FragmentContainerView stockMarketRadar;

  /**
   * Arguments follow the field order, which is also the order bind checks ids in; passing two
   * FragmentContainerViews in swapped places compiles but binds them to the wrong fields.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView bannerFrag, @NonNull FragmentContainerView frame1,
      @NonNull FragmentContainerView frame2, @NonNull FragmentContainerView frameLayout,
      @NonNull FragmentContainerView kingKongFrag, @NonNull LinearLayout layImage,
      @NonNull FragmentContainerView layoutAnalysis, @NonNull FragmentContainerView liveFragment2,
      @NonNull FixedNestedScrollView nsv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FragmentContainerView stockMarketRadar) {
    this.root = root;
    this.bannerFrag = bannerFrag;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frameLayout = frameLayout;
    this.kingKongFrag = kingKongFrag;
    this.layImage = layImage;
    this.layoutAnalysis = layoutAnalysis;
    this.liveFragment2 = liveFragment2;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.stockMarketRadar = stockMarketRadar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from parent; attachToParent
    // true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup, so the exception after the block reports the first id
    // found missing; with banner and top_title both absent it names banner.
    missingId: {
      id = R.id.banner;
      FragmentContainerView bannerFrag = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrag == null) {
        break missingId;
      }

      id = R.id.banner_stave;
      FragmentContainerView frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.boutique;
      FragmentContainerView frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.chart_container;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.nordebex_risk_container;
      FragmentContainerView kingKongFrag = ViewBindings.findChildViewById(rootView, id);
      if (kingKongFrag == null) {
        break missingId;
      }

      // The generic lookup casts to the declared variable type, so a view under
      // ll_index_abnormal_container that is not a LinearLayout throws ClassCastException here
      // rather than the missing-view error.
      id = R.id.ll_index_abnormal_container;
      LinearLayout layImage = ViewBindings.findChildViewById(rootView, id);
      if (layImage == null) {
        break missingId;
      }

      id = R.id.message_container;
      FragmentContainerView layoutAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnalysis == null) {
        break missingId;
      }

      id = R.id.cyreNex;
      FragmentContainerView liveFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (liveFragment2 == null) {
        break missingId;
      }

      // nsv and srl are looked up under the root like the rest, so each may sit at any depth below
      // it, not only as a direct child.
      id = R.id.nsv;
      FixedNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // top_title is checked last, so its absence is reported only once the other ten ids resolve.
      id = R.id.top_title;
      FragmentContainerView stockMarketRadar = ViewBindings.findChildViewById(rootView, id);
      if (stockMarketRadar == null) {
        break missingId;
      }

      // The root cast needs fragment_home's top view to be a ConstraintLayout; it runs only after
      // all eleven children are found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bannerFrag, frame1, frame2,
          frameLayout, kingKongFrag, layImage, layoutAnalysis, liveFragment2,
          nsv, refreshLayout, stockMarketRadar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
