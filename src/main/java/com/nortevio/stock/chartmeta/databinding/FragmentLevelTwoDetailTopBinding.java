/*
 * Binds the fragment_level_two_detail_top layout: a LinearLayout root that must contain a
 * DetailViewNew under detail_view and a FrameLayout under fl_time_container. The inflate overloads
 * inflate the layout and pass it to bind. bind checks both children in that order and throws with
 * the resource name of the first missing one. Only the root is kept for getRoot.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.DetailViewNew;

public final class FragmentLevelTwoDetailTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentLevelTwoDetailTopBinding(@NonNull LinearLayout rootView,
      @NonNull DetailViewNew detailView, @NonNull FrameLayout flTimeContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelTwoDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelTwoDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; adding it to the parent
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_level_two_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelTwoDetailTopBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing child view; id then names the missing one.
    int id;
    missingId: {
      id = R.id.detail_view;
      // The detail_view id is looked up as DetailViewNew, so the view found under it must be of
      // that class or the assignment throws ClassCastException.
      DetailViewNew detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.fl_time_container;
      FrameLayout flTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTimeContainer == null) {
        break missingId;
      }

      return new FragmentLevelTwoDetailTopBinding((LinearLayout) rootView, detailView,
          flTimeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
