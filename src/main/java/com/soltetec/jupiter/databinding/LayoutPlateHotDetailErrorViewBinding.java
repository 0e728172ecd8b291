/*
 * Wraps the hot detail error layout, a linear layout containing an error view, in a binding that
 * exposes only its top view. bind checks that the error view exists and throws naming its resource
 * if it does not; otherwise it builds the binding around the same top view it was given.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.ErrorView;

public final class LayoutPlateHotDetailErrorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Keeps only rootView; errorView and rootView2 are taken so bind can pass what it checked.
   */
  public LayoutPlateHotDetailErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull LinearLayout rootView2) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlateHotDetailErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateHotDetailErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_plate_hot_detail_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateHotDetailErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The error view is the single required child, so this is the only lookup that can fail.
      id = R.id.plate_hot_detail_error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // rootView2 is the same object as rootView, cast once more to LinearLayout.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new LayoutPlateHotDetailErrorViewBinding((LinearLayout) rootView, errorView, rootView2);
    }
    // Reached only when the error view lookup returned null; the message names
    // plate_hot_detail_error_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
