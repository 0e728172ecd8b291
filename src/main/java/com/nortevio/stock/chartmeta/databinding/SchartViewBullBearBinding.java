/*
 * Binds the schart_view_bull_bear layout, whose root is a FrameLayout kept as the only field and
 * returned by getRoot. Bind requires two children, an ImageView and a LottieAnimationView, and
 * throws NullPointerException naming the first one it cannot find. Both inflate methods end in
 * bind.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevio.stock.chartmeta.R;

public final class SchartViewBullBearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SchartViewBullBearBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBullBeanSwitch,
      @NonNull LottieAnimationView livBullBeanSwitch) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchartViewBullBearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchartViewBullBearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root; the parent, if any, only supplies its
    // layout params.
    View root = inflater.inflate(R.layout.schart_view_bull_bear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; the cast runs after both child lookups pass.
   */
  @NonNull
  public static SchartViewBullBearBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // ivBullBeanSwitch is checked first, so if both children are absent the message names
    // ivBullBeanSwitch.
    missingId: {
      id = R.id.ivBullBeanSwitch;
      ImageView ivBullBeanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBullBeanSwitch == null) {
        break missingId;
      }

      id = R.id.livBullBeanSwitch;
      LottieAnimationView livBullBeanSwitch = ViewBindings.findChildViewById(rootView, id);
      if (livBullBeanSwitch == null) {
        break missingId;
      }

      return new SchartViewBullBearBinding((FrameLayout) rootView, ivBullBeanSwitch,
          livBullBeanSwitch);
    }
    // Builds the error message from the resource name of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
