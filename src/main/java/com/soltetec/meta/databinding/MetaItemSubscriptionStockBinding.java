/*
 * Holds typed references for the meta_item_subscription_stock layout, whose root is a
 * LinearLayout. inflate() creates the tree and passes its root to bind(). bind() checks that both
 * tvStock and tvTime exist before it builds the holder. Afterwards only the root and tvStock can
 * be reached through the binding.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.text.DinTextView;

public final class MetaItemSubscriptionStockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView tvStock;

  // tvTime is required by bind() but not kept as a field.
  public MetaItemSubscriptionStockBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvStock, @NonNull DinTextView tvTime) {
    this.rootView = rootView;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemSubscriptionStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemSubscriptionStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; a non-null parent only shapes the root's
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.meta_item_subscription_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemSubscriptionStockBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvStock;
      FontTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // Although it is not stored, tvTime is still required: if it is absent, bind() throws
      // instead of returning a binding.
      DinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new MetaItemSubscriptionStockBinding((LinearLayout) rootView, tvStock, tvTime);
    }
    // This is reached only through a break, with id set to the view that was null. For example, a
    // layout without tvTime gives a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
