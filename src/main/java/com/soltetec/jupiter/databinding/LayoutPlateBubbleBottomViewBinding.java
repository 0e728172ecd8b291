/*
 * Wraps the LinearLayout root of layout_plate_bubble_bottom_view without looking up any children;
 * the bubble view binding also binds it as a nested layout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class LayoutPlateBubbleBottomViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutPlateBubbleBottomViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateBubbleBottomViewBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming the parameter; a non-LinearLayout root,
    // including one reached as a nested layout, fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPlateBubbleBottomViewBinding((LinearLayout) rootView);
  }

  @NonNull
  public static LayoutPlateBubbleBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateBubbleBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_plate_bubble_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
