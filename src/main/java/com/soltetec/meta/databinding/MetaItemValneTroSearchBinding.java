/*
 * Wraps the meta_item_stock_select_search layout in typed fields: a ConstraintLayout root, a
 * FontTextView code view and an AppCompatTextView name view. Both inflate() overloads go through
 * bind(). As a result, views built by either path pass the same presence checks and the same root
 * cast.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaItemValneTroSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvStockCode;

  @NonNull
  public final AppCompatTextView tvStockName;

  public MetaItemValneTroSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvStockCode, @NonNull AppCompatTextView tvStockName) {
    this.rootView = rootView;
    this.tvStockCode = tvStockCode;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemValneTroSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemValneTroSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only provides layout params, because the inflater is told not to
    // attach; addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.meta_item_stock_select_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemValneTroSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The code view is looked up by the id tv_stock_code, while the name view uses tvStockName.
      // Each id must match the layout's spelling exactly, or bind() throws.
      id = R.id.tv_stock_code;
      FontTextView tvStockCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStockCode == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      AppCompatTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException. If
      // tv_stock_code is missing, this line is never reached and the message names
      // id/tv_stock_code.
      return new MetaItemValneTroSearchBinding((ConstraintLayout) rootView, tvStockCode,
          tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
