/*
 * Binds the home_hot_topic_stock_layout row: a LinearLayout root holding a name text and a percent
 * text. bind looks up stockName and then stockPercent, and throws a NullPointerException naming
 * the first one not found. When both are found, it wraps them with the root in a binding whose
 * three fields hold those views.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class HomeHotTopicStockLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the child with id stockName.
   */
  @NonNull
  public final MediumBoldTextView nameView;

  /**
   * Filled from the child with id stockPercent.
   */
  @NonNull
  public final FontTextView percentView;

  public HomeHotTopicStockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView nameView, @NonNull FontTextView percentView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.percentView = percentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotTopicStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotTopicStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the inflater returns this layout's root and not the
    // parent. Attaching happens just below.
    View root = inflater.inflate(R.layout.home_hot_topic_stock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotTopicStockLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // stockName is checked first, so when both ids are missing the message names stockName.
      id = R.id.stockName;
      MediumBoldTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.stockPercent;
      FontTextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // passes both checks and then throws ClassCastException.
      return new HomeHotTopicStockLayoutBinding((LinearLayout) rootView, nameView, percentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
