/*
 * Binds the common_new_title_layout, a ConstraintLayout holding title, subtitle, time, icon and
 * divider views. bind requires ten children, found one by one and ending at the first missing id,
 * and passes them to the constructor. Two more, the divider image and explanation text, are not
 * checked by bind; the constructor looks them up by id on the root, so their presence is not a
 * condition for binding. Every other field is a view bind found.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.support.widget.FontTextView;

public final class CommonNewTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final TextView tvExplanation;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final AppCompatImageView ivTitleMore;

  @NonNull
  public final LinearLayout llTitleRight;

  @NonNull
  public final TextView tvSubTitleText;

  @NonNull
  public final TextView tvTitleSubtitleText;

  @NonNull
  public final MediumBoldTextView tvTitleText;

  @NonNull
  public final FontTextView tvTitleTime;

  @NonNull
  public final AppCompatTextView tvTopRightText;

  /**
   * Each of the ten view parameters is stored in the field of the same name, so the holder exposes
   * every view bind found, plus the two resolved in the body.
   */
  public CommonNewTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivRightIcon,
      @NonNull AppCompatImageView ivTitleMore, @NonNull LinearLayout llTitleRight,
      @NonNull TextView tvSubTitleText, @NonNull TextView tvTitleSubtitleText,
      @NonNull MediumBoldTextView tvTitleText, @NonNull FontTextView tvTitleTime,
      @NonNull AppCompatTextView tvTopRightText) {
    this.rootView = rootView;
    // findViewById searches the root's whole subtree and yields null when no view has the id;
    // nothing here throws in that case, so a layout without these two still binds and the field
    // reads null.
    this.ivDivider = rootView.findViewById(R.id.iv_divider);
    this.tvExplanation = rootView.findViewById(R.id.tv_explanation);
    this.bottomLine = bottomLine;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.ivTitleMore = ivTitleMore;
    this.llTitleRight = llTitleRight;
    this.tvSubTitleText = tvSubTitleText;
    this.tvTitleSubtitleText = tvTitleSubtitleText;
    this.tvTitleText = tvTitleText;
    this.tvTitleTime = tvTitleTime;
    this.tvTopRightText = tvTopRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only lends layout parameters; addView attaches on
    // request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_new_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNewTitleLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bottom_line_2;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // Ids and fields pair as iv_more to ivLeftIcon, left_img_title to ivTitleMore,
      // ll_update_time to llTitleRight, tv_see_more to tvTitleSubtitleText, tv_text_title to
      // tvTitleText, tv_time to tvTitleTime and tvUpdateLabel to tvTopRightText, so a missing-view
      // message names the id, not the field.
      id = R.id.iv_more;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_icon_2;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.left_img_title;
      AppCompatImageView ivTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleMore == null) {
        break missingId;
      }

      id = R.id.ll_update_time;
      LinearLayout llTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_text;
      TextView tvSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleText == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvTitleSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_text_title;
      MediumBoldTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The view under tv_time must be the FontTextView from the
      // com.soltetec.newstar.support.widget package imported here; another class there throws
      // ClassCastException at this assignment instead of the missing-id error.
      FontTextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      id = R.id.tvUpdateLabel;
      AppCompatTextView tvTopRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopRightText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all ten children were found.
      return new CommonNewTitleLayoutBinding((ConstraintLayout) rootView, bottomLine, ivLeftIcon,
          ivRightIcon, ivTitleMore, llTitleRight, tvSubTitleText, tvTitleSubtitleText, tvTitleText,
          tvTitleTime, tvTopRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
