/*
 * Wraps a layout whose root is a single LottieAnimationView. bind casts the root and passes it as
 * both constructor arguments, and only rootView is kept, so getRoot returns the animation view
 * itself.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.widget.R;

public final class WidgetLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  public WidgetLoadingViewBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the detached root matters because bind casts it; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.widget_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingViewBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed; the cast alone checks that the root is a LottieAnimationView.
    LottieAnimationView lottieView = (LottieAnimationView) rootView;

    return new WidgetLoadingViewBinding(lottieView, lottieView);
  }
}
