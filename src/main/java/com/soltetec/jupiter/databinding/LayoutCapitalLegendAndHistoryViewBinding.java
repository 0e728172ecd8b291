/*
 * Inflates or binds the capital legend-and-history layout and exposes its list, icon, parent
 * container, title and update-time views. The layout and every id resolve against
 * com.soltetec.common.data.R, not this module's R. bind checks seven ids in order and throws a
 * NullPointerException naming the first one it cannot find. The constructor then fetches four more
 * views with findViewById.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Fields are final and fixed at construction, so each binding is tied to one inflated tree.
 */
public final class LayoutCapitalLegendAndHistoryViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id capital_recycler_view; the field name differs from the id.
   */
  @NonNull
  public final RecyclerView capitalLegendAndHistoryView;

  /**
   * Bound from id image_legend.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * Bound from tv_title_3; tvUpdateTime below comes from tv_update_time_2.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FontTextView tvUpdateTime;

  /**
   * This field and the three below it are filled by findViewById in the constructor, which
   * searches rootView and all its descendants, not by bind's checked lookups.
   */
  @NonNull
  public final View indexSelector;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Parameters are in bind's lookup order, so a new required view needs a parameter at its place
   * in bind's constructor call.
   */
  public LayoutCapitalLegendAndHistoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView capitalLegendAndHistoryView, @NonNull ConstraintLayout layoutHeader,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout layoutParent, @NonNull AppCompatTextView tvTitle,
      @NonNull FontTextView tvUpdateTime) {
    this.rootView = rootView;
    this.capitalLegendAndHistoryView = capitalLegendAndHistoryView;
    this.ivIcon = ivIcon;
    this.layoutParent = layoutParent;
    this.tvTitle = tvTitle;
    this.tvUpdateTime = tvUpdateTime;
    // These lookups run on every construction, including a direct constructor call that skips
    // bind.
    this.indexSelector = rootView.findViewById(R.id.index_selector);
    this.ivBackground = rootView.findViewById(R.id.iv_background);
    this.tvValue = rootView.findViewById(R.id.tv_value);
    this.tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCapitalLegendAndHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCapitalLegendAndHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so bind always gets the layout's own root;
    // parent still lets the inflater build layout params.
    View root = inflater.inflate(R.layout.layout_capital_legend_and_history_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCapitalLegendAndHistoryViewBinding bind(@NonNull View rootView) {
    // Holds the id under test; a break leaves it at the first missing id.
    int id;
    missingId: {
      // Same id as the list in LayoutCapitalLegendViewBinding, so code looking it up by id
      // finds the list in either layout.
      id = R.id.capital_recycler_view;
      RecyclerView capitalLegendAndHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (capitalLegendAndHistoryView == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.image_legend;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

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
      return new LayoutCapitalLegendAndHistoryViewBinding((ConstraintLayout) rootView,
          capitalLegendAndHistoryView, layoutHeader, ivIcon, ivArrow, layoutParent, tvTitle,
          tvUpdateTime);
    }
    // For example, with capital_recycler_view and layout_header present but image_legend absent,
    // the message ends with image_legend's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
