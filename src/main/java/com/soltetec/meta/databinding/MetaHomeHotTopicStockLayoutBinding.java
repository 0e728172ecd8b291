/*
 * Holds the stock name and percent views of the meta_home_hot_topic_stock_layout layout, whose
 * root is a LinearLayout. inflate builds the tree, and bind looks up stockName and then
 * stockPercent, failing with the first absent id before any binding is created.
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
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaHomeHotTopicStockLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView stockName;

  @NonNull
  public final FontTextView stockPercent;

  public MetaHomeHotTopicStockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView stockName, @NonNull FontTextView stockPercent) {
    this.rootView = rootView;
    this.stockName = stockName;
    this.stockPercent = stockPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHomeHotTopicStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHomeHotTopicStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root with LayoutParams
    // derived from the parent. The optional attach step afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.meta_home_hot_topic_stock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHomeHotTopicStockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early keeps id set to the lookup that returned null. getResourceName
    // below turns that id into a "package:type/entry" name for the message.
    missingId: {
      id = R.id.stockName;
      AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stockPercent;
      FontTextView stockPercent = ViewBindings.findChildViewById(rootView, id);
      if (stockPercent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new MetaHomeHotTopicStockLayoutBinding((LinearLayout) rootView, stockName,
          stockPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
