/*
 * Binds the fragment_real_time_list layout from com.soltetec.jupiter.R, whose root must be a
 * SmartRefreshLayout. bind requires a ProgressContent child and then a RecyclerView child, and
 * throws a NullPointerException naming the first id not found. The constructor then stores the
 * root under three fields, rootView, root and refreshLayout, which all refer to one object.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentRealTimeListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * When built by bind, this is the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout root;

  /** The name RealTimeListFragment uses for the root SmartRefreshLayout (same view). */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentRealTimeListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout root) {
    this.rootView = rootView;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.root = root;
    this.refreshLayout = rootView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the SmartRefreshLayout root itself instead of the parent.
    View root = inflater.inflate(R.layout.fragment_real_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealTimeListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      // The field is recyclerView but the layout id is rvList, so renaming that id in the layout
      // makes bind throw.
      id = R.id.rvList;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      SmartRefreshLayout root = (SmartRefreshLayout) rootView;

      // rootView is cast twice and passed as both rootView and root, so a root of any other class
      // fails here with ClassCastException.
      return new FragmentRealTimeListBinding((SmartRefreshLayout) rootView, progressContent,
          recyclerView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
