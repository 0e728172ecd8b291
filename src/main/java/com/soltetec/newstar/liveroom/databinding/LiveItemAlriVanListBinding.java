/*
 * Wraps one inflated list-item layout and exposes its required child views as typed final fields,
 * so callers do not repeat findViewById calls. Both inflate overloads load
 * R.layout.live_item_micro_course_list and pass the root to bind. bind looks up each required
 * child by id and builds the binding only when every lookup succeeds. bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.alrivan.ui.widget.CollectView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveItemAlriVanListBinding implements ViewBinding {
  /**
   * The CardView at the top of the inflated tree. getRoot returns it, and bind casts whatever root
   * it receives to this class.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CollectView cvCollect;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final RoundedImageView rivHeadImage;

  @NonNull
  public final AppCompatTextView tvTeacherName;

  @NonNull
  public final MediumBoldTextView tvVideoName;

  @NonNull
  public final DinTextView tvVideoTime;

  /**
   * When bind calls this constructor, every argument has already been found, so each stored field
   * is non-null.
   */
  public LiveItemAlriVanListBinding(@NonNull CardView rootView, @NonNull CollectView cvCollect,
      @NonNull ImageView ivCoverImage, @NonNull ConstraintLayout llContainer,
      @NonNull RoundedImageView rivHeadImage, @NonNull AppCompatTextView tvTeacherName,
      @NonNull MediumBoldTextView tvVideoName, @NonNull DinTextView tvVideoTime) {
    this.rootView = rootView;
    this.cvCollect = cvCollect;
    this.ivCoverImage = ivCoverImage;
    this.rivHeadImage = rivHeadImage;
    this.tvTeacherName = tvTeacherName;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemAlriVanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and the caller is left to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemAlriVanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned view is the root itself and not the parent, and the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.live_item_micro_course_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemAlriVanListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the view that
    // failed. For example, if cv_collect is found but iv_cover_image is not, control leaves with
    // id == R.id.iv_cover_image and the later views are never searched.
    missingId: {
      id = R.id.cv_collect;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. The
      // assignment casts the generic result to the declared type.
      CollectView cvCollect = ViewBindings.findChildViewById(rootView, id);
      if (cvCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      ConstraintLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.riv_head_image;
      // The assignment casts to com.soltetec.widget.drawable.RoundedImageView. Another view class
      // under this id throws ClassCastException.
      RoundedImageView rivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (rivHeadImage == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      AppCompatTextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      MediumBoldTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      DinTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a CardView.
      return new LiveItemAlriVanListBinding((CardView) rootView, cvCollect, ivCoverImage,
          llContainer, rivHeadImage, tvTeacherName, tvVideoName, tvVideoTime);
    }
    // getResourceName returns the full name in package:type/entry form, such as
    // package:id/iv_cover_image, and the NullPointerException carries that name so the failing
    // view can be found from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
