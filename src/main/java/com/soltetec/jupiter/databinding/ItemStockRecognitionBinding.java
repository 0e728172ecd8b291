/*
 * Binds the item_stock_recognition row, whose root is a RelativeLayout. bind requires a check box,
 * a container layout, an autofit name view and a StockCodeView under the root, and throws naming
 * the first one absent. Only the root and tvStockName are kept as fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.support.widget.StockCodeView;

import me.grantland.widget.AutofitTextView;

public final class ItemStockRecognitionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AutofitTextView tvStockName;

  /**
   * bind passes the same object as both rootView and root. cbStock, rl, root and tvStockCode are
   * checked by bind but not stored.
   */
  public ItemStockRecognitionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbStock, @NonNull RelativeLayout rl, @NonNull RelativeLayout root,
      @NonNull AutofitTextView tvStockName, @NonNull StockCodeView tvStockCode) {
    this.rootView = rootView;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here, and attaching is done with addView. A null parent is
    // therefore valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_stock_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its check, so a break leaves id naming the view that was absent.
    missingId: {
      id = R.id.check_box;
      CheckBox cbStock = ViewBindings.findChildViewById(rootView, id);
      if (cbStock == null) {
        break missingId;
      }

      id = R.id.fl_checkbox_container;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // The root is reused without an id lookup. The cast throws ClassCastException, before
      // tv_stock_name is looked up, if the layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_stock_name;
      AutofitTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_stock_code_3;
      StockCodeView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      return new ItemStockRecognitionBinding((RelativeLayout) rootView, cbStock, rl, root, tvStockName, tvStockCode);
    }
    // id holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
