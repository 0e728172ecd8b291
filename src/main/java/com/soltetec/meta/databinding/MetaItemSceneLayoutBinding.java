/*
 * Binds the meta_item_scene_layout layout and exposes its LinearLayout root through getRoot.
 * inflate builds the view and hands it to bind, which checks that both the iv_more image and the
 * menuText text view exist before it constructs the binding. A layout that lacks either one
 * therefore fails when bind runs.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemSceneLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MetaItemSceneLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView menuText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemSceneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemSceneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params for
    // that parent without adding it to parent; the addView below runs only when attachToParent
    // asks for it.
    View root = inflater.inflate(R.layout.meta_item_scene_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemSceneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, iv_more then menuText. If iv_more is missing, id is still R.id.iv_more
    // when the block is left, so the message names it and menuText is never searched.
    missingId: {
      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.menuText;
      AppCompatTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new MetaItemSceneLayoutBinding((LinearLayout) rootView, ivMore, menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
