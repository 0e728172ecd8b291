/*
 * Binds the select-stock search content layout. inflate builds the view tree from
 * meta_view_select_stock_search_content and hands its root to bind, which looks up each required
 * child by id and returns one object holding direct references to them. The root must be a
 * ProgressContent, and it is also exposed as progressContent and pcContent; rvList, rvUserAsk and
 * rvRecommendMore each appear under a second field name as well. bind stops at the first child it
 * cannot find and throws, so it never returns a partly filled binding.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.activity.home.discover.selectstock.widget.ExpendFlowRecyclerView;

public final class MetaViewSelectStockSearchContentBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final LinearLayout llFactor;

  @NonNull
  public final LinearLayout llRecommendMore;

  @NonNull
  public final LinearLayout llUserAsk;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final ExpendFlowRecyclerView rvList;

  @NonNull
  public final RecyclerView rvRecommendMore;

  @NonNull
  public final RecyclerView rvUserAsk;

  /** Same views as progressContent, rvList, rvUserAsk and rvRecommendMore, under the names SelectStockSearchActivity reads. */
  @NonNull
  public final ProgressContent pcContent;

  @NonNull
  public final ExpendFlowRecyclerView factorFlow;

  @NonNull
  public final RecyclerView rvHotAsk;

  @NonNull
  public final RecyclerView rvMoreRecommend;

  public MetaViewSelectStockSearchContentBinding(@NonNull ProgressContent rootView,
      @NonNull LinearLayout llFactor, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRecommendMore, @NonNull LinearLayout llUserAsk,
      @NonNull ProgressContent progressContent, @NonNull ExpendFlowRecyclerView rvList,
      @NonNull RecyclerView rvRecommendMore, @NonNull RecyclerView rvUserAsk) {
    this.rootView = rootView;
    this.llFactor = llFactor;
    this.llRecommendMore = llRecommendMore;
    this.llUserAsk = llUserAsk;
    this.progressContent = progressContent;
    this.rvList = rvList;
    this.rvRecommendMore = rvRecommendMore;
    this.rvUserAsk = rvUserAsk;
    // When the binding comes from bind, progressContent is the root itself, so rootView,
    // progressContent and pcContent all refer to one view.
    this.pcContent = progressContent;
    this.factorFlow = rvList;
    this.rvHotAsk = rvUserAsk;
    this.rvMoreRecommend = rvRecommendMore;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaViewSelectStockSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML have no parent to be resolved
    // against, so the caller sizes the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewSelectStockSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent still supplies layout
    // params while bind receives the inflated root rather than the parent; the view is then added
    // by hand.
    View root = inflater.inflate(R.layout.meta_view_select_stock_search_content, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewSelectStockSearchContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each missing view breaks out of this block to the throw below and skips the return, with id
    // still holding the id that failed. For example, if llFactor is found but llParent is not, id
    // equals R.id.llParent at the break and the message names that resource.
    missingId: {
      id = R.id.llFactor;
      LinearLayout llFactor = ViewBindings.findChildViewById(rootView, id);
      if (llFactor == null) {
        break missingId;
      }

      // llParent is required like the others: a layout without it fails the bind.
      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.llRecommendMore;
      LinearLayout llRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendMore == null) {
        break missingId;
      }

      id = R.id.llUserAsk;
      LinearLayout llUserAsk = ViewBindings.findChildViewById(rootView, id);
      if (llUserAsk == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only beneath the
      // root; a root that is not a ProgressContent throws ClassCastException here, before rvList
      // and the later views are checked.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.rvList;
      // The assignment casts the found view to ExpendFlowRecyclerView, so a view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      ExpendFlowRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvRecommendMore;
      RecyclerView rvRecommendMore = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendMore == null) {
        break missingId;
      }

      id = R.id.rvUserAsk;
      RecyclerView rvUserAsk = ViewBindings.findChildViewById(rootView, id);
      if (rvUserAsk == null) {
        break missingId;
      }

      return new MetaViewSelectStockSearchContentBinding((ProgressContent) rootView, llFactor,
          llParent, llRecommendMore, llUserAsk, progressContent, rvList, rvRecommendMore,
          rvUserAsk);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
