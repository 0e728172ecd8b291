/*
 * Binds the fragment_big_bottom_base layout, rooted at a NestedScrollView, and exposes a title, a
 * footer text, a list and a SmartRefreshLayout. bind checks three required children, ftv, rvList
 * and srl, in that order, and throws a NullPointerException naming the first one that is absent.
 * The constructor then looks up the title itself. FragmentBigBottomAnalysisBinding calls this bind
 * on its listContainer child.
 */
package com.soltetec.meta.databinding;

import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBigBottomBaseBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MediumBoldTextView footerText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentBigBottomBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull MediumBoldTextView footerText, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    // Unlike the other fields, tvTitle is not passed in or checked by bind; it is found here from
    // the root with findViewById.
    this.tvTitle = rootView.findViewById(R.id.tv_title);
    this.footerText = footerText;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBigBottomBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBigBottomBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching goes through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_big_bottom_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBigBottomBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so that a break reports it; a layout lacking both rvList and
      // srl reports rvList.
      id = R.id.ftv;
      MediumBoldTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a NestedScrollView, and the nested
      // use in FragmentBigBottomAnalysisBinding passes its listContainer view here.
      return new FragmentBigBottomBaseBinding((NestedScrollView) rootView, footerText,
          recyclerList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
