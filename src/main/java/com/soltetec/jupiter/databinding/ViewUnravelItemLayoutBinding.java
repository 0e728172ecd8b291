package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the view_unravel_item_layout layout, whose root is a RelativeLayout holding two
 * ImageViews. The inflate overloads create the tree and forward its root to bind. bind looks up
 * active_icon_view and then badge_icon_view, and throws NullPointerException with the name of the
 * first one missing. It casts the root only after both lookups succeed.
 */
public final class ViewUnravelItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the ImageView under R.id.active_icon_view.
   */
  @NonNull
  public final ImageView selectedImage;

  /**
   * Holds the ImageView under R.id.badge_icon_view.
   */
  @NonNull
  public final ImageView unselectedImage;

  public ViewUnravelItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectedImage, @NonNull ImageView unselectedImage) {
    this.rootView = rootView;
    this.selectedImage = selectedImage;
    this.unselectedImage = unselectedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnravelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUnravelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that inflate returns the RelativeLayout root that bind
    // expects. Attaching is done explicitly below when requested.
    View root = inflater.inflate(R.layout.view_unravel_item_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnravelItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.active_icon_view;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.badge_icon_view;
      ImageView unselectedImage = ViewBindings.findChildViewById(rootView, id);
      if (unselectedImage == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass, so a missing icon view is reported before a
      // wrong root type can cause ClassCastException.
      return new ViewUnravelItemLayoutBinding((RelativeLayout) rootView, selectedImage,
          unselectedImage);
    }
    // Example: if active_icon_view exists but badge_icon_view does not, id is R.id.badge_icon_view
    // here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
