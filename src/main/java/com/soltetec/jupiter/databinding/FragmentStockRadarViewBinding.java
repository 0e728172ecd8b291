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

/**
 * Binds fragment_stock_radar_view. The root must be a ConstraintLayout, and all five child lookups
 * are required.
 */
public final class FragmentStockRadarViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeHeaderWidget headerWidget;

  @NonNull
  public final WidgetCommonEmptyLayoutBinding layoutEmpty;

  @NonNull
  public final FixedNestedScrollView nestedScrollView;

  @NonNull
  public final FixedRecycleView2 recycleView;

  @NonNull
  public final ImageView topBackground;

  public FragmentStockRadarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeHeaderWidget headerWidget, @NonNull WidgetCommonEmptyLayoutBinding layoutEmpty,
      @NonNull FixedNestedScrollView nestedScrollView, @NonNull FixedRecycleView2 recycleView,
      @NonNull ImageView topBackground) {
    this.rootView = rootView;
    this.headerWidget = headerWidget;
    this.layoutEmpty = layoutEmpty;
    this.nestedScrollView = nestedScrollView;
    this.recycleView = recycleView;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockRadarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockRadarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached so bind receives the layout root rather than the parent. The parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_stock_radar_view, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockRadarViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.headerWidget;
      HomeHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      // layoutEmpty is an included layout. The view with the include ID is its root, bound through
      // WidgetCommonEmptyLayoutBinding.
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      WidgetCommonEmptyLayoutBinding binding_layoutEmpty = WidgetCommonEmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.nestedScrollView;
      FixedNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The field recycleView is found by the recyclerView ID, and the view must be a
      // FixedRecycleView2.
      id = R.id.recyclerView;
      FixedRecycleView2 recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.topBackground;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentStockRadarViewBinding((ConstraintLayout) rootView, headerWidget,
          binding_layoutEmpty, nestedScrollView, recycleView, topBackground);
    }
    // id holds the first ID not found, reported as "package:type/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
