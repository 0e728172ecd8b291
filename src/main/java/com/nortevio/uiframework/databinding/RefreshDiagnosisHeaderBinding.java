/*
 * Binds the refresh_diagnosis_header layout. inflate builds the tree and bind looks up the loading
 * animation view and the tvLoading text view, which the constructor keeps in public fields
 * together with the root. bind returns a binding only when both children are found. Otherwise it
 * throws a NullPointerException whose message names the first id that was missing.
 */
package com.nortevio.uiframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevio.uiframework.R;

public final class RefreshDiagnosisHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView tvLoading;

  public RefreshDiagnosisHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.loading = loading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDiagnosisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshDiagnosisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation; addView attaches the view when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_diagnosis_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshDiagnosisHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // loading is sought before tvLoading. A break leaves id at the view that returned null; if
    // both are missing, the message names loading.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RefreshDiagnosisHeaderBinding((ConstraintLayout) rootView, loading, tvLoading);
    }
    // Reached only by a break, so id holds the failed lookup; getResourceName converts it to a
    // readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
