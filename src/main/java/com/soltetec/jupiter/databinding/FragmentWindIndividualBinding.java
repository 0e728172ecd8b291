/*
 * Inflates the fragment_wind_individual layout, which has a LinearLayout root, and holds its
 * header widget, ProgressContent and RecyclerView. inflate(inflater) forwards with a null parent.
 * The three-argument form inflates without attaching, adds the root to parent only on request, and
 * calls bind. bind finds header_widget, second_layout_3, progressContent and recycler_view_8 in
 * that order and builds the binding, or throws NullPointerException naming the first missing id.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;

public final class FragmentWindIndividualBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HomeHeaderWidget headerWidget;

  /**
   * This is a descendant found by the id progressContent, so it is a separate view from rootView.
   */
  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentWindIndividualBinding(@NonNull LinearLayout rootView,
      @NonNull HomeHeaderWidget headerWidget, @NonNull LinearLayout layout,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerWidget = headerWidget;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWindIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWindIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root rather than the parent, which is
    // the view bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_wind_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWindIndividualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header_widget;
      HomeHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      // bind requires a descendant with id second_layout_3; a layout without it fails at this
      // check.
      id = R.id.second_layout_3;
      LinearLayout layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.progressContent;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_8;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds; a different root type
      // throws ClassCastException.
      return new FragmentWindIndividualBinding((LinearLayout) rootView, headerWidget, layContent,
          progressContent, recyclerView);
    }
    // getResourceName turns the int id into a package:type/entry string; for example, it ends in
    // id/recycler_view_8 when the RecyclerView is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
