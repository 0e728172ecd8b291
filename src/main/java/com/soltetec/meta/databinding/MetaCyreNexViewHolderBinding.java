/*
 * Binds meta_north_fund_view_holder, whose root is a ConstraintLayout, and exposes that root
 * through rootView and getRoot. bind checks that the fl_north_found_fragment FrameLayout exists
 * under the root and throws a NullPointerException naming it if absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaCyreNexViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaCyreNexViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNorthFoundFragment) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCyreNexViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCyreNexViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the parent only supplies layout params, and the flag below
    // decides whether addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_north_fund_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCyreNexViewHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The sole required child; if it is missing, id still holds this value when the exception is
      // built.
      id = R.id.fl_north_found_fragment;
      FrameLayout flNorthFoundFragment = ViewBindings.findChildViewById(rootView, id);
      if (flNorthFoundFragment == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown.
      return new MetaCyreNexViewHolderBinding((ConstraintLayout) rootView,
          flNorthFoundFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
