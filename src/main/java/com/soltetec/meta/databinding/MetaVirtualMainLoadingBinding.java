/*
 * Binds the virtual main loading layout, a ConstraintLayout root that holds a Lottie animation
 * view with id lvLoading. bind requires that child to exist and throws naming it otherwise; the
 * returned binding exposes the root.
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

public final class MetaVirtualMainLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaVirtualMainLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lvLoading) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaVirtualMainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaVirtualMainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.meta_virtual_main_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaVirtualMainLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single required child, the only id the throw below can ever report is lvLoading.
    missingId: {
      id = R.id.lvLoading;
      LottieAnimationView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      // A root of a type other than ConstraintLayout fails with ClassCastException here, after the
      // child check has passed.
      return new MetaVirtualMainLoadingBinding((ConstraintLayout) rootView, lvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
