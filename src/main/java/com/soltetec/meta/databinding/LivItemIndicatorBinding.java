/*
 * Binds an indicator layout that consists only of an ImageView, exposing it as the root. Both
 * inflate overloads inflate that layout and pass the result to bind, which checks for null and
 * casts it without any child lookups, so a root of another type fails with ClassCastException.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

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
    View root = inflater.inflate(R.layout.liv_item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivItemIndicatorBinding bind(@NonNull View rootView) {
    // A null view is reported with the message rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LivItemIndicatorBinding((ImageView) rootView);
  }
}
