/*
 * Wraps the pop_window_special_index_guide layout, whose root is a FrameLayout, and looks up no
 * child views; the binding holds only that root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.stock.chartmeta.R;

public final class PopWindowSpecialIndexGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PopWindowSpecialIndexGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowSpecialIndexGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowSpecialIndexGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.pop_window_special_index_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowSpecialIndexGuideBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and be stored, because casting null succeeds
    // in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new PopWindowSpecialIndexGuideBinding((FrameLayout) rootView);
  }
}
