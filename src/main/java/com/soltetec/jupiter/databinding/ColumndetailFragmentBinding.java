/*
 * Binds the columndetail_fragment layout, exposing a ProgressContent, a SmartRefreshLayout and a
 * FixedRecycleView under a ConstraintLayout root, all four kept as fields for the caller. bind
 * searches for the three children in that order and throws a NullPointerException naming the first
 * one missing; both inflate overloads end in bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ColumndetailFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FixedRecycleView recyclerView;

  /**
   * Each argument is stored as given, so the holder's fields are the very views found under the
   * root.
   */
  public ColumndetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FixedRecycleView recyclerView) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumndetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumndetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take layout parameters suited to that
    // parent while leaving attachment to the check below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.columndetail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumndetailFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // The progress view is found under R.id.pc; the refresh layout and recycler view are only
      // looked for if it exists, and a miss here puts R.id.pc's name in the message.
      id = R.id.pc;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_23;
      FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new ColumndetailFragmentBinding((ConstraintLayout) rootView, progressContent,
          refreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
