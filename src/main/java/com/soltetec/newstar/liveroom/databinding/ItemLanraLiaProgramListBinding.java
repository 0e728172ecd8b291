/*
 * Binds item_big_live_program_list, whose root is a ConstraintLayout. Eleven children found by id
 * go into typed fields, and the root itself is also stored as constraintLayout. inflate builds the
 * view tree and hands the root to bind. bind checks the eleven ids in a fixed order and then calls
 * the constructor. It throws a NullPointerException naming the first id it could not find.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemLanraLiaProgramListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  /**
   * bind passes the cast root for both this and rootView, so the two fields refer to the same
   * object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivTag;

  /**
   * Must be a LottieAnimationView; a different class under lottieLiving throws ClassCastException
   * in bind.
   */
  @NonNull
  public final LottieAnimationView lottieLiving;

  /**
   * Plain TextView here, while tvTitle is a MediumBoldTextView and tvTime a DinTextView; bind
   * enforces each declared type.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final DinTextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Stores all thirteen references as given; bind has already ensured none of the looked-up
   * children is null.
   */
  public ItemLanraLiaProgramListBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull ConstraintLayout constraintLayout, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivTag, @NonNull LottieAnimationView lottieLiving, @NonNull TextView tvName,
      @NonNull TextView tvTag, @NonNull TextView tvTeacherName, @NonNull DinTextView tvTime,
      @NonNull MediumBoldTextView tvTitle, @NonNull View viewBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.circle = circle;
    this.constraintLayout = constraintLayout;
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.lottieLiving = lottieLiving;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanraLiaProgramListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanraLiaProgramListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated ConstraintLayout rather than parent, which the casts in bind rely
    // on.
    View root = inflater.inflate(R.layout.item_big_live_program_list, parent, false);
    // parent is only touched on this branch, and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanraLiaProgramListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is circle, ivCover, ivTag, lottieLiving, tvName, tvTag, tvTeacherName, tvTime,
    // tvTitle, viewBottom, viewLineTop; with ivTag and tvTag both missing, only ivTag is reported.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // This cast runs after circle is found and before ivCover is looked up; a
      // non-ConstraintLayout root throws ClassCastException at this point.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.ivCover;
      // Lookup results take the declared type, so a view under ivCover that is not a
      // RoundedImageView throws ClassCastException rather than breaking.
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lottieLiving;
      LottieAnimationView lottieLiving = ViewBindings.findChildViewById(rootView, id);
      if (lottieLiving == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // A view under tvTime must be a DinTextView or a subclass of it to pass this assignment.
      DinTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The root is cast again for rootView; it is the same object already held in
      // constraintLayout.
      return new ItemLanraLiaProgramListBinding((ConstraintLayout) rootView, circle,
          constraintLayout, ivCover, ivTag, lottieLiving, tvName, tvTag, tvTeacherName, tvTime,
          tvTitle, viewBottom, viewLineTop);
    }
    // For example, a missing viewLineTop leaves id = R.id.viewLineTop, and the message ends in
    // ":id/viewLineTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
