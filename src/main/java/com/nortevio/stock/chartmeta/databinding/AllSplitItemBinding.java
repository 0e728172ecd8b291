/*
 * Binds the all_split_item layout, whose root view is the only view it holds. inflate optionally
 * adds the inflated root to the parent and then calls bind, which needs no child lookups.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;

public final class AllSplitItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View splitView;

  public AllSplitItemBinding(@NonNull View rootView, @NonNull View splitView) {
    this.rootView = rootView;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AllSplitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllSplitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_split_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllSplitItemBinding bind(@NonNull View rootView) {
    // With no ID lookups, the only failure bind reports is a null root, given with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice, so rootView and splitView always refer to the same object.
    return new AllSplitItemBinding(rootView, rootView);
  }
}
