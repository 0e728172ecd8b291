/*
 * Wraps fragment_analyst_followed_sub_tab, whose root view is itself a SmartRefreshLayout. bind
 * requires a progressContent child and a recyclerView child, then reuses the root as
 * refreshLayout, so rootView and refreshLayout always hold the same object. inflate inflates the
 * layout, optionally attaches it to a parent, and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAnalystFollowedSubTabBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentAnalystFollowedSubTabBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalystFollowedSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalystFollowedSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attaching is done by hand, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_analyst_followed_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalystFollowedSubTabBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // Only two children are looked up; a missing one ends the block with its id left in id.
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root is the refresh layout, so this cast replaces a child search and,
      // for any other root type, fails with a ClassCastException rather than the missing-view
      // error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentAnalystFollowedSubTabBinding((SmartRefreshLayout) rootView,
          progressContent, recyclerView, refreshLayout);
    }
    // getResourceName maps the failed id back to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
