/*
 * Binds the views of the dialog_home_live_guide layout (a RelativeLayout root holding an animated
 * container, a card with a SuperPlayerView, a close icon, an enter button and a background image)
 * into typed final fields. Callers either inflate the layout through inflate, which ends in bind,
 * or pass an already inflated root straight to bind. bind looks up each required child by id and
 * throws before building anything if one is absent, so an instance returned by bind or inflate has
 * every field set.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.ShapeMediumTextView;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class DialogHomeLiveGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAnimator;

  @NonNull
  public final CardView cvPlay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SuperPlayerView playerView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ShapeMediumTextView tvEnter;

  @NonNull
  public final ImageView viewBg;

  public DialogHomeLiveGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAnimator, @NonNull CardView cvPlay,
      @NonNull AppCompatImageView ivClose, @NonNull SuperPlayerView playerView,
      @NonNull RelativeLayout rootLayout, @NonNull ShapeMediumTextView tvEnter,
      @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.clAnimator = clAnimator;
    this.cvPlay = cvPlay;
    this.ivClose = ivClose;
    this.playerView = playerView;
    this.rootLayout = rootLayout;
    this.tvEnter = tvEnter;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLiveGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater drops the root's XML layout params and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLiveGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. When a parent is given, it still supplies layout params. attachToParent
    // true requires a non-null parent, because the root is added by hand below.
    View root = inflater.inflate(R.layout.dialog_home_live_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLiveGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break, id still names the view that was
    // not found. For example, a layout without cvPlay leaves id at R.id.cvPlay, and the message
    // ends with a name of the form <package>:id/cvPlay.
    missingId: {
      id = R.id.clAnimator;
      ConstraintLayout clAnimator = ViewBindings.findChildViewById(rootView, id);
      if (clAnimator == null) {
        break missingId;
      }

      id = R.id.cvPlay;
      CardView cvPlay = ViewBindings.findChildViewById(rootView, id);
      if (cvPlay == null) {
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

      // The root itself is cast rather than searched, so a layout whose root is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvEnter;
      ShapeMediumTextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ImageView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogHomeLiveGuideBinding((RelativeLayout) rootView, clAnimator, cvPlay, ivClose,
          playerView, rootLayout, tvEnter, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
