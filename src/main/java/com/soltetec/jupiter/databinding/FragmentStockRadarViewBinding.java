/*
 * Binds the stock radar layout to typed fields. bind looks up five children in order: the header
 * widget, the empty-state include, the nested scroll view, the list and the top image. It throws
 * with the resource name of the first one missing and otherwise builds the binding, wrapping the
 * include in its own binding. Several field names differ from their IDs, so the ID in bind, not
 * the field name, must match the layout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;
import com.soltetec.newstarmeta.base.support.widget.FixedRecycleView2;
import com.soltetec.newstar.support.widget.FixedNestedScrollView;

public final class FragmentStockRadarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by the headerWidget ID, not by an ID named headerView.
   */
  @NonNull
  public final HomeHeaderWidget headerView;

  @NonNull
  public final WidgetCommonEmptyLayoutBinding icEmptyView;

  @NonNull
  public final FixedNestedScrollView nsvTitleContainer;

  @NonNull
  public final FixedRecycleView2 rvList;

  /**
   * Found by the topBackground ID, and only needs to be an ImageView.
   */
  @NonNull
  public final ImageView slToTopContainer;

  /**
   * Only stores what bind found. No lookups happen here.
   */
  public FragmentStockRadarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeHeaderWidget headerView, @NonNull WidgetCommonEmptyLayoutBinding icEmptyView,
      @NonNull FixedNestedScrollView nsvTitleContainer, @NonNull FixedRecycleView2 rvList,
      @NonNull ImageView slToTopContainer) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.icEmptyView = icEmptyView;
    this.nsvTitleContainer = nsvTitleContainer;
    this.rvList = rvList;
    this.slToTopContainer = slToTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockRadarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockRadarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately when asked. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stock_radar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockRadarViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // A break from any lookup reaches the throw below with id set to that lookup.
    missingId: {
      id = R.id.headerWidget;
      HomeHeaderWidget headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // icEmptyView is an included layout. The view with the include ID is its root, bound through
      // WidgetCommonEmptyLayoutBinding.
      id = R.id.layoutEmpty;
      View icEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (icEmptyView == null) {
        break missingId;
      }
      WidgetCommonEmptyLayoutBinding binding_layoutEmpty = WidgetCommonEmptyLayoutBinding.bind(icEmptyView);

      // nsvTitleContainer is found by the nestedScrollView ID, and the view must be a
      // FixedNestedScrollView.
      id = R.id.nestedScrollView;
      FixedNestedScrollView nsvTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvTitleContainer == null) {
        break missingId;
      }

      // The field rvList is found by the recyclerView ID, and the view must be a
      // FixedRecycleView2.
      id = R.id.recyclerView;
      FixedRecycleView2 rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // slToTopContainer is found by the topBackground ID.
      id = R.id.topBackground;
      ImageView slToTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (slToTopContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another top element type throws
      // ClassCastException.
      return new FragmentStockRadarViewBinding((ConstraintLayout) rootView, headerView,
          binding_layoutEmpty, nsvTitleContainer, rvList, slToTopContainer);
    }
    // The ID from the failed lookup becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
