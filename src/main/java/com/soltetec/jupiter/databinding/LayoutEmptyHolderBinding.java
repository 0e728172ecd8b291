/*
 * Binds a layout that is a bare ConstraintLayout with no required children, so bind performs no
 * child lookups and only wraps the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutEmptyHolderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent resolves layout params; attaching happens through addView only,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyHolderBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null argument would yield a binding whose
    // root is null; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
    return new LayoutEmptyHolderBinding((ConstraintLayout) rootView);
  }
}
