/*
 * Binds the heat map layout into a parent the caller supplies. inflate attaches the contents of
 * R.layout.layout_heat_map_view to that parent and then binds the parent itself, so the binding's
 * root is the caller's container rather than a view of its own.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.HotLineItemView;

public final class LayoutHeatMapViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutHeatMapViewBinding(@NonNull View rootView, @NonNull HotLineItemView hfLine,
      @NonNull RecyclerView hfListHotMap) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeatMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the inflated content is attached to it at once. This
    // check turns a null argument into a NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches its result to parent, because a non-null root is given.
    inflater.inflate(R.layout.layout_heat_map_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutHeatMapViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hf_line;
      HotLineItemView hfLine = ViewBindings.findChildViewById(rootView, id);
      if (hfLine == null) {
        break missingId;
      }

      id = R.id.hf_list_hot_map;
      RecyclerView hfListHotMap = ViewBindings.findChildViewById(rootView, id);
      if (hfListHotMap == null) {
        break missingId;
      }

      // No cast is made, since rootView is kept as a plain View. Any container that holds both
      // hf_line and hf_list_hot_map can be bound.
      return new LayoutHeatMapViewBinding(rootView, hfLine, hfListHotMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
