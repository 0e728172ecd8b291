/*
 * Binds the common title bar layout, whose root ConstraintLayout holds nine required child views.
 * These include a title frame, a label icon, a more icon, a left title image, an update-time row
 * and several text views. inflate builds common_title_layout and passes the root to bind. bind
 * looks up the nine ids in a fixed order and stops at the first one absent, throwing an exception
 * that names it. The returned binding keeps the root and seven of the views as fields; flTitle and
 * ivLabel are only checked.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class CommonTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView leftImgTitle;

  @NonNull
  public final LinearLayout llUpdateTime;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final MediumBoldTextView tvTextTitle;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUpdateLabel;

  /**
   * The parameter order matches the lookup order in bind; flTitle and ivLabel are accepted here
   * but get no field.
   */
  public CommonTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull AppCompatImageView ivLabel, @NonNull ImageView ivMore,
      @NonNull AppCompatImageView leftImgTitle, @NonNull LinearLayout llUpdateTime,
      @NonNull TextView tvSeeMore, @NonNull MediumBoldTextView tvTextTitle,
      @NonNull FontTextView tvTime, @NonNull AppCompatTextView tvUpdateLabel) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.leftImgTitle = leftImgTitle;
    this.llUpdateTime = llUpdateTime;
    this.tvSeeMore = tvSeeMore;
    this.tvTextTitle = tvTextTitle;
    this.tvTime = tvTime;
    this.tvUpdateLabel = tvUpdateLabel;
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
    // The parent shapes the root's layout params; attaching is left to addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in declaration order, and each one sets id before searching. If
    // tv_see_more and tv_time were both missing, the loop would break at tv_see_more. The message
    // would name only that one, because it comes earlier.
    missingId: {
      // flTitle is required even though no field keeps it; a layout without it cannot be bound.
      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // ivLabel is also required but not kept, so callers reach the label icon only through the
      // view tree.
      id = R.id.ivLabel;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.left_img_title;
      AppCompatImageView leftImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftImgTitle == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTime == null) {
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

      // The last id here is camel-case while most others use underscores; each one must match the
      // layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.tvUpdateLabel;
      AppCompatTextView tvUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateLabel == null) {
        break missingId;
      }

      // All nine views were found at this point; the root must still be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new CommonTitleLayoutBinding((ConstraintLayout) rootView, flTitle, ivLabel, ivMore,
          leftImgTitle, llUpdateTime, tvSeeMore, tvTextTitle, tvTime, tvUpdateLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
