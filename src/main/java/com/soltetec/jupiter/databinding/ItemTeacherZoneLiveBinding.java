/*
 * Binds the item_teacher_zone_live row. bind reuses the ConstraintLayout root, then requires nine
 * children in a fixed order, among them a CircleImageView, an SVGAImageView, a nested
 * ConstraintLayout and a SuperPlayerView. It throws naming the first absent id. Only the root and
 * three text views, tvTitle, tvTime and tvDetail, are kept.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeacherZoneLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the TextView that bind finds under id tvTeacherName.
   */
  @NonNull
  public final TextView tvDetail;

  /**
   * Holds the TextView that bind finds under id tvStatus.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Holds the TextView found under id tvPeriodName, the same id that ItemTeacherZoneArticleBinding
   * binds to its own tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps three of the ten view arguments after rootView; the rest, including the player view, are
   * only checked for presence by bind.
   */
  public ItemTeacherZoneLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CircleImageView civHead,
      @NonNull AppCompatImageView ivIcon, @NonNull SVGAImageView ivLiving,
      @NonNull AppCompatImageView ivPlayBack, @NonNull ConstraintLayout clDetailRoot,
      @NonNull SuperPlayerView superPlayer, @NonNull TextView tvTitle, @NonNull TextView tvTime,
      @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherZoneLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherZoneLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams only, and a true attachToParent requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_teacher_zone_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherZoneLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before any
      // id check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      SVGAImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBack == null) {
        break missingId;
      }

      id = R.id.llLiving;
      // The view under llLiving must be a ConstraintLayout; any other ViewGroup type there fails
      // this assignment's cast.
      ConstraintLayout clDetailRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDetailRoot == null) {
        break missingId;
      }

      id = R.id.playerView;
      SuperPlayerView superPlayer = ViewBindings.findChildViewById(rootView, id);
      if (superPlayer == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so tvTitle, tvTime and tvDetail receive the
      // views from tvPeriodName, tvStatus and tvTeacherName.
      return new ItemTeacherZoneLiveBinding((ConstraintLayout) rootView, clRoot, civHead, ivIcon, ivLiving, ivPlayBack, clDetailRoot, superPlayer, tvTitle, tvTime, tvDetail);
    }
    // Example: if ivLiving is absent but the views under ivAvatar and ivBg exist, id was last set
    // to R.id.ivLiving, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
