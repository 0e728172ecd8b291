/*
 * Binds the pull-to-refresh header layout, whose ConstraintLayout root must contain a Lottie
 * animation view under the loading ID. bind verifies that child before building the binding,
 * though only the root is kept as a field, reachable through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.meta.R;

public final class MetaCommonRefreshLottieHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaCommonRefreshLottieHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loading) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCommonRefreshLottieHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCommonRefreshLottieHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only lends layout params. addView below attaches
    // the view when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.meta_common_refresh_lottie_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCommonRefreshLottieHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Here the ConstraintLayout cast happens only after the child lookup succeeds, so a wrong
      // root type with the child present fails with ClassCastException, not with the missing-view
      // message.
      return new MetaCommonRefreshLottieHeaderLayoutBinding((ConstraintLayout) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
