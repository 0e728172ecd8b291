/*
 * Wraps the fragment_all_price_quote layout: a LinearLayout root holding two reset images, two
 * included head sections and four lists split into top and bottom, left and right. The inflate
 * overloads inflate the layout and pass the result to bind. bind looks up each of the eight
 * children in a fixed order, wraps each included head in a LayoutHeadDetailBinding, and throws
 * naming the first id it cannot find. Only the root is kept in the returned object.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.FixedRecycleView;

public final class FragmentAllPriceQuoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentAllPriceQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomReset, @NonNull ImageView ivTopReset,
      @NonNull LayoutHeadDetailBinding layoutBottomHead,
      @NonNull LayoutHeadDetailBinding layoutTopHead, @NonNull FixedRecycleView rvBottomLeft,
      @NonNull RecyclerView rvBottomRight, @NonNull FixedRecycleView rvTopLeft,
      @NonNull RecyclerView rvTopRight) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPriceQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPriceQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand on the next lines, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_price_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPriceQuoteBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names the missing one.
    int id;
    // Example: if both reset images and both heads are present but rv_bottom_left is missing, id
    // equals R.id.rv_bottom_left when the block is left, and the exception message ends with that
    // entry's resource name.
    missingId: {
      id = R.id.iv_bottom_reset;
      ImageView ivBottomReset = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomReset == null) {
        break missingId;
      }

      id = R.id.iv_top_reset;
      ImageView ivTopReset = ViewBindings.findChildViewById(rootView, id);
      if (ivTopReset == null) {
        break missingId;
      }

      id = R.id.layout_bottom_head;
      View layoutBottomHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomHead == null) {
        break missingId;
      }
      // The include is wrapped in its own binding at once, so any failure inside
      // LayoutHeadDetailBinding.bind surfaces before the remaining ids here are checked.
      LayoutHeadDetailBinding binding_layoutBottomHead = LayoutHeadDetailBinding.bind(layoutBottomHead);

      id = R.id.layout_top_head;
      View layoutTopHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopHead == null) {
        break missingId;
      }
      LayoutHeadDetailBinding binding_layoutTopHead = LayoutHeadDetailBinding.bind(layoutTopHead);

      id = R.id.rv_bottom_left;
      // The lookup is generic, so the found view is assigned to FixedRecycleView without an
      // explicit cast; a view of another class under this id would fail with ClassCastException
      // rather than the missing-id message.
      FixedRecycleView rvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomLeft == null) {
        break missingId;
      }

      id = R.id.rv_bottom_right;
      RecyclerView rvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomRight == null) {
        break missingId;
      }

      id = R.id.rv_top_left;
      FixedRecycleView rvTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvTopLeft == null) {
        break missingId;
      }

      id = R.id.rv_top_right;
      RecyclerView rvTopRight = ViewBindings.findChildViewById(rootView, id);
      if (rvTopRight == null) {
        break missingId;
      }

      return new FragmentAllPriceQuoteBinding((LinearLayout) rootView, ivBottomReset, ivTopReset,
          binding_layoutBottomHead, binding_layoutTopHead, rvBottomLeft, rvBottomRight, rvTopLeft,
          rvTopRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
