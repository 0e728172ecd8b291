/*
 * Wraps the activity_meta_home_diagnosis_search layout, which this binding treats as a bare
 * ConstraintLayout with no child views looked up. inflate creates the tree and bind wraps its
 * root.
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

public final class ActivityMetaHomeDiagnosisSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMetaHomeDiagnosisSearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetaHomeDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetaHomeDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meta_home_diagnosis_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetaHomeDiagnosisSearchBinding bind(@NonNull View rootView) {
    // This binding has no required children, so the only check is for a null root. The message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityMetaHomeDiagnosisSearchBinding((ConstraintLayout) rootView);
  }
}
