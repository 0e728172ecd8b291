/*
 * Inflates or wraps the meta_tradable_shareholders_chart layout, whose root is a NestedScrollView,
 * and exposes that root, the flow_stock_holder_recycler_view RecyclerView and the tv_flow_time
 * AppCompatTextView. bind also requires tv_flow_stock_holder_title, and checks all three children
 * in turn, throwing a NullPointerException that names the first missing id. Every inflate path
 * runs through bind, so the check always happens at creation.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaTradableShareholdersChartBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView flowStockHolderRecyclerView;

  @NonNull
  public final AppCompatTextView tvFlowTime;

  public MetaTradableShareholdersChartBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView flowStockHolderRecyclerView,
      @NonNull AppCompatTextView tvFlowStockHolderTitle, @NonNull AppCompatTextView tvFlowTime) {
    this.rootView = rootView;
    this.flowStockHolderRecyclerView = flowStockHolderRecyclerView;
    this.tvFlowTime = tvFlowTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaTradableShareholdersChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaTradableShareholdersChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the NestedScrollView root is what bind
    // receives; attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_tradable_shareholders_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaTradableShareholdersChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order: recycler view, title, time; with the title and time both absent, id still holds
      // tv_flow_stock_holder_title, so the error names it.
      id = R.id.flow_stock_holder_recycler_view;
      RecyclerView flowStockHolderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flowStockHolderRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_flow_stock_holder_title;
      // Both text views are cast to AppCompatTextView, so a plain TextView under either id throws
      // ClassCastException instead of the missing-view error.
      AppCompatTextView tvFlowStockHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowStockHolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_flow_time;
      AppCompatTextView tvFlowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTime == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other type makes this cast throw
      // ClassCastException after all children are found.
      return new MetaTradableShareholdersChartBinding((NestedScrollView) rootView,
          flowStockHolderRecyclerView, tvFlowStockHolderTitle, tvFlowTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
