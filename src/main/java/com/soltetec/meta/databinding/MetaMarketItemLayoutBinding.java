/*
 * Gives typed access to the meta_market_item_layout views: two ImageViews (ivLock, ivNewTag) and a
 * TextView (menuText). inflate creates the tree and delegates to bind. bind checks the three ids
 * in order and builds the binding only if each is present; otherwise it throws with the missing
 * id's resource name.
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

public final class MetaMarketItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNewTag;

  @NonNull
  public final TextView menuText;

  public MetaMarketItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLock, @NonNull ImageView ivNewTag, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivNewTag = ivNewTag;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMarketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMarketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent. The parent here only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.meta_market_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMarketItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are absent. A layout missing both
    // ivLock and menuText reports ivLock.
    missingId: {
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new MetaMarketItemLayoutBinding((ConstraintLayout) rootView, ivLock, ivNewTag,
          menuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
