/*
 * Checks and wraps the fragment_market_statistics_list layout, whose root is a ProgressContent.
 * bind first binds the nested title row through ItemMarketStatisticsTitleBinding.bind. It then
 * treats the root itself as the outer progress content and requires child_progress_content,
 * rv_stock_list, space_2 and refresh_layout_2. It throws NullPointerException with the name of the
 * first id it cannot find. The constructor stores the root, which getRoot returns.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMarketStatisticsListBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  public FragmentMarketStatisticsListBinding(@NonNull ProgressContent rootView,
      @NonNull ItemMarketStatisticsTitleBinding titleView, @NonNull ProgressContent progressContent,
      @NonNull ProgressContent childProgressContent, @NonNull RecyclerView recyclerView,
      @NonNull Space space, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketStatisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketStatisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the ProgressContent root that bind needs, with
    // parent only lending layout params.
    View root = inflater.inflate(R.layout.fragment_market_statistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketStatisticsListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Breaking out carries the current id to the throw; for example, if rv_stock_list is missing,
    // id is R.id.rv_stock_list and its name ends the message.
    missingId: {
      id = R.id.title_view_2;
      // A missing title_view_2 is reported before any nested binding is attempted.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      ItemMarketStatisticsTitleBinding binding_titleView = ItemMarketStatisticsTitleBinding.bind(titleView);

      // The outer ProgressContent is the root itself rather than a lookup, since findChildViewById
      // searches only the root's descendants. id is not updated for it, and a root of another type
      // throws ClassCastException here.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.child_progress_content;
      ProgressContent childProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (childProgressContent == null) {
        break missingId;
      }

      id = R.id.rv_stock_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.refresh_layout_2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMarketStatisticsListBinding((ProgressContent) rootView, binding_titleView,
          progressContent, childProgressContent, recyclerView, space, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
