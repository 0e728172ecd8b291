/*
 * Connects the views of the bk_fragment_plate_component layout to typed fields. The root is a
 * ProgressContent and is exposed both as rootView and as content. inflate builds the tree and
 * passes it to bind. bind casts the root, then finds the recycler view, the refresh layout, the
 * divider and three text views in that order. It throws naming the first one missing.
 */
package com.belromex.simplelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belromex.common.widget.ProgressContent;
import com.belromex.common.widget.fixed.FixedRecycleView;
import com.belromex.simplelist.R;

public final class BkFragmentPlateComponentBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ProgressContent content;

  @NonNull
  public final FixedRecycleView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Typed as a plain View, so any widget with this ID passes the check.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPrice;

  public BkFragmentPlateComponentBinding(@NonNull ProgressContent rootView,
      @NonNull ProgressContent content, @NonNull FixedRecycleView recyclerView,
      @NonNull SmartRefreshLayout smartLayout, @NonNull View topDivider, @NonNull TextView tvName,
      @NonNull TextView tvPercent, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.content = content;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
    this.topDivider = topDivider;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static BkFragmentPlateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkFragmentPlateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params unless attachToParent is true, in which case it must
    // be non-null.
    View root = inflater.inflate(R.layout.bk_fragment_plate_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkFragmentPlateComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and does not set id. A root that is not a ProgressContent
      // therefore throws ClassCastException straight away, not the missing-view exception.
      ProgressContent content = (ProgressContent) rootView;

      // From here on, id is assigned before each search, so a break leaves the first missing ID:
      // recycler_view, smart_layout, top_divider, tv_name, tv_percent, then tv_price.
      id = R.id.recycler_view;
      FixedRecycleView recyclerView = (FixedRecycleView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      // The cast expects the SmartRefreshLayout class from the smartrefresh library. Any other
      // type under smart_layout throws ClassCastException.
      SmartRefreshLayout smartLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) rootView.findViewById(id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and content are passed as the same
      // object.
      return new BkFragmentPlateComponentBinding((ProgressContent) rootView, content, recyclerView,
          smartLayout, topDivider, tvName, tvPercent, tvPrice);
    }
    // id can only hold one of the six looked-up IDs here, because the root cast above never leads
    // to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
