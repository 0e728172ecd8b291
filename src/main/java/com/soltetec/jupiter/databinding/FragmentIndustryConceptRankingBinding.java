package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.common.data.R;
import com.soltetec.newstarmeta.base.support.widget.FixedRecycleView2;
import com.soltetec.widget.OptiHorizontalScrollView;

/**
 * Binding for a layout whose root is a ProgressContent. rootView and rootProgress always hold the
 * same object, so changing one view changes what both fields see.
 */
public final class FragmentIndustryConceptRankingBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final OptiHorizontalScrollView horizontalScroll;

  @NonNull
  public final ProgressContent rootProgress;

  @NonNull
  public final FixedRecycleView2 recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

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
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /** The same view as horizontalScroll (id horizontalScrollView), under the name the caller reads. */
  @NonNull
  public final OptiHorizontalScrollView horizontalScrollView;

  /** The view with id 0x7f0910f6 (textView1), under the name the caller reads: of the ids between tvBuyCount and tvBuyName, the three of this layout sort as tvBuyInDealLabel, tvBuyInLabel, tvBuyLabel. */
  @NonNull
  public final TextView tvBuyInDealLabel;

  /** The view with id 0x7f0910f7 (textView2), under the name the caller reads (see tvBuyInDealLabel). */
  @NonNull
  public final TextView tvBuyInLabel;

  /** The view with id 0x7f0910f8 (textView3), under the name the caller reads (see tvBuyInDealLabel). */
  @NonNull
  public final TextView tvBuyLabel;

  /** The same view as rootProgress (the root ProgressContent), under the name the caller reads. */
  @NonNull
  public final ProgressContent contentProgress;

  /** The view with id 0x7f0910fd (textView4), under the name the caller reads: the id sorts between tvBuyName and tvCHUANGIndex, where tvBuyYesterday falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvBuyYesterday;

  /** The same view as textView5 (id tvName), under the name the caller reads. */
  @NonNull
  public final TextView tvName;

  /** The view with id 0x7f0912c2 (textView6), under the name the caller reads: the id sorts between tvRankHint and tvReason, where tvRankingStockCount falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvRankingStockCount;

  /** The view with id 0x7f091314 (textView7), under the name the caller reads: the id sorts between tvSellName and tvSend, where tvSellOutLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvSellOutLabel;

  /** The view with id 0x7f091388 (textView8), under the name the caller reads: the id sorts between tvTotalAmount and tvTotalSales, where tvTotalDealLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvTotalDealLabel;

  /** The view with id 0x7f091398 (textView9), under the name the caller reads: the id sorts between tvUp and tvUpDownRate, where tvUpDownLabel falls, and no other id of this layout does. */
  @NonNull
  public final TextView tvUpDownLabel;

  /**
   * linearLayout is accepted but never stored. Its lookup in bind only makes its presence a
   * requirement for binding to succeed.
   */
  public FragmentIndustryConceptRankingBinding(@NonNull ProgressContent rootView,
      @NonNull OptiHorizontalScrollView horizontalScroll, @NonNull ProgressContent rootProgress,
      @NonNull FixedRecycleView2 recyclerView, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.horizontalScroll = horizontalScroll;
    this.rootProgress = rootProgress;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.horizontalScrollView = horizontalScroll;
    this.tvBuyYesterday = textView4;
    this.tvName = textView5;
    this.tvRankingStockCount = textView6;
    this.tvSellOutLabel = textView7;
    this.tvTotalDealLabel = textView8;
    this.tvUpDownLabel = textView9;
    this.tvBuyInDealLabel = textView1;
    this.tvBuyInLabel = textView2;
    this.tvBuyLabel = textView3;
    this.contentProgress = rootProgress;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndustryConceptRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndustryConceptRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. The root is then added
    // by hand. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_industry_concept_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. The first child not found ends the labeled
   * block and is the one named in the exception.
   */
  @NonNull
  public static FragmentIndustryConceptRankingBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the resource ID of the missing view, which the code after the
    // block turns into its name.
    missingId: {
      id = R.id.horizontalScrollView;
      OptiHorizontalScrollView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScroll == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the progress container. A root of any other type
      // fails here with ClassCastException.
      ProgressContent rootProgress = (ProgressContent) rootView;

      id = R.id.recyclerView;
      FixedRecycleView2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.linear_layout_7;
      // Required even though the binding keeps no field for it.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.text_view1_2;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.text_view2_3;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.text_view6_2;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.text_view7_2;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.label_text12;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new FragmentIndustryConceptRankingBinding((ProgressContent) rootView, horizontalScroll,
          rootProgress, recyclerView, linearLayout, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9);
    }
    // getResourceName gives the "package:type/entry" form for the message. The ID cannot be 0
    // here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
