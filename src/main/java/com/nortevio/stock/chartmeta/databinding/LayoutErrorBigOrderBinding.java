/*
 * Binds layout_error_big_order, whose root is a lone TextView with no child lookups; the inflate
 * overloads inflate the layout and pass it to bind, which only null-checks and casts the root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;

/**
 * Binding for com/nortevio/stock/chartmeta/R$layout.layout_error_big_order
 */
public final class LayoutErrorBigOrderBinding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final TextView root;

  public LayoutErrorBigOrderBinding(@NonNull TextView root) {
    this.root = root;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static LayoutErrorBigOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBigOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_error_big_order, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutErrorBigOrderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null rootView is rejected here by name; a root
    // that is not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutErrorBigOrderBinding((TextView) rootView);
  }
}
