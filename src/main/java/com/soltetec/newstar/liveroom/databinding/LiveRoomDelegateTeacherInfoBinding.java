/*
 * Inflates or wraps the teacher-info layout and exposes its root ConstraintLayout plus five text
 * views as final fields. Both inflate overloads funnel into bind. bind looks up every required
 * child by id in a fixed order, then either returns a filled binding or throws a
 * NullPointerException naming the first id it could not find. The avatar, living indicator, review
 * and layout views are checked for presence, but only the text views are kept for callers.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.newstar.liveroom.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveRoomDelegateTeacherInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Takes every view that bind resolved, in bind's lookup order, but only the root and the five
   * text views become fields.
   */
  public LiveRoomDelegateTeacherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clMind,
      @NonNull LottieAnimationView cvLiving, @NonNull AppCompatImageView ivV,
      @NonNull RelativeLayout llLivingLayout, @NonNull LinearLayout llReviewLayout,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvConcern,
      @NonNull TextView tvOnlineCount, @NonNull TextView tvReview, @NonNull TextView tvReviewCount,
      @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.tvConcern = tvConcern;
    this.tvOnlineCount = tvOnlineCount;
    this.tvReview = tvReview;
    this.tvReviewCount = tvReviewCount;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomDelegateTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so callers must add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomDelegateTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only builds the root's
    // layout params and the returned view is the layout root itself, not the parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_delegate_teacher_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomDelegateTeacherInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is written before its lookup, so at any break id holds exactly the id that failed.
      // This also keeps id definitely assigned for the code after the block.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_mind;
      ConstraintLayout clMind = ViewBindings.findChildViewById(rootView, id);
      if (clMind == null) {
        break missingId;
      }

      id = R.id.cv_living;
      LottieAnimationView cvLiving = ViewBindings.findChildViewById(rootView, id);
      if (cvLiving == null) {
        break missingId;
      }

      id = R.id.iv_v;
      AppCompatImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ll_living_layout;
      RelativeLayout llLivingLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLivingLayout == null) {
        break missingId;
      }

      id = R.id.ll_review_layout;
      LinearLayout llReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReviewLayout == null) {
        break missingId;
      }

      // The container is the root view itself, cast rather than searched for, so this step cannot
      // break and id is left unchanged.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_concern;
      TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_review_count;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new LiveRoomDelegateTeacherInfoBinding((ConstraintLayout) rootView, civAvatar,
          clMind, cvLiving, ivV, llLivingLayout, llReviewLayout, clContainer, tvConcern,
          tvOnlineCount, tvReview, tvReviewCount, tvTeacher);
    }
    // Example: if civ_avatar through tv_online_count are found but tv_review is not, id holds
    // tv_review and the message ends with the full resource name, of the form
    // package:id/tv_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
