package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * Binds the view_video_guide layout, whose root is a LinearLayoutCompat holding a content
 * container, a close image and a player view. Both inflate overloads build the tree and forward
 * its root to bind. bind resolves clAnimator, ivClose and playerView in that order and throws
 * NullPointerException naming the first id that is absent. After all three are found, it casts the
 * root and builds the binding.
 */
public final class ViewVideoGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the LinearLayoutCompat found under R.id.clAnimator.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Holds the SuperPlayerView found under R.id.playerView.
   */
  @NonNull
  public final SuperPlayerView playerView;

  public ViewVideoGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contentLayout, @NonNull AppCompatImageView ivClose,
      @NonNull SuperPlayerView playerView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // while still returning the root itself, which bind needs. With true, the parent would come
    // back instead.
    View root = inflater.inflate(R.layout.view_video_guide, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoGuideBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The view under this id must be a LinearLayoutCompat, so another widget class there fails
      // at this assignment and not with the missing-view message.
      id = R.id.clAnimator;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.playerView;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root cast happens last, so any missing child is reported before a wrong root type can
      // raise ClassCastException.
      return new ViewVideoGuideBinding((LinearLayoutCompat) rootView, contentLayout, ivClose,
          playerView);
    }
    // Example: with clAnimator and ivClose present but playerView absent, id holds
    // R.id.playerView, and the message ends with its package:id/playerView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
