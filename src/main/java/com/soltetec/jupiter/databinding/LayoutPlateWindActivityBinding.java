/*
 * Wraps the layout_plate_wind_activity layout, a back button, a content area, a pager and a title
 * area holding four tab labels, in one binding. inflate creates the layout unattached, attaches it
 * only on request, and hands the root to bind. bind requires all eight child ids in order and
 * throws naming the first one missing. Unlike several sibling bindings, it keeps every checked
 * view as a field.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.PlateViewPager;

public final class LayoutPlateWindActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final PlateViewPager viewPager;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Every argument is stored as a field, so callers can reach all eight checked children through
   * this binding.
   */
  public LayoutPlateWindActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout contentLayout,
      @NonNull PlateViewPager viewPager, @NonNull RelativeLayout tabLayout,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateWindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateWindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the same com.soltetec.common.data.R class as the ids. false
    // stops the inflater from returning the parent in place of the new view; the parent is still
    // used for the root's layout params.
    View root = inflater.inflate(R.layout.layout_plate_wind_activity, parent, false);
    // The root is added to the parent only when the caller asks for it, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateWindActivityBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the throw after the labelled block can report that
    // exact view.
    int id;
    missingId: {
      // This id comes from com.soltetec.common.data.R, so the back button in the layout must use that
      // shared id name.
      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The content area, the pager and the title area must all exist before the tab labels are
      // checked.
      id = R.id.content_layout_12;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_3;
      PlateViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The four tab labels are looked up in the order tv_tab1 to tv_tab4 and stored in fields of
      // matching number.
      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new LayoutPlateWindActivityBinding((LinearLayout) rootView, backButton, contentLayout,
          viewPager, tabLayout, tvTab1, tvTab2, tvTab3, tvTab4);
    }
    // For a missing view, getResourceName turns the numeric id into its package:id/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
