/*
 * Binds the merge_me_mobile_useragreement layout and exposes only its root ConstraintLayout, with
 * no child fields. inflate builds the tree and passes it to bind, which checks for null and casts.
 * With no IDs to look up, the missing-view error thrown by the other bindings cannot arise here.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.soltetec.user.R;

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
    View root = inflater.inflate(R.layout.merge_me_mobile_useragreement, parent, false);
    // Attaching after inflation keeps bind working on the layout root. parent must not be null on
    // this path.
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

    // The view only has to be a ConstraintLayout. Any other type throws ClassCastException.
    return new MergeMeMobileUseragreementBinding((ConstraintLayout) rootView);
  }
}
