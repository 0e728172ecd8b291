/*
 * Binds the my_frvorite_stock_layout layout and exposes its LinearLayout root, the stockName text
 * view and the stockPercent FontTextView as public fields. inflate loads the layout and passes the
 * result to bind. bind looks up stockName, then stockPercent, and constructs the binding only when
 * both are found. If either is absent, it throws NullPointerException with that id's resource
 * name.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.user.R;

/**
 * A view binding implementation for the my_frvorite_stock_layout.xml layout file
 */
public final class MyFrvoriteStockLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView stockName;

  @NonNull
  public final FontTextView stockPercent;

  public MyFrvoriteStockLayoutBinding(@NonNull LinearLayout root,
      @NonNull AppCompatTextView stockName, @NonNull FontTextView stockPercent) {
    this.root = root;
    this.stockName = stockName;
    this.stockPercent = stockPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyFrvoriteStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFrvoriteStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps the returned view the layout
    // root, which bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.my_frvorite_stock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFrvoriteStockLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in field order, and the first failing one breaks out with id still set to it.
    // For example, if stockName is found but stockPercent is not, the message names stockPercent.
    int id;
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

      // The root is cast only here, after both children are found, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-id error.
      return new MyFrvoriteStockLayoutBinding((LinearLayout) rootView, stockName, stockPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
