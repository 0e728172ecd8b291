/*
 * Binds the image_tab_item_layout tab item: a ConstraintLayout root with three image views and one
 * plain view. bind looks up the four children in order and throws a NullPointerException naming
 * the first missing id. The constructor stores each child twice, under its id-based name and under
 * a second name, so eight child fields point to four views.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTabItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child with id icon_view_4. unselectedImage holds the same object.
   */
  @NonNull
  public final ImageView iconView;

  /**
   * Filled from the child with id active_icon_view. selectedImage holds the same object.
   */
  @NonNull
  public final ImageView activeIconView;

  /**
   * Filled from the child with id badge_icon_view. selectedCircleImage holds the same object.
   */
  @NonNull
  public final ImageView badgeIconView;

  /**
   * Filled from the child with id indicator_view. vDot holds the same object.
   */
  @NonNull
  public final View indicatorView;

  // The names ImageViewTabItemView uses: the tab's selected image (active_icon_view), its
  // unselected image (icon_view_4), the selected-state background behind it (badge_icon_view) and
  // the red dot drawn as a background (indicator_view).
  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final ImageView unselectedImage;

  @NonNull
  public final ImageView selectedCircleImage;

  @NonNull
  public final View vDot;

  /**
   * Every argument is stored, and each child goes into two fields, so changing a view through one
   * name is visible through the other.
   */
  public ImageTabItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView activeIconView, @NonNull ImageView badgeIconView,
      @NonNull View indicatorView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.activeIconView = activeIconView;
    this.badgeIconView = badgeIconView;
    this.indicatorView = indicatorView;
    this.selectedImage = activeIconView;
    this.unselectedImage = iconView;
    this.selectedCircleImage = badgeIconView;
    this.vDot = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTabItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The order of the checks decides which id the message names. For example, when icon_view_4
      // and indicator_view are both missing, it names icon_view_4.
      id = R.id.icon_view_4;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.active_icon_view;
      ImageView activeIconView = ViewBindings.findChildViewById(rootView, id);
      if (activeIconView == null) {
        break missingId;
      }

      id = R.id.badge_icon_view;
      ImageView badgeIconView = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ImageTabItemLayoutBinding((ConstraintLayout) rootView, iconView, activeIconView,
          badgeIconView, indicatorView);
    }
    // The id left by the last break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
