/*
 * Wraps a layout whose root is a single ImageView with no children to look up. Both inflate
 * overloads end in bind, which casts that root and wraps it, so the binding holds exactly one
 * view.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;

public final class LivItemIndicatorBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public LivItemIndicatorBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivItemIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root itself rather than the parent, which is
    // what bind must cast; the view is attached afterwards only when attachToParent is set, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.liv_item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivItemIndicatorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new LivItemIndicatorBinding((ImageView) rootView);
  }
}
