/*
 * Binds the meta_item_stock_tag_view layout to typed references. inflate() builds the view tree
 * and hands its root to bind(), which finds the frame, list and text view under the root and wraps
 * them with the root in one holder whose fields are final. bind() can also be called on its own
 * for a view inflated elsewhere, and it throws as soon as any of the three views is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemStockTagViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tagName;

  public MetaItemStockTagViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLayout, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tagName) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.rvList = rvList;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemStockTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemStockTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a non-null parent only supplies the root's layout
    // params; attaching happens separately in the addView below.
    View root = inflater.inflate(R.layout.meta_item_stock_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemStockTagViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported. For example, if rv_list is absent, id is left at R.id.rv_list and the message ends
    // in id/rv_list.
    missingId: {
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tagName;
      AppCompatTextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new MetaItemStockTagViewBinding((ConstraintLayout) rootView, flLayout, rvList,
          tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
