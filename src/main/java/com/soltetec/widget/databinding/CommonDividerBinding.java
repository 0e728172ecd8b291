/*
 * Wraps the one-view common_divider layout, whose root view is itself the divider, so both fields
 * refer to the same view and no child lookup is done.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;

public final class CommonDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  public CommonDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDividerBinding bind(@NonNull View rootView) {
    // Java callers can pass null despite the annotation; the check rejects it here with a named
    // NullPointerException instead of storing a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted as the divider, since no cast or search happens.
    View divider = rootView;

    return new CommonDividerBinding(rootView, divider);
  }
}
