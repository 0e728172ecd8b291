/*
 * Binds the meta_item_hot_topic_stock layout, a LinearLayout row with a stock name and a stock
 * percent view. inflate creates the row and bind confirms that both child views exist. The binding
 * object itself exposes only the root through its field and getRoot.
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

public final class MetaItemHotTopicStockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MetaItemHotTopicStockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvStockName,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvStockPercent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemHotTopicStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemHotTopicStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the row for that parent while still
    // returning the row itself.
    View root = inflater.inflate(R.layout.meta_item_hot_topic_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemHotTopicStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use snake_case resource names, tv_stock_name and tv_stock_percent, so the layout
      // must declare them in that form for the lookups to succeed.
      id = R.id.tv_stock_name;
      AppCompatTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_percent;
      // The percent view must be the newstar base FontTextView type; a null lookup breaks out and
      // reports tv_stock_percent.
      com.soltetec.newstar.base.support.widget.FontTextView tvStockPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPercent == null) {
        break missingId;
      }

      // Both lookups succeeded, and the root must be a LinearLayout for the cast.
      return new MetaItemHotTopicStockBinding((LinearLayout) rootView, tvStockName,
          tvStockPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
