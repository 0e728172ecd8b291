/*
 * Wraps the legend layout meta_north_fund_today_legend_view, whose root is a RelativeLayout, and
 * resolves its color view, four AvoidLinearLayout rows and four TextViews into final fields once,
 * so callers never search the tree again. Both inflate overloads end in bind, which checks each
 * required ID in a fixed order. It then either builds the binding or throws, naming the first ID
 * it could not find. The object holds view references only and exposes the root through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.wrapperonclicklistener.view.AvoidLinearLayout;
import com.soltetec.meta.R;

public final class MetaCyreNexTodayLegendViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View indexColorView;

  @NonNull
  public final AvoidLinearLayout llBxzj;

  @NonNull
  public final AvoidLinearLayout llHgt;

  @NonNull
  public final AvoidLinearLayout llIndex;

  @NonNull
  public final AvoidLinearLayout llSgt;

  @NonNull
  public final TextView tvBxzj;

  @NonNull
  public final TextView tvHgt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSgt;

  public MetaCyreNexTodayLegendViewBinding(@NonNull RelativeLayout rootView,
      @NonNull View indexColorView, @NonNull AvoidLinearLayout llBxzj,
      @NonNull AvoidLinearLayout llHgt, @NonNull AvoidLinearLayout llIndex,
      @NonNull AvoidLinearLayout llSgt, @NonNull RelativeLayout rlLegend, @NonNull TextView tvBxzj,
      @NonNull TextView tvHgt, @NonNull TextView tvIndex, @NonNull TextView tvSgt) {
    this.rootView = rootView;
    this.indexColorView = indexColorView;
    this.llBxzj = llBxzj;
    this.llHgt = llHgt;
    this.llIndex = llIndex;
    this.llSgt = llSgt;
    this.tvBxzj = tvBxzj;
    this.tvHgt = tvHgt;
    this.tvIndex = tvIndex;
    this.tvSgt = tvSgt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCyreNexTodayLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater ignores the root element's layout_ attributes and
    // nothing is attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCyreNexTodayLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutInflater can build layout params for the root;
    // attachToRoot stays false, so attaching happens below, under the caller's flag.
    View root = inflater.inflate(R.layout.meta_north_fund_today_legend_view, parent, false);
    // Precondition: attachToParent set to true with a null parent makes parent.addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCyreNexTodayLegendViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; a failed check breaks out of the labeled block with
    // it still set, so the first missing view in lookup order is the one reported.
    int id;
    missingId: {
      id = R.id.index_color_view;
      View indexColorView = ViewBindings.findChildViewById(rootView, id);
      if (indexColorView == null) {
        break missingId;
      }

      id = R.id.ll_bxzj;
      AvoidLinearLayout llBxzj = ViewBindings.findChildViewById(rootView, id);
      if (llBxzj == null) {
        break missingId;
      }

      id = R.id.ll_hgt;
      AvoidLinearLayout llHgt = ViewBindings.findChildViewById(rootView, id);
      if (llHgt == null) {
        break missingId;
      }

      id = R.id.ll_index;
      AvoidLinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
      if (llIndex == null) {
        break missingId;
      }

      id = R.id.ll_sgt;
      AvoidLinearLayout llSgt = ViewBindings.findChildViewById(rootView, id);
      if (llSgt == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root element is not a RelativeLayout,
      // before any TextView is looked up.
      RelativeLayout rlLegend = (RelativeLayout) rootView;

      id = R.id.tv_bxzj;
      TextView tvBxzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBxzj == null) {
        break missingId;
      }

      id = R.id.tv_hgt;
      TextView tvHgt = ViewBindings.findChildViewById(rootView, id);
      if (tvHgt == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_sgt;
      TextView tvSgt = ViewBindings.findChildViewById(rootView, id);
      if (tvSgt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every @NonNull field is filled.
      return new MetaCyreNexTodayLegendViewBinding((RelativeLayout) rootView, indexColorView,
          llBxzj, llHgt, llIndex, llSgt, rlLegend, tvBxzj, tvHgt, tvIndex, tvSgt);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form, so a missing
    // tv_sgt is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
