/*
 * Binds a layout rooted in a ConstraintLayout that holds an image and a title, and exposes each of
 * the two children under two names. bind casts the root, looks up iv_img and then titleText, and
 * throws a NullPointerException naming the first one missing. The constructor stores each found
 * view in its own field and again in an alias.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class HomeHotArticleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /** id titleText, same view as {@link #tvTitle}. */
  @NonNull
  public final MediumBoldTextView textTitle;

  /** id iv_img, the fire icon HomeHotArticleAdapter shows, same view as {@link #ivImg}. */
  @NonNull
  public final ImageView ivFire;

  /**
   * rootLayout receives the root itself. Each child is stored twice, so ivImg and ivFire are the
   * same object, as are tvTitle and textTitle.
   */
  public HomeHotArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivImg,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivFire = ivImg;
    this.tvTitle = tvTitle;
    this.textTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHotArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHotArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hot_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHotArticleLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of another type throws ClassCastException
      // here rather than the missing-view exception, and no lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The title is found under id titleText. If both children are missing, only iv_img is
      // reported, because the block is left at the first failure.
      id = R.id.titleText;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeHotArticleLayoutBinding((ConstraintLayout) rootView, rootLayout, ivImg,
          tvTitle);
    }
    // The failing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
