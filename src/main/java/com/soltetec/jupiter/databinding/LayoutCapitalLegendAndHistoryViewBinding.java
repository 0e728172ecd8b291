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
 * Holds typed references to a titled list with a header, icon, arrow and update time.
 */
public final class LayoutCapitalLegendAndHistoryViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView capitalLegendAndHistoryView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FontTextView tvUpdateTime;

  @NonNull
  public final View indexSelector;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * layoutHeader and ivArrow must exist for bind to succeed but are not kept as fields.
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
    this.indexSelector = rootView.findViewById(2131303927);
    this.ivBackground = rootView.findViewById(2131297940);
    this.tvValue = rootView.findViewById(2131302358);
    this.tvSubtitle = rootView.findViewById(2131299279);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCapitalLegendAndHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCapitalLegendAndHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131494224, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCapitalLegendAndHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id literal as the list in LayoutCapitalLegendViewBinding, so code looking it up by id
      // finds the list in either layout.
      id = 2131296637;
      RecyclerView capitalLegendAndHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (capitalLegendAndHistoryView == null) {
        break missingId;
      }

      id = 2131296724;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = 2131297638;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This id comes from the R class of com.soltetec.common.data, not from this module. A layout
      // without that id fails here.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = 2131298245;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = 2131300325;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131300376;
      FontTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new LayoutCapitalLegendAndHistoryViewBinding((ConstraintLayout) rootView,
          capitalLegendAndHistoryView, layoutHeader, ivIcon, ivArrow, layoutParent, tvTitle,
          tvUpdateTime);
    }
    // Names the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
