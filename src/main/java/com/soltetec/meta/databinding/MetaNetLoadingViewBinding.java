/*
 * Binds meta_net_loading_view, a ConstraintLayout root containing a LottieAnimationView with the
 * ID lvLoading. bind throws a NullPointerException naming lvLoading if the animation view is
 * absent; otherwise it returns a binding whose only field is the root.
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

public final class MetaNetLoadingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaNetLoadingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lvLoading) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaNetLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller receives a detached view and must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaNetLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always sees this layout's own root; attachToParent true
    // with a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.meta_net_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaNetLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvLoading;
      LottieAnimationView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root element and throws ClassCastException otherwise.
      return new MetaNetLoadingViewBinding((ConstraintLayout) rootView, lvLoading);
    }
    // id still holds the lvLoading ID here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
