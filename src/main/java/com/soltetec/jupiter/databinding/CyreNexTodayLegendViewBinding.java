/*
 * Binds the views of layout cyre_nex_today_legend_view, taken from the com.soltetec.common.data R
 * class, to typed final fields so callers reach them without their own id lookups. Both inflate
 * overloads end in bind, which resolves each required child id in a fixed order. It builds the
 * binding only when all of them are present, and otherwise throws naming the first id it could not
 * find. The root must be a RelativeLayout, and getRoot hands back that same root for adding to a
 * window or parent.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.wrapperonclicklistener.view.AvoidLinearLayout;
import com.soltetec.common.data.R;

/**
 * Holds the root and the child views that bind resolved; every field is final and set once in the
 * constructor, so a binding stays tied to the view tree it was built from.
 */
public final class CyreNexTodayLegendViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View markerBxzj;

  @NonNull
  public final View markerHgt;

  @NonNull
  public final AvoidLinearLayout subgroupBxzj;

  @NonNull
  public final AvoidLinearLayout subgroupHgt;

  @NonNull
  public final AvoidLinearLayout subgroupIndex;

  @NonNull
  public final AvoidLinearLayout subgroupSgt;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBxzj;

  @NonNull
  public final TextView tvHgt;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvSgt;

  /**
   * When the binding is built through bind, rootView and subgroupTop are the same RelativeLayout
   * object.
   */
  public CyreNexTodayLegendViewBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull View markerBxzj, @NonNull View markerHgt,
      @NonNull ImageView placeholder, @NonNull AvoidLinearLayout subgroupBxzj,
      @NonNull AvoidLinearLayout subgroupHgt, @NonNull AvoidLinearLayout subgroupIndex,
      @NonNull AvoidLinearLayout subgroupSgt, @NonNull RelativeLayout subgroupTop,
      @NonNull View topLine, @NonNull TextView tvBxzj, @NonNull TextView tvHgt,
      @NonNull TextView tvIndex, @NonNull TextView tvSgt) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.markerBxzj = markerBxzj;
    this.markerHgt = markerHgt;
    this.subgroupBxzj = subgroupBxzj;
    this.subgroupHgt = subgroupHgt;
    this.subgroupIndex = subgroupIndex;
    this.subgroupSgt = subgroupSgt;
    this.topLine = topLine;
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
  public static CyreNexTodayLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyreNexTodayLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so the root gets layout params
    // that fit that parent without being attached yet; attaching happens separately below.
    View root = inflater.inflate(R.layout.cyre_nex_today_legend_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // single-argument overload always passes a null parent with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyreNexTodayLegendViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both iv_arrow and tv_sgt are
      // missing the exception names only iv_arrow.
      id = R.id.bxzj;
      // bottomLine is looked up under id bxzj, markerBxzj under hgt and markerHgt under
      // index_color_view, so match by id rather than field name when editing the layout.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.hgt;
      View markerBxzj = ViewBindings.findChildViewById(rootView, id);
      if (markerBxzj == null) {
        break missingId;
      }

      id = R.id.index_color_view;
      View markerHgt = ViewBindings.findChildViewById(rootView, id);
      if (markerHgt == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.ll_bxzj;
      AvoidLinearLayout subgroupBxzj = ViewBindings.findChildViewById(rootView, id);
      if (subgroupBxzj == null) {
        break missingId;
      }

      id = R.id.ll_hgt;
      AvoidLinearLayout subgroupHgt = ViewBindings.findChildViewById(rootView, id);
      if (subgroupHgt == null) {
        break missingId;
      }

      id = R.id.ll_index;
      AvoidLinearLayout subgroupIndex = ViewBindings.findChildViewById(rootView, id);
      if (subgroupIndex == null) {
        break missingId;
      }

      id = R.id.ll_sgt;
      AvoidLinearLayout subgroupSgt = ViewBindings.findChildViewById(rootView, id);
      if (subgroupSgt == null) {
        break missingId;
      }

      // This cast runs before top_line_2 and the text views are looked up, so a root that is not a
      // RelativeLayout fails with ClassCastException even if those views are also missing.
      RelativeLayout subgroupTop = (RelativeLayout) rootView;

      id = R.id.top_line_2;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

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

      // subgroupTop fills both the root slot and its own slot, so getRoot returns the cast root
      // view.
      return new CyreNexTodayLegendViewBinding(subgroupTop, bottomLine, markerBxzj,
          markerHgt, placeholder, subgroupBxzj, subgroupHgt, subgroupIndex,
          subgroupSgt, subgroupTop, topLine, tvBxzj, tvHgt, tvIndex, tvSgt);
    }
    // getResourceName turns the saved id into its full resource name for the message, which is why
    // id is updated before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
