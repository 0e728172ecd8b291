/*
 * Turns the fragment_analyst_research_report_list layout into a binding whose root is a
 * SmartRefreshLayout holding a ProgressContent and a RecyclerView. inflate builds the view tree
 * and delegates to bind. bind requires both children by id, then passes the root twice, once as
 * rootView and once as refreshLayout, so those two fields always hold one object.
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

public final class FragmentAnalystResearchReportListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentAnalystResearchReportListBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentAnalystResearchReportListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalystResearchReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analyst_research_report_list, parent, false);
    // Callers that attach must supply the parent; a null parent here fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalystResearchReportListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    // progressContent is checked before recyclerView, so if both are missing the message names
    // progressContent.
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

      // A cast instead of a lookup, because the layout root itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentAnalystResearchReportListBinding((SmartRefreshLayout) rootView,
          progressContent, recyclerView, refreshLayout);
    }
    // Converts the integer id back into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
