/*
 * Binds the common_title_layout title bar. inflate creates the tree, and bind finds ten children
 * by id in a fixed order, then passes them with the root to the constructor, which stores nine of
 * them in public fields. bind stops at the first id it cannot find and throws a
 * NullPointerException carrying that id's resource name. The two image views do not map to fields
 * by parameter name: which field a view lands in depends on the argument position bind passes it
 * in.
 */
package com.nortevio.uiframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.PlayIconView;
import com.nortevio.uiframework.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final LinearLayout llUpdateTime;

  @NonNull
  public final PlayIconView play;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final MediumBoldTextView tvTextTitle;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUpdateLabel;

  /** The view with id left_img_title, under the name CommonTitleView reads. */
  @NonNull
  public final AppCompatImageView leftImgTitle;

  /**
   * The third argument fills the field ivLabel and the fifth fills leftImgTitle, so the parameter
   * named ivLabel does not end up in the field ivLabel. flTitle is taken as an argument but not
   * stored; bind still requires that view to exist.
   */
  public CommonTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull AppCompatImageView ivLabelView,
      @NonNull ImageView ivMore, @NonNull AppCompatImageView ivLabel,
      @NonNull LinearLayout llUpdateTime, @NonNull PlayIconView play, @NonNull TextView tvSeeMore,
      @NonNull MediumBoldTextView tvTextTitle, @NonNull FontTextView tvTime,
      @NonNull AppCompatTextView tvUpdateLabel) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivLabel = ivLabelView;
    this.llUpdateTime = llUpdateTime;
    this.play = play;
    this.tvSeeMore = tvSeeMore;
    this.tvTextTitle = tvTextTitle;
    this.tvTime = tvTime;
    this.tvUpdateLabel = tvUpdateLabel;
    this.leftImgTitle = ivLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater does not attach the view; attaching is
    // left to addView. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run flTitle, ivLabel, iv_more, left_img_title, ll_update_time, play, tv_see_more,
    // tv_text_title, tv_time, tvUpdateLabel. The first one that returns null breaks out with id
    // still set. For example, if only tv_time is absent, the first eight lookups succeed and the
    // exception names tv_time.
    missingId: {
      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      AppCompatImageView ivLabelView = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelView == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The local ivLabel holds the view with id left_img_title and fills the field leftImgTitle.
      // The public field ivLabel holds the view with id ivLabel, which was looked up earlier as
      // ivLabelView. Renaming either id changes which view the field refers to.
      id = R.id.left_img_title;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
        break missingId;
      }

      id = R.id.play;
      PlayIconView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      MediumBoldTextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUpdateLabel;
      AppCompatTextView tvUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLabel == null) {
        break missingId;
      }

      // Argument order must match the constructor: ivLabelView (id ivLabel) goes third and becomes
      // field ivLabel, ivLabel (id left_img_title) goes fifth and becomes leftImgTitle. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonTitleLayoutBinding((ConstraintLayout) rootView, flTitle, ivLabelView, ivMore,
          ivLabel, llUpdateTime, play, tvSeeMore, tvTextTitle, tvTime, tvUpdateLabel);
    }
    // Reached only through a break, so id is the resource that was looked up last and came back
    // null; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
