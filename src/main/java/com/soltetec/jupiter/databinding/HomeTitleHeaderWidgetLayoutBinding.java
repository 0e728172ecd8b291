/*
 * Binds the home_title_header_widget_layout header. Its layout and every id resolve through the
 * imported com.soltetec.common.data.R class. bind finds six children under a ConstraintLayout
 * root, in a fixed order, and throws a NullPointerException naming the first missing one. Besides
 * the usual fields, the constructor points two more fields, ivTitle and clMoreContainer, at views
 * it already holds. Code that uses either name for a view therefore reaches the same object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class HomeTitleHeaderWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child with id header_layout_2. clMoreContainer holds the same object.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * The root itself, cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Filled from the child with id ivTitle. The ivTitle field holds the same object.
   */
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Filled from the child with id tvMore.
   */
  @NonNull
  public final TextView labelView;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * Names HomeTitleHeaderWidget uses (same views, by id): ivTitle, and clMoreContainer for the
   * "more" block (header_layout_2), as in HomeHeaderWidgetLayoutBinding.
   */
  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * Set to the same object as headerLayout, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clMoreContainer;

  /**
   * ivTag and layoutSpace are required to exist in bind but are not stored in any field.
   */
  public HomeTitleHeaderWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatImageView iconView, @NonNull ImageView ivTag, @NonNull Space layoutSpace,
      @NonNull TextView labelView, @NonNull FontTextView tvTime,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.containerLayout = containerLayout;
    this.iconView = iconView;
    this.labelView = labelView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    // These two assignments copy references, not views, so each alias stays in step with its
    // source field.
    this.ivTitle = iconView;
    this.clMoreContainer = headerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleHeaderWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleHeaderWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R here is the imported com.soltetec.common.data.R, so this layout name and every id in bind
    // resolve through it.
    View root = inflater.inflate(R.layout.home_title_header_widget_layout, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleHeaderWidgetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header_layout_2;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The root is cast after header_layout_2 has been found. A root of another type throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ivTitle;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // iv_tag_2 and space must be present even though the binding keeps neither of them.
      id = R.id.iv_tag_2;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.space;
      Space layoutSpace = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpace == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // tvTime and tvTitle ids come from com.soltetec.common.data.R. They are looked up under this
      // root like the others.
      id = R.id.tvTime;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeTitleHeaderWidgetLayoutBinding((ConstraintLayout) rootView, headerLayout,
          containerLayout, iconView, ivTag, layoutSpace, labelView, tvTime, tvTitle);
    }
    // For example, a layout without tvTime gets a message naming that id, and tvTitle is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
