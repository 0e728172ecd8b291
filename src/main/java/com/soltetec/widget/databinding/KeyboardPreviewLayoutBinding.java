/*
 * Wraps the keyboard_preview_layout layout, whose root is a single TextView with no children to
 * look up, so the binding is just that typed root.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.widget.R;

public final class KeyboardPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public KeyboardPreviewLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching with attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.keyboard_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardPreviewLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a named NullPointerException; otherwise the cast below throws
    // ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KeyboardPreviewLayoutBinding((TextView) rootView);
  }
}
