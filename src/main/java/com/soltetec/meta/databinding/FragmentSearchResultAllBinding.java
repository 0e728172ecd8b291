/*
 * Gives typed access to the combined search-results layout fragment_search_result_all: a
 * NestedScrollView root holding a hot-topic section and a stock section, each with its own list
 * and a "more" text, plus a ProgressContent widget. inflate feeds the inflated tree to bind, which
 * requires all nine child IDs, the two title views included, before it returns a holder. The
 * lookups run in a fixed order, so when several views are absent the error names the first of
 * them. getRoot exposes the scroll view for use as the fragment's view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentSearchResultAllBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llHotTopicLayout;

  @NonNull
  public final LinearLayout llStockLayout;

  @NonNull
  public final ProgressContent pcSearchResultContent;

  @NonNull
  public final RecyclerView rvSearchStockList;

  @NonNull
  public final RecyclerView rvSearchTopicList;

  @NonNull
  public final TextView tvHotTopicMore;

  @NonNull
  public final TextView tvStockMore;

  public FragmentSearchResultAllBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llHotTopicLayout, @NonNull LinearLayout llStockLayout,
      @NonNull ProgressContent pcSearchResultContent, @NonNull RecyclerView rvSearchStockList,
      @NonNull RecyclerView rvSearchTopicList, @NonNull TextView tvHotTopicMore,
      @NonNull MediumBoldTextView tvHotTopicTitle, @NonNull TextView tvStockMore,
      @NonNull MediumBoldTextView tvStockTitle) {
    this.rootView = rootView;
    this.llHotTopicLayout = llHotTopicLayout;
    this.llStockLayout = llStockLayout;
    this.pcSearchResultContent = pcSearchResultContent;
    this.rvSearchStockList = rvSearchStockList;
    this.rvSearchTopicList = rvSearchTopicList;
    this.tvHotTopicMore = tvHotTopicMore;
    this.tvStockMore = tvStockMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is left to the explicit addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_result_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultAllBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ll_hot_topic_layout;
      LinearLayout llHotTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHotTopicLayout == null) {
        break missingId;
      }

      id = R.id.ll_stock_layout;
      LinearLayout llStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (llStockLayout == null) {
        break missingId;
      }

      id = R.id.pcSearchResultContent;
      ProgressContent pcSearchResultContent = ViewBindings.findChildViewById(rootView, id);
      if (pcSearchResultContent == null) {
        break missingId;
      }

      id = R.id.rvSearchStockList;
      RecyclerView rvSearchStockList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchStockList == null) {
        break missingId;
      }

      id = R.id.rvSearchTopicList;
      RecyclerView rvSearchTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTopicList == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_more;
      TextView tvHotTopicMore = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicMore == null) {
        break missingId;
      }

      // The title views must be present in the layout for bind to succeed, so removing either one
      // from the XML makes every bind call throw here.
      id = R.id.tv_hot_topic_title;
      MediumBoldTextView tvHotTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_stock_more;
      TextView tvStockMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStockMore == null) {
        break missingId;
      }

      id = R.id.tv_stock_title;
      MediumBoldTextView tvStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a NestedScrollView; the
      // children are already known to be non-null at this point.
      return new FragmentSearchResultAllBinding((NestedScrollView) rootView, llHotTopicLayout,
          llStockLayout, pcSearchResultContent, rvSearchStockList, rvSearchTopicList,
          tvHotTopicMore, tvHotTopicTitle, tvStockMore, tvStockTitle);
    }
    // The resource name, such as com.soltetec.meta:id/tv_stock_more, makes the failure readable
    // without looking up the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
