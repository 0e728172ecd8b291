package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.meta.ui.fragment.dragon.DtRankingFundView;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

/**
 * Binding whose root must be a LinearLayoutCompat. bind requires all 24 looked-up views, but only
 * 21 of them become fields.
 */
public final class ActivityDtIcBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final NewHorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIcon1;

  @NonNull
  public final AppCompatImageView ivIcon2;

  @NonNull
  public final MediumBoldTextView boldTextView1;

  @NonNull
  public final FontTextView fontTextView1;

  @NonNull
  public final MediumBoldTextView boldTextView2;

  @NonNull
  public final ProgressContent progressContent1;

  @NonNull
  public final ProgressContent progressContent2;

  @NonNull
  public final DtRankingFundView rankingFundView;

  @NonNull
  public final FixedRecycleView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final FontTextView fontTextView3;

  /** The view with id 0x7f0910fc (textView1), under the name the caller reads: the id sorts between tvBuyName and tvCHUANGIndex, where tvBuySumLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvBuySumLabel;

  /** The view with id 0x7f091156 (textView2), under the name the caller reads: the id sorts between tvDropBtn and tvDuration, where tvDtAmountLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvDtAmountLabel;

  /** The same view as nameText (id tv_name), under the name the caller reads. */
  @NonNull
  public final TextView tvName;

  /** The view with id 0x7f09123b (textView3), under the name the caller reads: the id sorts between tvNet and tvNetInflow, where tvNetForAmountLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvNetForAmountLabel;

  /** The view with id 0x7f091243 (textView4), under the name the caller reads: the id sorts between tvNetInflow and tvNews, where tvNetSumLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvNetSumLabel;

  /** The view with id 0x7f0912c5 (textView5), under the name the caller reads: the id sorts between tvReason and tvRecentTime, where tvReasonLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvReasonLabel;

  /** The view with id 0x7f0912f4 (textView6), under the name the caller reads: the id sorts between tvSHENIndex and tvSave, where tvSaleSumLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvSaleSumLabel;

  /** The view with id 0x7f091398 (textView7), under the name the caller reads: the id sorts between tvUp and tvUpDownRate, where tvUpDownLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvUpDownLabel;

  /**
   * Parameter order must match the argument order in bind. Many neighbours share a type, so
   * swapping two TextViews or FontTextViews still compiles. constraintLayout1, relativeLayout1 and
   * linearLayout are accepted but not stored, so they can only be found by searching from
   * getRoot().
   */
  public ActivityDtIcBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout constraintLayout1, @NonNull NewHorizontalScrollView horizontalScrollView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivIcon1,
      @NonNull AppCompatImageView ivIcon2, @NonNull MediumBoldTextView boldTextView1,
      @NonNull FontTextView fontTextView1, @NonNull MediumBoldTextView boldTextView2,
      @NonNull ProgressContent progressContent1, @NonNull ProgressContent progressContent2,
      @NonNull DtRankingFundView rankingFundView, @NonNull FixedRecycleView recyclerView,
      @NonNull RelativeLayout relativeLayout1, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull FontTextView fontTextView2,
      @NonNull TextView nameText, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull FontTextView fontTextView3) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.boldTextView1 = boldTextView1;
    this.fontTextView1 = fontTextView1;
    this.boldTextView2 = boldTextView2;
    this.progressContent1 = progressContent1;
    this.progressContent2 = progressContent2;
    this.rankingFundView = rankingFundView;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.fontTextView2 = fontTextView2;
    this.nameText = nameText;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.fontTextView3 = fontTextView3;
    this.tvBuySumLabel = textView1;
    this.tvDtAmountLabel = textView2;
    this.tvName = nameText;
    this.tvNetForAmountLabel = textView3;
    this.tvNetSumLabel = textView4;
    this.tvReasonLabel = textView5;
    this.tvSaleSumLabel = textView6;
    this.tvUpDownLabel = textView7;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching happens below. With a null parent, the root's XML layout params are not applied.
    View root = inflater.inflate(R.layout.activity_dt_ic, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the order below. If several are absent, only the first one is named, and
   * no binding is built.
   */
  @NonNull
  public static ActivityDtIcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only its presence is checked. A layout without it fails to bind even though no field keeps
      // it.
      id = R.id.constraint_layout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      NewHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.bold_text_view1;
      MediumBoldTextView boldTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView1 == null) {
        break missingId;
      }

      id = R.id.ranking_text;
      FontTextView fontTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView1 == null) {
        break missingId;
      }

      id = R.id.plateName;
      MediumBoldTextView boldTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView2 == null) {
        break missingId;
      }

      id = R.id.progress_content1;
      ProgressContent progressContent1 = ViewBindings.findChildViewById(rootView, id);
      if (progressContent1 == null) {
        break missingId;
      }

      id = R.id.progress_content2_2;
      ProgressContent progressContent2 = ViewBindings.findChildViewById(rootView, id);
      if (progressContent2 == null) {
        break missingId;
      }

      id = R.id.ranking_fund_view;
      DtRankingFundView rankingFundView = ViewBindings.findChildViewById(rootView, id);
      if (rankingFundView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Presence-only check, like constraintLayout1. A missing view here fails bind.
      id = R.id.titleBar;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // Presence-only check. linearLayout is passed to the constructor but is not stored.
      id = R.id.linear_layout_7;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view1_3;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2_4;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvFundDate;
      FontTextView fontTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.label_text8;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.label_text9;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.label_text10;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.label_text11;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.label_text12;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tvUpDownRate;
      FontTextView fontTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (fontTextView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat. The arguments must
      // follow the constructor's parameter order.
      return new ActivityDtIcBinding((LinearLayoutCompat) rootView, constraintLayout1,
          horizontalScrollView, ivBack, ivIcon1, ivIcon2, boldTextView1, fontTextView1, boldTextView2,
          progressContent1, progressContent2, rankingFundView, recyclerView, relativeLayout1,
          linearLayout, textView1, textView2, fontTextView2, nameText, textView3, textView4,
          textView5, textView6, textView7, fontTextView3);
    }
    // id names the first missing view in lookup order. For example, if both iv_back and
    // recyclerView are absent, the message names iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
