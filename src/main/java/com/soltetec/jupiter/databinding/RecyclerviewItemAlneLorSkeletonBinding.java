/*
 * Binds the skeleton variant of the list-item layout, which exposes one child view, skeleton,
 * beside its LinearLayout root. inflate creates the tree and delegates to bind. bind throws
 * NullPointerException if the child is absent.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewItemAlneLorSkeletonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View skeleton;

  public RecyclerviewItemAlneLorSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull View skeleton) {
    this.rootView = rootView;
    this.skeleton = skeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemAlneLorSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAlneLorSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.recyclerview_item_alne_lor_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemAlneLorSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure message names id/name.
    missingId: {
      id = R.id.name;
      // Typed as plain View, so a widget of any class with id name satisfies the lookup.
      // ViewBindings searches the root's descendants, not the root itself.
      View skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RecyclerviewItemAlneLorSkeletonBinding((LinearLayout) rootView, skeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
