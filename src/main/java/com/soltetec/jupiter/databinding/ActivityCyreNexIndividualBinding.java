/*
 * Binds the activity_cyre_nex_individual layout, whose root FrameLayout is itself the container,
 * so bind does no child lookups and only checks and casts the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ActivityCyreNexIndividualBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityCyreNexIndividualBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCyreNexIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCyreNexIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cyre_nex_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCyreNexIndividualBinding bind(@NonNull View rootView) {
    // Enforces the annotation at run time. The message names the parameter rather than a resource
    // id, since no id lookup happens here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is any view other than a
    // FrameLayout.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ActivityCyreNexIndividualBinding((FrameLayout) rootView, flContainer);
  }
}
