/*
 * Binds the fragment_stock_factor_selection_card layout to typed view references. inflate builds
 * the view tree and hands its root to bind, which looks up five required ids in a fixed order.
 * bind either builds the binding or throws with the name of the first id it could not find. Three
 * views are exposed under two field names each, and both names of a pair hold the same object.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class FragmentStockFactorSelectionCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found through the id horizontalScrollViewTableHeader, not an id of its own name.
   */
  @NonNull
  public final OptiHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayoutCompat llHeadContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView textTitle;


  /** Same views under the names their fragment uses (same ids). */
  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final OptiHorizontalScrollView horizontalScrollViewTableHeader;

  @NonNull
  public final LinearLayoutCompat headContainer;

  /**
   * layoutHeader is accepted but not stored, so callers reach it only by searching rootView. Each
   * alias field gets the same reference as its counterpart, so setting text through titleText
   * changes textTitle.
   */
  public FragmentStockFactorSelectionCardBinding(@NonNull LinearLayout rootView,
      @NonNull OptiHorizontalScrollView horizontalScrollView, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayoutCompat llHeadContainer, @NonNull RecyclerView recyclerView,
      @NonNull FontTextView textTitle) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.llHeadContainer = llHeadContainer;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.titleText = textTitle;
    this.horizontalScrollViewTableHeader = horizontalScrollView;
    this.headContainer = llHeadContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockFactorSelectionCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockFactorSelectionCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The addView below attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_factor_selection_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockFactorSelectionCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.horizontalScrollViewTableHeader;
      // A view with this id but of another class throws ClassCastException at this assignment, not
      // the missing-view exception.
      OptiHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.llHeadContainer;
      LinearLayoutCompat llHeadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHeadContainer == null) {
        break missingId;
      }

      // Checks run in this order. If both recyclerView and textTitle are absent, id still holds
      // R.id.recyclerView when the block is left, so the message names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      FontTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws after all five lookups have
      // passed.
      return new FragmentStockFactorSelectionCardBinding((LinearLayout) rootView,
          horizontalScrollView, layoutHeader, llHeadContainer, recyclerView, textTitle);
    }
    // Reached only through a break, so id is the absent view; getResourceName turns it into a
    // readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
