/*
 * Inflates layout_stock_new_data and binds it in two ways. bind requires twenty children and
 * throws on the first absent id, while the constructor separately searches root for eight more ids
 * with findViewById. The constructor keeps thirteen of the twenty found views as fields, plus
 * root. The two image views, the four linear layouts and subtitleTv are checked for presence only.
 * Inflating always ends in bind, and a view passed straight to bind must have a ConstraintLayout
 * root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutStockNewDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * clDistributeStatus and the seven TextViews after it are not checked by bind. They come from
   * root.findViewById in the constructor, which returns null for an id that is absent from root's
   * tree.
   */
  @NonNull
  public final View clDistributeStatus;

  @NonNull
  public final TextView tvDistributeDescription;

  @NonNull
  public final TextView tvDistributeTitle;

  @NonNull
  public final TextView tvDistributeStatus;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FontAutoTextView headerText;

  /**
   * oneTv and tvOne are distinct views: oneTv is looked up under one_tv, and tvOne under tv_one.
   */
  @NonNull
  public final TextView oneTv;

  /**
   * oneValueTv holds the view whose id is tvProfitPercent.
   */
  @NonNull
  public final FontAutoTextView oneValueTv;

  @NonNull
  public final TextView tvFive;

  /**
   * tvFour is bound to the tv_label_1 id.
   */
  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final FontTextView tvValue;

  @NonNull
  public final FontAutoTextView twoValueTv;

  @NonNull
  public final FontAutoTextView twoValueTv2;

  /**
   * Arguments follow bind's lookup order, not field order. The ImageViews, the four LinearLayouts
   * and subtitleTv are accepted here without being stored.
   */
  public LayoutStockNewDataBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView zxgLeftIv,
      @NonNull ImageView zxgRightIv, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull FontAutoTextView headerText,
      @NonNull TextView oneTv, @NonNull TextView tvTwo, @NonNull TextView tvThree,
      @NonNull TextView tvFour, @NonNull TextView tvFive, @NonNull TextView tvSix,
      @NonNull TextView tvOne, @NonNull FontTextView tvValue,
      @NonNull MediumBoldTextView subtitleTv, @NonNull FontAutoTextView twoValueTv,
      @NonNull FontAutoTextView oneValueTv, @NonNull FontAutoTextView twoValueTv2) {
    this.root = root;
    // findViewById checks root and all of its descendants, so these ids may sit at any depth. The
    // fully qualified com.soltetec.jupiter.R is the same class as the imported R.
    this.clDistributeStatus = root.findViewById(com.soltetec.jupiter.R.id.cl_distribute_status);
    this.tvDistributeDescription = root.findViewById(com.soltetec.jupiter.R.id.tv_distribute_description);
    this.tvDistributeTitle = root.findViewById(com.soltetec.jupiter.R.id.tv_distribute_title);
    this.tvDistributeStatus = root.findViewById(com.soltetec.jupiter.R.id.tv_distribute_status);
    this.rightText = root.findViewById(com.soltetec.jupiter.R.id.right_text);
    this.leftText = root.findViewById(com.soltetec.jupiter.R.id.left_text);
    this.middleText = root.findViewById(com.soltetec.jupiter.R.id.middle_text);
    this.titleText = root.findViewById(com.soltetec.jupiter.R.id.title_text);
    this.contentLayout = contentLayout;
    this.headerText = headerText;
    this.oneTv = oneTv;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvOne = tvOne;
    this.tvValue = tvValue;
    this.twoValueTv = twoValueTv;
    this.oneValueTv = oneValueTv;
    this.twoValueTv2 = twoValueTv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStockNewDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockNewDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. A true attachToParent needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_stock_new_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockNewDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_layout is checked first, so it is the id reported when several views are missing
      // at once.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.zxg_left_iv;
      ImageView zxgLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (zxgLeftIv == null) {
        break missingId;
      }

      id = R.id.zxg_right_iv;
      ImageView zxgRightIv = ViewBindings.findChildViewById(rootView, id);
      if (zxgRightIv == null) {
        break missingId;
      }

      // linear_layout_4 and linear_layout4 are separate ids. The first fills linearLayout and the
      // second fills linearLayout4.
      id = R.id.linear_layout_4;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linear_layout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linear_layout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.header_text;
      FontAutoTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.one_tv;
      TextView oneTv = ViewBindings.findChildViewById(rootView, id);
      if (oneTv == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_five;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_six;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // tv_value_10 fills tvValue, which is a FontTextView, while the other value views are
      // FontAutoTextView.
      id = R.id.tv_value_10;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      // subtitleTv is the com.soltetec.newstar MediumBoldTextView; a view of another class under this
      // id makes the assignment throw ClassCastException.
      MediumBoldTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.two_value_tv;
      FontAutoTextView twoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (twoValueTv == null) {
        break missingId;
      }

      id = R.id.tvProfitPercent;
      FontAutoTextView oneValueTv = ViewBindings.findChildViewById(rootView, id);
      if (oneValueTv == null) {
        break missingId;
      }

      id = R.id.two_value_tv2;
      FontAutoTextView twoValueTv2 = ViewBindings.findChildViewById(rootView, id);
      if (twoValueTv2 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new LayoutStockNewDataBinding((ConstraintLayout) rootView, contentLayout, zxgLeftIv,
          zxgRightIv, linearLayout, linearLayout2, linearLayout3, linearLayout4, headerText,
          oneTv, tvTwo, tvThree, tvFour, tvFive, tvSix, tvOne, tvValue, subtitleTv, twoValueTv,
          oneValueTv, twoValueTv2);
    }
    // Reports the first missing id in lookup order, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
