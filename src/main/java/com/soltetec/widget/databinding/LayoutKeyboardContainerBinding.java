/*
 * Wraps the layout_keyboard_container layout, whose root is a LinearLayout; no children are bound,
 * so the binding only gives typed access to that container.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;

public final class LayoutKeyboardContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutKeyboardContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params without the inflater attaching; attachToParent true
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_keyboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardContainerBinding bind(@NonNull View rootView) {
    // A null root is rejected by name, and any root that is not a LinearLayout fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutKeyboardContainerBinding((LinearLayout) rootView);
  }
}
