/*
 * Binds meta_north_fund_today_overview_layout, a LinearLayout root holding three RelativeLayout
 * groups named One, Two and Three, each with an AppCompatTextView and a FontTextView whose name
 * ends in Price. The two inflate overloads inflate the layout without attaching it and hand the
 * root to bind. bind looks up the nine IDs in sequence and builds the binding only if every one is
 * found. On the first miss it throws a NullPointerException carrying that ID's resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaCyreNexTodayOverviewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final AppCompatTextView tvOne;

  @NonNull
  public final FontTextView tvOnePrice;

  @NonNull
  public final AppCompatTextView tvThree;

  @NonNull
  public final FontTextView tvThreePrice;

  @NonNull
  public final AppCompatTextView tvTwo;

  @NonNull
  public final FontTextView tvTwoPrice;

  public MetaCyreNexTodayOverviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull AppCompatTextView tvOne,
      @NonNull FontTextView tvOnePrice, @NonNull AppCompatTextView tvThree,
      @NonNull FontTextView tvThreePrice, @NonNull AppCompatTextView tvTwo,
      @NonNull FontTextView tvTwoPrice) {
    this.rootView = rootView;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tvOne = tvOne;
    this.tvOnePrice = tvOnePrice;
    this.tvThree = tvThree;
    this.tvThreePrice = tvThreePrice;
    this.tvTwo = tvTwo;
    this.tvTwoPrice = tvTwoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCyreNexTodayOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes from XML are not turned into
    // layout params and the view is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCyreNexTodayOverviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given; the parent only shapes the
    // root's layout params, and the flag below decides whether addView runs.
    View root = inflater.inflate(R.layout.meta_north_fund_today_overview_layout, parent, false);
    // When this flag is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCyreNexTodayOverviewLayoutBinding bind(@NonNull View rootView) {
    // Lookups run rlOne, rlThree, rlTwo, then the text views in the same One, Three, Two order. If
    // both rlTwo and tvOne were absent, rlTwo would be the one reported, because id still holds it
    // when the block is left.
    int id;
    missingId: {
      id = R.id.rlOne;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rlThree;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rlTwo;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tvOne;
      AppCompatTextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOnePrice;
      FontTextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tvThree;
      AppCompatTextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvThreePrice;
      FontTextView tvThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvThreePrice == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      AppCompatTextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvTwoPrice;
      FontTextView tvTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after all children were found.
      return new MetaCyreNexTodayOverviewLayoutBinding((LinearLayout) rootView, rlOne, rlThree,
          rlTwo, tvOne, tvOnePrice, tvThree, tvThreePrice, tvTwo, tvTwoPrice);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
