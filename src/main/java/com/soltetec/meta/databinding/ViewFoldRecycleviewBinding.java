/*
 * Binds the view_fold_recycleview layout. inflate builds the tree and bind requires four child
 * views, ivShrink, llExpand, rvInfo and tvShrink, throwing on the first one that is missing. Of
 * these, only tvShrink is stored as a field beside the root ConstraintLayout; the other three are
 * checked but not kept.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

/**
 * Root view: androidx.constraintlayout.widget.ConstraintLayout
 */
public final class ViewFoldRecycleviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the last lookup in bind, which throws before construction if the view is missing, so
   * bind never passes null here.
   */
  @NonNull
  public final TextView tvShrink;

  public ViewFoldRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShrink, @NonNull LinearLayout llExpand, @NonNull RecyclerView rvInfo,
      @NonNull TextView tvShrink) {
    this.rootView = rootView;
    this.tvShrink = tvShrink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoldRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoldRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching is a separate step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_fold_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoldRecycleviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // Lookup order decides which id is reported when several are missing. If both llExpand and
    // rvInfo are gone, the message names llExpand.
    missingId: {
      id = R.id.ivShrink;
      ImageView ivShrink = ViewBindings.findChildViewById(rootView, id);
      if (ivShrink == null) {
        break missingId;
      }

      id = R.id.llExpand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tvShrink;
      TextView tvShrink = ViewBindings.findChildViewById(rootView, id);
      if (tvShrink == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewFoldRecycleviewBinding((ConstraintLayout) rootView, ivShrink, llExpand, rvInfo,
          tvShrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
