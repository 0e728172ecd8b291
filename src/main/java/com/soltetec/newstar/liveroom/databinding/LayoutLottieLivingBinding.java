/*
 * Binds a layout whose single view is a LottieAnimationView, so the root is itself the animation
 * view and no child lookup takes place. inflate inflates layout_lottie_living and passes the
 * result to bind, which casts it after rejecting null.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.newstar.liveroom.R;

public final class LayoutLottieLivingBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView rootView;

  public LayoutLottieLivingBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView animView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lottie_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieLivingBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this check is what stops a binding from being built around
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The animation view is the root itself, not a child, which is why no ID lookup or missing-ID
    // branch exists here.
    LottieAnimationView animView = (LottieAnimationView) rootView;

    return new LayoutLottieLivingBinding((LottieAnimationView) rootView, animView);
  }
}
