/*
 * Binds the fragment_meta_home_discover_guide layout: a LottieAnimationView, a StatusBarView and
 * the tv_ok text view under a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind resolves the three ids in order and either stores all three views or throws,
 * naming the first one not found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;

public final class FragmentMetaHomeDiscoverGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final StatusBarView statusView;

  @NonNull
  public final AppCompatTextView tvOk;

  public FragmentMetaHomeDiscoverGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull StatusBarView statusView,
      @NonNull AppCompatTextView tvOk) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.statusView = statusView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaHomeDiscoverGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaHomeDiscoverGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, and the optional parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_meta_home_discover_guide, parent, false);
    // parent has to be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaHomeDiscoverGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out with id still naming it. If statusView is missing, for
    // example, tv_ok is never checked.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The XML id is tv_ok, while the local and field use tvOk.
      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentMetaHomeDiscoverGuideBinding((ConstraintLayout) rootView, lottieView,
          statusView, tvOk);
    }
    // Reports the failing id by resource name instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
