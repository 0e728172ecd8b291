/*
 * Inflates or wraps the item_stock_factor_selection_adapter layout and exposes its LinearLayout
 * root through getRoot. bind verifies that six children exist, in order: a DashedView, an
 * OptiHorizontalScrollView, a ConstraintLayout for the stock name, a LinearLayoutCompat container,
 * the stock-name text and the symbol text. It throws naming the first one missing, and the
 * constructor receives all six together with the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

/**
 * A view binding for the layout R.layout.item_stock_factor_selection_adapter.
 */
public final class ItemStockFactorSelectionAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public ItemStockFactorSelectionAdapterBinding(@NonNull LinearLayout root,
      @NonNull DashedView dashView, @NonNull OptiHorizontalScrollView horizontalScrollView,
      @NonNull ConstraintLayout layoutStockName, @NonNull LinearLayoutCompat llContainer,
      @NonNull AppCompatTextView textStockName, @NonNull FontTextView textSymbol) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStockFactorSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and its XML layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockFactorSelectionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, which would then return the parent instead
    // of the item root; addView below attaches it instead, and throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_stock_factor_selection_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockFactorSelectionAdapterBinding bind(@NonNull View rootView) {
    // Assigned before each findChildViewById call so the error path after the block knows which ID
    // failed.
    int id;
    missingId: {
      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      // The view at horizontalScrollView must be an OptiHorizontalScrollView, or the assignment
      // throws ClassCastException rather than the missing-view error.
      OptiHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutStockName;
      ConstraintLayout layoutStockName = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockName == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.textStockName;
      AppCompatTextView textStockName = ViewBindings.findChildViewById(rootView, id);
      if (textStockName == null) {
        break missingId;
      }

      id = R.id.textSymbol;
      FontTextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, and the root must be a LinearLayout for the
      // cast.
      return new ItemStockFactorSelectionAdapterBinding((LinearLayout) rootView, dashView,
          horizontalScrollView, layoutStockName, llContainer, textStockName, textSymbol);
    }
    // For example, a layout without textSymbol but with the other five fails only after five
    // successful lookups, and the message carries textSymbol's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
