/*
 * Wraps the fragment_chain_stock_list_dialog layout so callers reach its root LinearLayout through
 * a typed handle. inflate builds the view tree and passes its root to bind. bind checks four
 * required child IDs in a fixed order and builds the binding only when all are found. getRoot then
 * returns the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.support.widget.MaxHeightRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentChainStockListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentChainStockListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutChainDialogTitleBinding container, @NonNull LinearLayout layoutContainer,
      @NonNull MaxHeightRecyclerView rvContent, @NonNull SmartRefreshLayout srListContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChainStockListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChainStockListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new layout root rather than parent, so bind
    // gets the view it expects. parent still supplies layout parameters, and the view is attached
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_chain_stock_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChainStockListDialogBinding bind(@NonNull View rootView) {
    // Each step records the ID it looks up, so a missing view can be named in the exception.
    int id;
    // A break skips the return and falls through to the throw while id still holds the failed ID.
    // For example, if rv_content_2 is absent, the first two lookups pass, id becomes
    // R.id.rv_content_2 and the message names that resource. sr_list_container is then never
    // checked.
    missingId: {
      id = R.id.title_view_2;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // title_view_2 is wrapped by its own binding class rather than kept as a bare view.
      LayoutChainDialogTitleBinding binding_container = LayoutChainDialogTitleBinding.bind(container);

      id = R.id.layout_container_2;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.rv_content_2;
      MaxHeightRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sr_list_container;
      SmartRefreshLayout srListContainer = ViewBindings.findChildViewById(rootView, id);
      if (srListContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentChainStockListDialogBinding((LinearLayout) rootView, binding_container,
          layoutContainer, rvContent, srListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
