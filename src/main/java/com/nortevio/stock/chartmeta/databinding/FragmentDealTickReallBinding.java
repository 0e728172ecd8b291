/*
 * Provides typed access to the fragment_deal_tick_reall layout, whose root is a FrameLayout. Both
 * inflate overloads funnel into bind, which requires five children: a DealTickRelLayout, a top
 * image, a LinearLayout, a ChartProgressContent and a text view. A missing child stops bind with
 * an exception carrying the resource name of that id. The returned object keeps only the root view
 * for getRoot.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.fragment.lv2.dealtickrel.DealTickRelLayout;
import com.nortevio.stock.chartmeta.widget.ChartProgressContent;

public final class FragmentDealTickReallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentDealTickReallBinding(@NonNull FrameLayout rootView,
      @NonNull DealTickRelLayout dealTickRelLayout, @NonNull AppCompatImageView ivLevel2Top,
      @NonNull LinearLayout llNoPermission, @NonNull ChartProgressContent progressContent,
      @NonNull AppCompatTextView tvUpgrade) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealTickReallBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent container, so nothing is attached and no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealTickReallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, so bind
    // receives it rather than the parent; attaching when requested is done afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_tick_reall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealTickReallBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.deal_tick_rel_layout;
      // Custom widget classes are found by id like any view; the generic lookup casts to the
      // declared type, so the view under deal_tick_rel_layout must be a DealTickRelLayout or a
      // ClassCastException follows.
      DealTickRelLayout dealTickRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealTickRelLayout == null) {
        break missingId;
      }

      id = R.id.iv_level2_top;
      AppCompatImageView ivLevel2Top = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2Top == null) {
        break missingId;
      }

      id = R.id.ll_no_permission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ChartProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      AppCompatTextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout whose root is some other ViewGroup fails
      // with ClassCastException after all five lookups succeed.
      return new FragmentDealTickReallBinding((FrameLayout) rootView, dealTickRelLayout,
          ivLevel2Top, llNoPermission, progressContent, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
