/*
 * Binds the refresh header layout, made of a Lottie animation view with id loading and a text view
 * with id loading_text. inflate builds common_refresh_header_layout and forwards the root to bind,
 * which finds both views, loading first. bind throws a NullPointerException naming the first one
 * it cannot find. The binding exposes the root and the loading text.
 */
package com.soltetec.meta.databinding;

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
import com.soltetec.meta.R;

public final class CommonRefreshHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingText;

  public CommonRefreshHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root pick up the parent's layout
    // params; the addView call does the attaching, so a null parent with attachToParent true
    // fails.
    View root = inflater.inflate(R.layout.common_refresh_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The animation view must exist for binding to succeed, even though only loadingText is
    // stored. If it is missing, id stays R.id.loading and the message reports that name.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new CommonRefreshHeaderLayoutBinding((ConstraintLayout) rootView, loading,
          loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
