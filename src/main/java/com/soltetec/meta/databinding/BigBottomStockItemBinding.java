/*
 * Binds the big_bottom_stock_item layout: inflate creates the tree and bind looks up the stock
 * code and stock name text views under a ConstraintLayout root. If either id is missing, bind
 * throws NullPointerException naming the first one it could not find; otherwise both views and the
 * root are kept in public final fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class BigBottomStockItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bold text view found under R.id.tv_stock_code.
   */
  @NonNull
  public final MediumBoldTextView tvStockCode;

  /**
   * Bold text view found under R.id.tv_stock_name.
   */
  @NonNull
  public final MediumBoldTextView tvStockName;

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigBottomStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigBottomStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_bottom_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigBottomStockItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids are snake_case (tv_stock_code), while the fields use camelCase names.
      id = R.id.tv_stock_code;
      MediumBoldTextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BigBottomStockItemBinding((ConstraintLayout) rootView, tvStockCode, tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Copies each argument into the field of the same name.
   */
  public BigBottomStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvStockCode, @NonNull MediumBoldTextView tvStockName) {
    this.rootView = rootView;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }
}
