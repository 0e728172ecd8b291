/*
 * Binds the list_meta_item_plate_rank layout, whose root is a LinearLayout. bind checks in turn
 * for the dashed divider, the net-flow text, the percent text and the plate-name text, and throws
 * naming the first one absent. The constructor keeps only the root, so callers reach the child
 * views through getRoot or their own lookups.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ListMetaItemPlateRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListMetaItemPlateRankBinding(@NonNull LinearLayout rootView,
      @NonNull DashedView dashView, @NonNull FontTextView tv_net_flow_in,
      @NonNull FontTextView tv_percent, @NonNull AppCompatTextView tv_plate_name) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMetaItemPlateRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMetaItemPlateRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_meta_item_plate_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMetaItemPlateRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If both tv_percent and tv_plate_name are missing, only
    // tv_percent is reported, because the first failure leaves the block.
    missingId: {
      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.tv_net_flow_in;
      FontTextView tv_net_flow_in = ViewBindings.findChildViewById(rootView, id);
      if (tv_net_flow_in == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      FontTextView tv_percent = ViewBindings.findChildViewById(rootView, id);
      if (tv_percent == null) {
        break missingId;
      }

      id = R.id.tv_plate_name;
      AppCompatTextView tv_plate_name = ViewBindings.findChildViewById(rootView, id);
      if (tv_plate_name == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another type with every
      // child present therefore fails here with ClassCastException.
      return new ListMetaItemPlateRankBinding((LinearLayout) rootView, dashView, tv_net_flow_in,
          tv_percent, tv_plate_name);
    }
    // The id left over from the failed lookup becomes the resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
