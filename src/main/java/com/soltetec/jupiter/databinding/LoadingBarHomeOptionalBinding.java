/*
 * Binds loading_bar_home_optional, a ConstraintLayout root with three required children,
 * loading_v1 to loading_v3, checked in that order. A missing one stops bind with a
 * NullPointerException naming its id. Otherwise the constructor stores loading_v2 and loading_v3
 * as plain View fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class LoadingBarHomeOptionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View vHintContentPush;

  @NonNull
  public final View vHintTitlePush;

  /**
   * The RoundedImageView found under loading_v1 is taken but not stored, so it can be reached only
   * by looking it up from the root again.
   */
  public LoadingBarHomeOptionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivHintLogoPush,
      @NonNull View vHintContentPush, @NonNull View vHintTitlePush) {
    this.rootView = rootView;
    this.vHintContentPush = vHintContentPush;
    this.vHintTitlePush = vHintTitlePush;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBarHomeOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBarHomeOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_bar_home_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBarHomeOptionalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_v1;
      // The assignment casts the result to RoundedImageView. A view of another class under
      // loading_v1 throws a ClassCastException rather than the missing-view exception.
      RoundedImageView rivHintLogoPush = ViewBindings.findChildViewById(rootView, id);
      if (rivHintLogoPush == null) {
        break missingId;
      }

      id = R.id.loading_v2;
      View vHintContentPush = ViewBindings.findChildViewById(rootView, id);
      if (vHintContentPush == null) {
        break missingId;
      }

      id = R.id.loading_v3;
      View vHintTitlePush = ViewBindings.findChildViewById(rootView, id);
      if (vHintTitlePush == null) {
        break missingId;
      }

      return new LoadingBarHomeOptionalBinding((ConstraintLayout) rootView, rivHintLogoPush,
          vHintContentPush, vHintTitlePush);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
