/*
 * Exposes the views of the meta_item_discover_hot_topic layout: a ConstraintLayout holding a
 * divider, a stock container and a topic title. inflate builds the tree and may add it to a
 * parent. Both inflate overloads end in bind, which looks up the three children in a fixed order
 * and builds the holder only when all are found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemDiscoverHotTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final AppCompatTextView tvTopicName;

  public MetaItemDiscoverHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull LinearLayout stockLayout,
      @NonNull AppCompatTextView tvTopicName) {
    this.rootView = rootView;
    this.divider = divider;
    this.stockLayout = stockLayout;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemDiscoverHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemDiscoverHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached first so that bind gets the item root. When attachToParent is
    // true, it is then added as the parent's last child.
    View root = inflater.inflate(R.layout.meta_item_discover_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemDiscoverHotTopicBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return means every check passed. Any null breaks out with id still set to that
    // view, so a layout missing both divider and tvTopicName reports divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.stockLayout;
      LinearLayout stockLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockLayout == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      AppCompatTextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new MetaItemDiscoverHotTopicBinding((ConstraintLayout) rootView, divider, stockLayout,
          tvTopicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
