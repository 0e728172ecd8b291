/*
 * Binds a user agreement layout whose root is a ConstraintLayout and exposes nothing but that
 * root. bind checks no child IDs, so the layout's contents can change without affecting this
 * class, but the root must stay a ConstraintLayout for the cast in bind to succeed.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

public final class MergeMeMobileUseragreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MergeMeMobileUseragreementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeMeMobileUseragreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeMeMobileUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than passed to inflate, so the
    // returned View is always the inflated root, which bind casts.
    View root = inflater.inflate(R.layout.merge_me_mobile_useragreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeMeMobileUseragreementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MergeMeMobileUseragreementBinding((ConstraintLayout) rootView);
  }
}
