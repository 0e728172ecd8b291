/*
 * Gives one persona card of the setting grid typed access to its picture and selection mark.
 * inflate inflates the item unattached, optionally adds it to a parent, and calls bind. bind finds
 * virtual_view and iv_select in that order and builds the binding. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

/**
 * Binds vitual_setting_item_layout: one persona card of the two-column grid, with its selection mark.
 */
public final class VitualSettingItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView virtualView;

  @NonNull
  public final ImageView ivSelect;

  public VitualSettingItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView virtualView, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.virtualView = virtualView;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VitualSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root layout_ attributes are not turned into layout params, and
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VitualSettingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vitual_setting_item_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VitualSettingItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.virtual_view;
      ImageView virtualView = ViewBindings.findChildViewById(rootView, id);
      if (virtualView == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new VitualSettingItemLayoutBinding((ConstraintLayout) rootView, virtualView, ivSelect);
    }
    // id names the lookup that broke out, e.g. R.id.iv_select if only the picture was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
