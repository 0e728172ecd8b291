/*
 * Binds the floating layout, whose ConstraintLayout root also takes the clLottie role. bind checks
 * that the close image and both Lottie views exist under the root, in that order, before it builds
 * the binding. Only the root is kept as a field and is returned by getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.meta.R;

public final class MetaLayoutFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaLayoutFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLottie, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView ivPeople, @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters; attaching, when asked for, happens next
    // through addView.
    View root = inflater.inflate(R.layout.meta_layout_float, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clLottie is the root view itself, not a child lookup, and the cast throws
      // ClassCastException for any other root type.
      ConstraintLayout clLottie = (ConstraintLayout) rootView;

      // id is set before each lookup, so on failure it holds the first absent view. For example,
      // if ivClose exists but ivPeople does not, the message reports ivPeople and lottie is never
      // searched.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      LottieAnimationView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      return new MetaLayoutFloatBinding((ConstraintLayout) rootView, clLottie, ivClose, ivPeople,
          lottie);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
