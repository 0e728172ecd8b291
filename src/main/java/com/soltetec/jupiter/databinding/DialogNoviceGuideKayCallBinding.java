/*
 * Binds the views of the dialog_novice_guide_kay_call layout to typed fields. bind requires three
 * children, with ids close, recycler_view_25 and title, and throws naming the first one missing.
 * The view under close is kept under both imageView and close. The title view must exist for bind
 * to succeed.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import butterknife.R;

public final class DialogNoviceGuideKayCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under id close.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Found under id recycler_view_25.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /** id close (the first child of the layout), same view as {@link #imageView}. */
  @NonNull
  public final AppCompatImageView close;

  public DialogNoviceGuideKayCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.close = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceGuideKayCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceGuideKayCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still receives layout params from parent. Passing
    // attachToParent as true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_novice_guide_kay_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceGuideKayCallBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only when close was found. A missing recycler view reports recycler_view_25 even
      // if title is also absent, because the checks stop at the first failure.
      id = R.id.recycler_view_25;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogNoviceGuideKayCallBinding((ConstraintLayout) rootView, imageView,
          recyclerView, title);
    }
    // The message carries the full resource name of the id that failed, for example one ending in
    // :id/title when only the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
