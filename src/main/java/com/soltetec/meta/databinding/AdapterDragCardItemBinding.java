/*
 * Binds the adapter_drag_card_item layout, whose root FrameLayout is the only view this binding
 * holds. bind needs no child lookups; it only rejects a null root and casts it.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class AdapterDragCardItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDragCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDragCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_drag_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDragCardItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a null root a NullPointerException with the message "rootView"
    // instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout root = (FrameLayout) rootView;

    return new AdapterDragCardItemBinding((FrameLayout) rootView, root);
  }

  /**
   * Only rootView is stored; both arguments are the same FrameLayout when called from bind.
   */
  public AdapterDragCardItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
  }
}
