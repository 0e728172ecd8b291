/*
 * Wraps the root ConstraintLayout of layout_pick_stock_one_view, exposing no child views; inflate
 * creates the tree and bind casts its root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

public final class LayoutGalraLioOneViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutGalraLioOneViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalraLioOneViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter; a non-null root
    // that is not a ConstraintLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutGalraLioOneViewBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static LayoutGalraLioOneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalraLioOneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind can cast it directly; addView attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.layout_pick_stock_one_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
