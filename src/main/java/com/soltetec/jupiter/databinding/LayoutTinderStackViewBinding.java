/*
 * Binds layout_tinder_stack_view, whose views come from two sources. bind looks up twelve required
 * children in a fixed order, stops at the first missing one with a NullPointerException that
 * carries its resource name, and passes the found views to the constructor. The constructor then
 * finds ten more views, including the icons, the titles and the like/dislike layouts, through
 * requireView, which throws in the same way. On the bind path all twenty-two lookups must succeed
 * before a binding object is returned.
 */
package com.soltetec.jupiter.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutTinderStackViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final LinearLayout tinderViewFinished;

  @NonNull
  public final FrameLayout tinderStackContainer;

  @NonNull
  public final FrameLayout dislikeBgLayout;

  @NonNull
  public final FrameLayout likeBgLayout;

  @NonNull
  public final LinearLayout dislikeLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final ImageView giveUpIv;

  @NonNull
  public final ImageView pickIv;

  @NonNull
  public final LinearLayoutCompat topLayout;

  @NonNull
  public final LinearLayoutCompat topLayout1;

  @NonNull
  public final View view;

  @NonNull
  public final FrameLayout vsvContainer;

  @NonNull
  public final LinearLayout whyBuyCl;

  @NonNull
  public final MediumBoldTextView whyBuyTitleTv;

  @NonNull
  public final MediumBoldTextView whyBuyTv;

  @NonNull
  public final AppCompatTextView whyBuyWarningTv;

  public LayoutTinderStackViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayoutCompat centerLayout,
      @NonNull ImageView giveUpIv, @NonNull ImageView pickIv, @NonNull LinearLayoutCompat topLayout,
      @NonNull LinearLayoutCompat topLayout1, @NonNull View view,
      @NonNull FrameLayout vsvContainer, @NonNull LinearLayout whyBuyCl,
      @NonNull MediumBoldTextView whyBuyTitleTv, @NonNull MediumBoldTextView whyBuyTv,
      @NonNull AppCompatTextView whyBuyWarningTv) {
    this.rootView = rootView;
    // These ten views are not constructor arguments; each is looked up here under rootView. A
    // missing one throws before the remaining assignments run, so a partly built binding is never
    // returned.
    this.secondIcon = requireView(rootView, R.id.second_icon);
    this.secondTitle = requireView(rootView, R.id.second_title);
    this.firstIcon = requireView(rootView, R.id.first_icon);
    this.firstTitle = requireView(rootView, R.id.first_title);
    this.tinderViewFinished = requireView(rootView, R.id.tinder_view_finished);
    this.tinderStackContainer = requireView(rootView, R.id.tinder_stack_container);
    this.dislikeBgLayout = requireView(rootView, R.id.dislike_bg_layout);
    this.likeBgLayout = requireView(rootView, R.id.like_bg_layout);
    this.dislikeLayout = requireView(rootView, R.id.dislike_layout);
    this.likeLayout = requireView(rootView, R.id.like_layout);
    // The remaining fields take the arguments that bind collected. Field names differ from their
    // ids: pickIv comes from ivLike, view from left_icon and whyBuyWarningTv from tvMore.
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.giveUpIv = giveUpIv;
    this.pickIv = pickIv;
    this.topLayout = topLayout;
    this.topLayout1 = topLayout1;
    this.view = view;
    this.vsvContainer = vsvContainer;
    this.whyBuyCl = whyBuyCl;
    this.whyBuyTitleTv = whyBuyTitleTv;
    this.whyBuyTv = whyBuyTv;
    this.whyBuyWarningTv = whyBuyWarningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    // findViewById searches rootView and all its descendants. ViewBindings.findChildViewById, used
    // in bind, searches only below the root's direct children and skips the root itself.
    T found = rootView.findViewById(id);
    if (found == null) {
      // getResourceName gives the id in package:type/entry form, so the log shows which view was
      // missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return found;
  }

  @NonNull
  public static LayoutTinderStackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTinderStackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is never added twice. attachToParent true adds it
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_tinder_stack_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTinderStackViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so after a break id names exactly
      // the missing view. For example, if center_layout is absent, bottom_layout_2 has already
      // passed and the exception names center_layout.
      id = R.id.bottom_layout_2;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayoutCompat centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.give_up_iv;
      ImageView giveUpIv = ViewBindings.findChildViewById(rootView, id);
      if (giveUpIv == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView pickIv = ViewBindings.findChildViewById(rootView, id);
      if (pickIv == null) {
        break missingId;
      }

      id = R.id.top_layout_2;
      LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      LinearLayoutCompat topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.left_icon;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vsv_container;
      FrameLayout vsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (vsvContainer == null) {
        break missingId;
      }

      id = R.id.why_buy_cl;
      LinearLayout whyBuyCl = ViewBindings.findChildViewById(rootView, id);
      if (whyBuyCl == null) {
        break missingId;
      }

      id = R.id.why_buy_title_tv;
      MediumBoldTextView whyBuyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (whyBuyTitleTv == null) {
        break missingId;
      }

      id = R.id.why_buy_tv;
      MediumBoldTextView whyBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (whyBuyTv == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView whyBuyWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (whyBuyWarningTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutTinderStackViewBinding((ConstraintLayout) rootView, bottomLayout,
          centerLayout, giveUpIv, pickIv, topLayout, topLayout1, view, vsvContainer, whyBuyCl,
          whyBuyTitleTv, whyBuyTv, whyBuyWarningTv);
    }
    // Reached only through a break; the views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
