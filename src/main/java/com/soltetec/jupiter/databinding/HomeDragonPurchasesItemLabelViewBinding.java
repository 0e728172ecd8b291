/*
 * Binds a layout whose root is itself a single AppCompatTextView, so there are no children to
 * find: bind casts the root, and the binding exposes it through rootView and getRoot().
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class HomeDragonPurchasesItemLabelViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public HomeDragonPurchasesItemLabelViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvCellLabel) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDragonPurchasesItemLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDragonPurchasesItemLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes straight to bind, which needs it to be an AppCompatTextView; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_dragon_purchases_item_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDragonPurchasesItemLabelViewBinding bind(@NonNull View rootView) {
    // A null argument fails here with a message naming the parameter, before the cast below could
    // throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, so the same object is passed twice to the constructor. A root
    // of another type fails here with ClassCastException, and there is no missing-id path.
    AppCompatTextView tvCellLabel = (AppCompatTextView) rootView;

    return new HomeDragonPurchasesItemLabelViewBinding((AppCompatTextView) rootView, tvCellLabel);
  }
}
