/*
 * Gives typed access to two RecyclerViews and a RecommendStockSkeletonView held in a
 * ConstraintLayout root. inflate creates the tree and passes its root to bind. bind resolves the
 * three children by id, in order, and throws naming the first id it could not find.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.jupiter.module.home.recommendstock.ui.RecommendStockSkeletonView;

public final class FragmentRecommendStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under R.id.second_recycler_view_4, not under an id matching the field name.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  /**
   * The child with id skeleton_view must be this class or a subclass; the generic lookup result is
   * cast on assignment, and a view of another type fails there with ClassCastException.
   */
  @NonNull
  public final RecommendStockSkeletonView skeletonView;

  public FragmentRecommendStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull RecommendStockSkeletonView skeletonView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.skeletonView = skeletonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind, while parent
    // still supplies layout params; the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_recommend_stock, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A layout missing any of the three fails bind.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view_4;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      RecommendStockSkeletonView skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentRecommendStockBinding((ConstraintLayout) rootView, recyclerView,
          secondRecyclerView, skeletonView);
    }
    // id still holds the last id tried, so the message names the child whose lookup failed; for
    // example, if only the second list is absent, its full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
