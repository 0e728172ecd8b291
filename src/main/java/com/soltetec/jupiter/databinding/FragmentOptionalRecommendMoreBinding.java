/*
 * Binds the recommend-more layout, a ConstraintLayout root, to an image view found by id
 * imageAddStocks and a RecyclerView found by id rvList. bind throws a NullPointerException naming
 * the first of the two that is absent. Each found view is stored under two field names, and the
 * root is passed to the constructor a second time as stockRoot.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 自选股 推荐更多
 */
public final class FragmentOptionalRecommendMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved through id imageAddStocks; imageAddStocks below holds the same object.
   */
  @NonNull
  public final AppCompatImageView iv;

  /**
   * Resolved through id rvList; recyclerView below holds the same object.
   */
  @NonNull
  public final RecyclerView rvStock;

  /** The same view as iv (id imageAddStocks), under the name the caller reads. */
  @NonNull
  public final AppCompatImageView imageAddStocks;

  /** Alias of rvStock: the layout's only RecyclerView, the recommended stock list. */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * stockRoot is the same object as rootView, and no field keeps it separately.
   */
  public FragmentOptionalRecommendMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull RecyclerView rvStock,
      @NonNull ConstraintLayout stockRoot) {
    this.rootView = rootView;
    this.iv = iv;
    this.rvStock = rvStock;
    this.imageAddStocks = iv;
    this.recyclerView = rvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalRecommendMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalRecommendMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attaching follows below when asked.
    View root = inflater.inflate(R.layout.fragment_optional_recommend_more, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalRecommendMoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view leaves its id for the error message.
    int id;
    // A break skips the return, so id names imageAddStocks or rvList, whichever failed first.
    missingId: {
      id = R.id.imageAddStocks;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      // No lookup is made for stockRoot; it is the root itself, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout stockRoot = (ConstraintLayout) rootView;

      return new FragmentOptionalRecommendMoreBinding((ConstraintLayout) rootView, iv, rvStock,
          stockRoot);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
