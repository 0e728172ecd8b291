/*
 * Holds typed references to the views of the fragment_interpretation_stock_tags layout, so callers
 * need no findViewById calls of their own. Both inflate overloads end in bind, which looks up
 * seven child views by id and builds an instance only once every one of them is found; otherwise
 * it throws and names the first absent id. All fields are final and set once, so a binding keeps
 * pointing at the views it was built with, and getRoot returns the ConstraintLayout root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.StockInfoView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentInterpretationStockTagsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView expandedText;

  @NonNull
  public final FrameLayout rlLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StockInfoView stockInfo;

  @NonNull
  public final FontTextView tvChgPct;

  @NonNull
  public final FontTextView tvPrice;

  public FragmentInterpretationStockTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expandedText, @NonNull FrameLayout rlLayout,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView,
      @NonNull StockInfoView stockInfo, @NonNull FontTextView tvChgPct,
      @NonNull FontTextView tvPrice) {
    this.rootView = rootView;
    this.expandedText = expandedText;
    this.rlLayout = rlLayout;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.stockInfo = stockInfo;
    this.tvChgPct = tvChgPct;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterpretationStockTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterpretationStockTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build layout params from parent,
    // while attaching is done separately below; this way the returned View is the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_interpretation_stock_tags, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterpretationStockTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break id still holds the view that was
      // not found; lookups run in a fixed order and only the first missing one is reported.
      id = R.id.expandedText;
      TextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      FrameLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stockInfo;
      StockInfoView stockInfo = ViewBindings.findChildViewById(rootView, id);
      if (stockInfo == null) {
        break missingId;
      }

      id = R.id.tv_chg_pct;
      FontTextView tvChgPct = ViewBindings.findChildViewById(rootView, id);
      if (tvChgPct == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInterpretationStockTagsBinding((ConstraintLayout) rootView, expandedText,
          rlLayout, rvList, scrollView, stockInfo, tvChgPct, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
