/*
 * Binds the institutional-review card layout: a LinearLayout root with a content container and a
 * rounded card image. inflate builds the tree and delegates to bind. bind checks clContent first
 * and ivCardImage second, throws a NullPointerException naming the first id not found, and
 * otherwise returns a binding over the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class FragmentMetaInstitutionalReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCardImage;

  public FragmentMetaInstitutionalReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RoundedImageView ivCardImage) {
    this.rootView = rootView;
    this.ivCardImage = ivCardImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetaInstitutionalReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetaInstitutionalReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but left detached; the branch below attaches
    // it and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_meta_institutional_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetaInstitutionalReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // If both children are absent, the clContent check exits first, so the message names
    // clContent.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivCardImage;
      RoundedImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups pass; a different root type fails
      // here with ClassCastException.
      return new FragmentMetaInstitutionalReviewBinding((LinearLayout) rootView, clContent,
          ivCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
