/*
 * Binds the home-screen live item card (live_item_new_live_home): cover and avatar images, an
 * animated living indicator, status, period and teacher labels, and an embedded player view. The
 * inflate overloads create the tree and pass it to bind. bind casts the root to CardView first,
 * then resolves nine children by id in order. If any lookup fails, bind throws an exception naming
 * that id; otherwise it returns a binding whose final fields reference every resolved child.
 * getRoot returns the CardView.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.soltetec.newstar.liveroom.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveItemNewLiveHomeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SVGAImageView ivLiving;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final ConstraintLayout llLiving;

  @NonNull
  public final SuperPlayerView playerView;

  @NonNull
  public final TextView tvPeriodName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * bind passes the same CardView as both rootView and root, so only rootView is kept as the
   * binding's root reference.
   */
  public LiveItemNewLiveHomeBinding(@NonNull CardView rootView, @NonNull CardView root,
      @NonNull ConstraintLayout clParent, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull SVGAImageView ivLiving, @NonNull AppCompatImageView ivStatus,
      @NonNull ConstraintLayout llLiving, @NonNull SuperPlayerView playerView,
      @NonNull TextView tvPeriodName, @NonNull TextView tvStatus, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivLiving = ivLiving;
    this.ivStatus = ivStatus;
    this.llLiving = llLiving;
    this.playerView = playerView;
    this.tvPeriodName = tvPeriodName;
    this.tvStatus = tvStatus;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemNewLiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemNewLiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated card, not parent, is returned, with layout params
    // still taken from parent; adding is done by hand and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_new_live_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemNewLiveHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup first writes its id, so a break leaves id pointing at the failed view; for
    // example, if tvStatus is missing, the seven lookups before it succeed and the exception names
    // R.id.tvStatus.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with a
      // ClassCastException before any missing-id check.
      CardView root = (CardView) rootView;

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      SVGAImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llLiving;
      ConstraintLayout llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.playerView;
      SuperPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      TextView tvPeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // rootView and root refer to the same object; the constructor stores only the first.
      return new LiveItemNewLiveHomeBinding((CardView) rootView, root, clParent, ivAvatar, ivBg,
          ivLiving, ivStatus, llLiving, playerView, tvPeriodName, tvStatus, tvTeacherName);
    }
    // Only reachable after a break, with id holding the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
