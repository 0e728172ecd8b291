/*
 * Maps the hot event layout to typed fields for its progress container, list and "more" text,
 * created either by inflating the layout or by binding an existing tree. Both inflate methods end
 * in bind, which looks up five children by id in a fixed order, stops at the first one missing and
 * throws with that id's resource name. The icon and title images are among the five that must
 * exist. The root must be a ConstraintLayout for the final cast to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

public final class MetaFragmentHotEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final TextView tvHotMore;

  public MetaFragmentHotEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTitle,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView rvHotList,
      @NonNull TextView tvHotMore) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.rvHotList = rvHotList;
    this.tvHotMore = tvHotMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentHotEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentHotEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root, which is what bind needs. When
    // attachToParent is true, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.meta_fragment_hot_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentHotEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // This resource id is underscored while the field is camel case, so renaming the id in the
      // layout means changing this lookup too.
      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvHotList;
      RecyclerView rvHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotList == null) {
        break missingId;
      }

      id = R.id.tvHotMore;
      TextView tvHotMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotMore == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A tree that has all five children but a
      // different root type fails here with ClassCastException rather than with the missing-view
      // error.
      return new MetaFragmentHotEventBinding((ConstraintLayout) rootView, ivIcon, ivTitle,
          progressContent, rvHotList, tvHotMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
