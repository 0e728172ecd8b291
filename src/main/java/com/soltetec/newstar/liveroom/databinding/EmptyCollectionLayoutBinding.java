/*
 * Binds the empty_collection_layout: a ConstraintLayout with an image, a description and a text
 * for going to the video list. The binding exposes only the root. bind still demands all three
 * children, so it also checks that the layout matches. A missing iv_empty, tv_desc or
 * tv_go_video_list throws instead of returning a binding.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class EmptyCollectionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public EmptyCollectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvGoVideoList) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, goes to bind. Attaching then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.empty_collection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCollectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids use snake_case resource names, so an error message reads like
      // <package>:id/tv_desc, matching the XML id rather than the camelCase local name.
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_go_video_list;
      AppCompatTextView tvGoVideoList = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVideoList == null) {
        break missingId;
      }

      // Reached only after all three children were found. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new EmptyCollectionLayoutBinding((ConstraintLayout) rootView, ivEmpty, tvDesc,
          tvGoVideoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
