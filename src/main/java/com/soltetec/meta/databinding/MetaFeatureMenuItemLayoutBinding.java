/*
 * Binds the feature menu item layout: a ConstraintLayout with a lock image, a new-tag image and a
 * menu label. Inflation hands the new view to bind, which checks the three ids in order, throws a
 * NullPointerException naming the first one absent, and otherwise builds the binding.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

/**
 * Only the tag image and label are exposed as fields; they are the references callers read after
 * binding.
 */
public final class MetaFeatureMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final TextView menuText;

  /**
   * Accepts ivLock alongside the other views so bind can pass every view it required.
   */
  public MetaFeatureMenuItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivNewTag, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.ivNewTag = ivNewTag;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFeatureMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFeatureMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_feature_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFeatureMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ivLock must be present even though no field keeps it, so a layout without it fails binding
      // before ivNewTag or menuText are checked.
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      ImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.menuText;
      TextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that type as the layout root; a different root type
      // raises ClassCastException.
      return new MetaFeatureMenuItemLayoutBinding((ConstraintLayout) rootView, ivLock, ivNewTag,
          menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
