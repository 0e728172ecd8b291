/*
 * Binds the item_home_big_live_view layout, whose root is a ConstraintLayout, to nine typed child
 * fields. The children include a Lottie animation view, a DinTextView, a FrameLayout and several
 * plain View children. inflate builds the view tree and passes the root to bind. bind looks up the
 * nine ids in a fixed order, using the camelCase and snake_case id names as declared. It either
 * builds the binding or throws a NullPointerException for the first missing id.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemHomeLanraLiaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, like viewBottom and viewLineTop, so any widget class under these ids passes
   * bind without a cast failure.
   */
  @NonNull
  public final View circle;

  @NonNull
  public final FrameLayout flStatus;

  /**
   * Kept as a LottieAnimationView, so bind throws ClassCastException if iv_living resolves to a
   * view of another class.
   */
  @NonNull
  public final LottieAnimationView ivLiving;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final DinTextView tvTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * bind supplies every argument after checking it is non-null; constraintLayout is the same
   * object as rootView when called from there.
   */
  public ItemHomeLanraLiaViewBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout flStatus,
      @NonNull LottieAnimationView ivLiving, @NonNull MediumBoldTextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvTeacherName, @NonNull DinTextView tvTime,
      @NonNull View viewBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.circle = circle;
    this.flStatus = flStatus;
    this.ivLiving = ivLiving;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLanraLiaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLanraLiaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is item_home_big_live_view; bind must match that layout's ids and root
    // class.
    View root = inflater.inflate(R.layout.item_home_big_live_view, parent, false);
    // Attaching after inflating with false keeps the returned binding rooted at the layout, and
    // requires a non-null parent on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLanraLiaViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine lookups run circle, fl_status, iv_living, tvName, tv_status, tvTeacherName, tvTime,
    // viewBottom, viewLineTop; the first null stops the rest, so at most one id is ever reported.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The root cast sits between the circle and fl_status lookups, so a non-ConstraintLayout
      // root throws ClassCastException only after circle has been found.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_living;
      LottieAnimationView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      // R.id.tvName and R.id.tv_status are distinct resources despite the mixed naming, so
      // renaming either id in the layout breaks its lookup here.
      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // Found views must be DinTextView or a subclass; a plain TextView under tvTime throws
      // ClassCastException at this assignment.
      DinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as constraintLayout, so the two refer to one
      // object.
      return new ItemHomeLanraLiaViewBinding((ConstraintLayout) rootView, circle, constraintLayout,
          flStatus, ivLiving, tvName, tvStatus, tvTeacherName, tvTime, viewBottom, viewLineTop);
    }
    // For example, a missing viewBottom leaves id = R.id.viewBottom, giving a message ending in
    // ":id/viewBottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
