/*
 * Inflates or binds the capital legend layout and exposes its list, icon, parent container, title
 * and update-time views, with the list and icon also reachable as rvLegend and ivColor. bind
 * checks six ids in order and throws a NullPointerException naming the first one it cannot find.
 * The constructor then fetches three more views through requireView, which fails the same way. A
 * binding that was constructed therefore has all three of those fields set.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * Final fields set once in the constructor tie each binding to one view tree.
 */
public final class LayoutCapitalLegendViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView capitalLegendView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FontTextView tvUpdateTime;

  /** CapitalLegendView's names: the legend list (the only RecyclerView) and the legend swatch image. */
  @NonNull
  public final RecyclerView rvLegend;

  @NonNull
  public final AppCompatImageView ivColor;

  /**
   * Set through requireView, so it is non-null once construction returns; the same holds for
   * tvValue and tvStatus.
   */
  @NonNull
  public final View indexSelector;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow bind's lookup order. Construction throws if index_selector, tv_value or
   * tv_status is absent, even when the constructor is called directly.
   */
  public LayoutCapitalLegendViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView capitalLegendView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivArrow, @NonNull ConstraintLayout layoutParent,
      @NonNull AppCompatTextView tvTitle, @NonNull FontTextView tvUpdateTime) {
    this.rootView = rootView;
    this.capitalLegendView = capitalLegendView;
    this.ivIcon = ivIcon;
    this.layoutParent = layoutParent;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    // rvLegend and ivColor reference the same objects as capitalLegendView and ivIcon.
    this.rvLegend = capitalLegendView;
    this.ivColor = ivIcon;
    // If any of these three lookups throws, no binding object is returned to the caller.
    this.indexSelector = requireView(rootView, R.id.index_selector);
    this.tvValue = requireView(rootView, R.id.tv_value);
    this.tvStatus = requireView(rootView, R.id.tv_status);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView and all its descendants with findViewById. T is unchecked, so a view of the
   * wrong class fails with ClassCastException where the result is assigned. A missing view
   * produces the same message format that bind uses.
   */
  @NonNull
  private static <T extends View> T requireView(@NonNull View rootView, int id) {
    T found = rootView.findViewById(id);
    if (found == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return found;
  }

  @NonNull
  public static LayoutCapitalLegendViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCapitalLegendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.layout_capital_legend_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCapitalLegendViewBinding bind(@NonNull View rootView) {
    // Holds the id under test; a break leaves it at the first missing id.
    int id;
    missingId: {
      id = R.id.capital_recycler_view;
      RecyclerView capitalLegendView = ViewBindings.findChildViewById(rootView, id);
      if (capitalLegendView == null) {
        break missingId;
      }

      id = R.id.image_legend;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id comes from the R class of com.soltetec.common.data, not from this module.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_time_2;
      FontTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new LayoutCapitalLegendViewBinding((ConstraintLayout) rootView, capitalLegendView,
          ivIcon, ivArrow, layoutParent, tvTitle, tvUpdateTime);
    }
    // For example, if capital_recycler_view is found but image_legend is not, id stays
    // R.id.image_legend and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
