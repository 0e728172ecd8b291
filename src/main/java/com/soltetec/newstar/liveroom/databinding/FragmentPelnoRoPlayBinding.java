/*
 * Binds the video play layout, fragment_diagnosis_video_play, whose root is a ProgressContent, to
 * typed fields. inflate creates the view tree and passes the root to bind. bind looks up the guide
 * containers, the two guide views, the network hint view, the recycler and the refresh layout in
 * order, then passes them to the constructor. rootView and contentView both refer to the same
 * ProgressContent instance.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.arch.animator.MicroPlayDownGuideView;
import com.nortevio.arch.animator.MicroPlayUpGuideView;
import com.soltetec.alrivan.ui.widget.MicroRecyclerView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.net.NetWorkChangeHintView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPelnoRoPlayBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final RelativeLayout flDownGuide;

  @NonNull
  public final RelativeLayout flGuide;

  @NonNull
  public final NetWorkChangeHintView netChangeHintView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final ProgressContent contentView;

  @NonNull
  public final MicroRecyclerView rvMicroPlay;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  public FragmentPelnoRoPlayBinding(@NonNull ProgressContent rootView,
      @NonNull RelativeLayout flDownGuide, @NonNull RelativeLayout flGuide,
      @NonNull MicroPlayUpGuideView gvDown, @NonNull NetWorkChangeHintView netChangeHintView,
      @NonNull ProgressContent contentView, @NonNull MicroRecyclerView rvMicroPlay,
      @NonNull SmartRefreshLayout smartLayout, @NonNull MicroPlayDownGuideView upView) {
    this.rootView = rootView;
    this.flDownGuide = flDownGuide;
    this.flGuide = flGuide;
    this.netChangeHintView = netChangeHintView;
    this.contentView = contentView;
    this.rvMicroPlay = rvMicroPlay;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPelnoRoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelnoRoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding to it happens afterwards,
    // so bind still receives the inflated root; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_diagnosis_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelnoRoPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flDownGuide;
      RelativeLayout flDownGuide = ViewBindings.findChildViewById(rootView, id);
      if (flDownGuide == null) {
        break missingId;
      }

      id = R.id.flGuide;
      RelativeLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      // gvDown is typed MicroPlayUpGuideView and upView MicroPlayDownGuideView. Each variable type
      // must match the class declared in the layout, since the generic lookup result is cast on
      // assignment.
      id = R.id.gvDown;
      MicroPlayUpGuideView gvDown = ViewBindings.findChildViewById(rootView, id);
      if (gvDown == null) {
        break missingId;
      }

      id = R.id.netChangHitView;
      NetWorkChangeHintView netChangeHintView = ViewBindings.findChildViewById(rootView, id);
      if (netChangeHintView == null) {
        break missingId;
      }

      // findChildViewById never matches the root, so contentView comes from a cast. A root that is
      // not a ProgressContent throws ClassCastException here, before rvMicroPlay is looked up.
      ProgressContent contentView = (ProgressContent) rootView;

      id = R.id.rvMicroPlay;
      MicroRecyclerView rvMicroPlay = ViewBindings.findChildViewById(rootView, id);
      if (rvMicroPlay == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.upView;
      MicroPlayDownGuideView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      return new FragmentPelnoRoPlayBinding((ProgressContent) rootView, flDownGuide, flGuide,
          gvDown, netChangeHintView, contentView, rvMicroPlay, smartLayout, upView);
    }
    // Reached only through a break, with id holding the first absent view, for example smartLayout
    // when the refresh layout is missing. getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
