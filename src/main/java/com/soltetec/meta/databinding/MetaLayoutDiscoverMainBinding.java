/*
 * Binds the discover-main layout, whose SmartRefreshLayout root also serves as the refresh
 * container, to typed final fields holding its recycler view. Both inflate overloads end in bind,
 * so the lookup and failure rules are the same whether the caller inflates the layout or already
 * holds the view. A missing child ends in a NullPointerException that names the child's resource.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MetaLayoutDiscoverMainBinding implements ViewBinding {
  /**
   * Root of the layout. bind passes the same object as refreshLayout, so both fields refer to one
   * view.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mainDiscoverRecyclerView;

  /** Same view as {@code mainDiscoverRecyclerView}, under the name the caller reads. */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public MetaLayoutDiscoverMainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mainDiscoverRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mainDiscoverRecyclerView = mainDiscoverRecyclerView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = mainDiscoverRecyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutDiscoverMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutDiscoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from the parent without
    // attaching. Attaching is done separately, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.meta_layout_discover_main, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutDiscoverMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the lookups. A failed lookup breaks out with id still set to the
    // missing view's id, which the code after the block reports.
    missingId: {
      id = R.id.mainDiscoverRecyclerView;
      RecyclerView mainDiscoverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainDiscoverRecyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so a root that is not a SmartRefreshLayout fails
      // here with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new MetaLayoutDiscoverMainBinding((SmartRefreshLayout) rootView, mainDiscoverRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
