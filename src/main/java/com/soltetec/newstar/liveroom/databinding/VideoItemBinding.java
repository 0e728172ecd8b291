/*
 * Inflates or binds the video_item layout, whose root is a ShadowVideoItemLayout. It exposes the
 * collect view, cover and top images, stock view, teacher and video name texts, time text and
 * bottom view as typed fields. Both inflate overloads end in bind, which resolves nine child IDs
 * one after another. It either returns the finished binding or throws a NullPointerException
 * naming the first ID that was not found.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.pelnoro.ui.widget.play.ShadowVideoItemLayout;
import com.soltetec.pelnoro.ui.widget.play.VideoStockView;
import com.soltetec.alrivan.ui.widget.CollectView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.R;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  public final ShadowVideoItemLayout root;

  @NonNull
  public final CollectView collectView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final VideoStockView stockView;

  @NonNull
  public final MediumBoldTextView teacherName;

  /**
   * This MediumBoldTextView comes from a different package than the one used for teacherName, so
   * the two fields have unrelated types.
   */
  @NonNull
  public final com.belromex.view.text.MediumBoldTextView videoName;

  @NonNull
  public final FontTextView videoTime;

  @NonNull
  public final View bottomView;

  /**
   * Stores the given views without checking them; bind is the path that confirms each one exists
   * before calling here.
   */
  public VideoItemBinding(@NonNull ShadowVideoItemLayout root, @NonNull CollectView collectView,
      @NonNull ImageView coverImage, @NonNull AppCompatImageView topImage,
      @NonNull ConstraintLayout stockContent, @NonNull VideoStockView stockView,
      @NonNull MediumBoldTextView teacherName,
      @NonNull com.belromex.view.text.MediumBoldTextView videoName, @NonNull FontTextView videoTime,
      @NonNull View bottomView) {
    this.root = root;
    this.collectView = collectView;
    this.coverImage = coverImage;
    this.topImage = topImage;
    this.stockView = stockView;
    this.teacherName = teacherName;
    this.videoName = videoName;
    this.videoTime = videoTime;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ShadowVideoItemLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root instead of the parent, which
    // is what bind must receive; attaching happens afterwards if requested.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Lookups run in the order written and stop at the first miss. If both ivTop and stock are
    // absent, only ivTop is reported, because the break happens before stock is searched.
    missingId: {
      id = R.id.cv_collect;
      CollectView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // ll_container is required like the others: if it is absent, the bind is aborted and this ID
      // appears in the message.
      id = R.id.ll_container;
      ConstraintLayout stockContent = ViewBindings.findChildViewById(rootView, id);
      if (stockContent == null) {
        break missingId;
      }

      id = R.id.stock;
      VideoStockView stockView = ViewBindings.findChildViewById(rootView, id);
      if (stockView == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      MediumBoldTextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      // findChildViewById is generic, so the declared local type decides the cast. A view of
      // another class under tv_video_name fails here with a ClassCastException rather than the
      // missing-view exception.
      com.belromex.view.text.MediumBoldTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      FontTextView videoTime = ViewBindings.findChildViewById(rootView, id);
      if (videoTime == null) {
        break missingId;
      }

      // The ID named view is searched last, so it is only reported missing once every other child
      // has been found.
      id = R.id.view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // rootView itself is cast to ShadowVideoItemLayout, so bind succeeds only when given the
      // root of this layout, not a container that holds it.
      return new VideoItemBinding((ShadowVideoItemLayout) rootView, collectView, coverImage,
          topImage, stockContent, stockView, teacherName, videoName, videoTime, bottomView);
    }
    // Turns the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
