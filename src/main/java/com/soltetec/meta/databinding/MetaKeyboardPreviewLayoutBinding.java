/*
 * Wraps the meta_keyboard_preview_layout layout, whose root is itself a TextView with no children
 * to look up. inflate creates the view, bind null-checks and casts it, and getRoot returns that
 * TextView directly.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class MetaKeyboardPreviewLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public MetaKeyboardPreviewLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaKeyboardPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaKeyboardPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_keyboard_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaKeyboardPreviewLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a holder with a null root could be returned
    // to the caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a TextView, this cast throws ClassCastException.
    return new MetaKeyboardPreviewLayoutBinding((TextView) rootView);
  }
}
