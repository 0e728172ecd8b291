/*
 * Binds the meta_item_stock layout, whose root is itself a MediumBoldTextView from
 * com.soltetec.newstar.base.support.widget, so there are no children to look up. bind checks for
 * null, casts the root and wraps it, and getRoot returns that text view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaItemStockBinding implements ViewBinding {
  @NonNull
  public final MediumBoldTextView rootView;

  public MetaItemStockBinding(@NonNull MediumBoldTextView rootView,
      @NonNull MediumBoldTextView rootText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MediumBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemStockBinding bind(@NonNull View rootView) {
    // Because no child is looked up, the only failures here are a null root and a root of another
    // type. The cast below throws ClassCastException in the second case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MediumBoldTextView rootText = (MediumBoldTextView) rootView;

    return new MetaItemStockBinding((MediumBoldTextView) rootView, rootText);
  }
}
