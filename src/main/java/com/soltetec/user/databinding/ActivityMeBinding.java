/*
 * Binds a layout whose root is a single FrameLayout, with no child lookups. inflate creates the
 * tree from the layout resource, may attach it to a parent, and calls bind. bind wraps the root in
 * a binding, and getRoot returns that same FrameLayout.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;

public final class ActivityMeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * rootLayout is the same view as rootView when built by bind, and only rootView is kept.
   */
  public ActivityMeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; a true attachToParent
    // needs a non-null parent for the manual add.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // Fails fast with a message of rootView when bind is handed null directly, before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as both arguments, so the layout root must be a FrameLayout or the
    // cast throws ClassCastException.
    return new ActivityMeBinding((FrameLayout) rootView, (FrameLayout) rootView);
  }
}
