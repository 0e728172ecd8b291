/*
 * Binds item_recommend_image, a ConstraintLayout root that must contain an AppCompatImageView with
 * id imageview. inflate builds the view detached, attaches it on request and calls bind. bind
 * checks for that child and throws a NullPointerException naming it when it is absent. Only the
 * root is kept as a field.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommendImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRecommendImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconIv) {
    // iconIv is not stored, so the image view is reachable only through getRoot().
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.imageview;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException after
      // the child was found.
      return new ItemRecommendImageBinding((ConstraintLayout) rootView, iconIv);
    }
    // getResourceName turns the imageview id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
