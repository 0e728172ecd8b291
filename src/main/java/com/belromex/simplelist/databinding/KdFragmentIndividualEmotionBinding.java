/*
 * Connects the kd_fragment_individual_emotion layout to a binding holding its ConstraintLayout
 * root and a single FragmentContainerView. inflate builds the tree and calls bind. bind needs only
 * one lookup, so it throws inline instead of using a labeled block.
 */
package com.belromex.simplelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.belromex.simplelist.R;

public final class KdFragmentIndividualEmotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public KdFragmentIndividualEmotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdFragmentIndividualEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdFragmentIndividualEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; it must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.kd_fragment_individual_emotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdFragmentIndividualEmotionBinding bind(@NonNull View rootView) {
    int id = R.id.fragmentContainer;
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(id);
    // With just one required child, the missing-view error is raised here directly, with the same
    // message format as the other bindings.
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast to ConstraintLayout happens last, so a missing container is reported before
    // any type mismatch in the root.
    return new KdFragmentIndividualEmotionBinding((ConstraintLayout) rootView, fragmentContainer);
  }
}
