/*
 * Holds typed references to the views of layout_tinder_card_view, either by inflating that layout
 * or by binding a root that is already inflated. bind checks the fragment container and then the
 * iv_tips image, and throws a NullPointerException naming the first id it cannot find. Only when
 * both are present does it call the constructor, which also fetches card_image itself with
 * findViewById.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class LayoutTinderCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView giveUpIv;

  public LayoutTinderCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView giveUpIv) {
    this.rootView = rootView;
    // card_image is not among the ids that bind checks, so it is fetched here by searching the
    // root and everything below it.
    this.cardImage = rootView.findViewById(R.id.card_image);
    this.fragmentContainer = fragmentContainer;
    this.giveUpIv = giveUpIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTinderCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTinderCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding the root to it. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tinder_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTinderCardViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView giveUpIv = ViewBindings.findChildViewById(rootView, id);
      if (giveUpIv == null) {
        break missingId;
      }

      return new LayoutTinderCardViewBinding((ConstraintLayout) rootView, fragmentContainer,
          giveUpIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
