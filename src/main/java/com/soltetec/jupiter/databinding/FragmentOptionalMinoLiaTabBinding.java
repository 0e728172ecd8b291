/*
 * Binds fragment_optional_mino_lia_tab, a ConstraintLayout root holding a list header, a
 * RecyclerView and a SmartRefreshLayout. inflate creates the tree and hands its root to bind. bind
 * finds each required child by id, wraps the header view in its own CompareStockListHeadBinding,
 * and throws naming the first missing id. The header binding is exposed under two fields that
 * point to one object.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOptionalMinoLiaTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CompareStockListHeadBinding containerSelected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /** Same view as containerSelected. */
  @NonNull
  public final CompareStockListHeadBinding header;

  public FragmentOptionalMinoLiaTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompareStockListHeadBinding containerSelected, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.containerSelected = containerSelected;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    // Copies the reference instead of binding a second time, so work done through header acts on
    // the same nested binding and views as containerSelected.
    this.header = this.containerSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionalMinoLiaTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionalMinoLiaTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies LayoutParams; the optional addView below
    // does the attach.
    View root = inflater.inflate(R.layout.fragment_optional_mino_lia_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionalMinoLiaTabBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves the id of the first absent
    // view for the message after it.
    missingId: {
      id = R.id.header;
      View containerSelected = ViewBindings.findChildViewById(rootView, id);
      if (containerSelected == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view and smart_refresh_layout are checked, so any
      // exception it throws comes out of this method ahead of theirs.
      CompareStockListHeadBinding binding_containerSelected = CompareStockListHeadBinding.bind(containerSelected);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentOptionalMinoLiaTabBinding((ConstraintLayout) rootView,
          binding_containerSelected, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
