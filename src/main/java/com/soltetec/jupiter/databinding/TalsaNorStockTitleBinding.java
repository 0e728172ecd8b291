/*
 * Binds the talsa_nor_stock_title layout and exposes only its LinearLayout root, so bind does no
 * child lookups and needs just a non-null root of that type.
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

public final class TalsaNorStockTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TalsaNorStockTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TalsaNorStockTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalsaNorStockTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.talsa_nor_stock_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TalsaNorStockTitleBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, since casting null succeeds, and would
    // produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException; the same object is
    // then passed for both constructor parameters.
    LinearLayout view = (LinearLayout) rootView;
    return new TalsaNorStockTitleBinding(view, view);
  }
}
