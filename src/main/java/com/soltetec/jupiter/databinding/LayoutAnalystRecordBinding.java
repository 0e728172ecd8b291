/*
 * Inflates or binds the analyst-record layout and gives callers typed references to its views.
 * inflate builds the tree from R.layout.layout_analyst_record and hands it to bind. bind looks up
 * each required child by id in a fixed order, stops at the first one it cannot find, and throws
 * with that id's resource name. The three included stock rows are each wrapped in their own
 * LayoutProficientStockItemBinding, and four views are published under two field names that point
 * at the same object. The firstText, secondText, thirdText and container fields are looked up in
 * the constructor itself, so a direct constructor call sets them too.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class LayoutAnalystRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClueParInfoTag;

  /**
   * Wraps the included first stock row found under id layout_clue_attention_stock; the row's inner
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutProficientStockItemBinding layoutClueAttentionStock;

  @NonNull
  public final LinearLayout layoutClueAttentionStockContent;

  @NonNull
  public final LayoutProficientStockItemBinding layoutClueRecommendStock;

  @NonNull
  public final LayoutProficientStockItemBinding layoutClueRqaParInfo;

  @NonNull
  public final FontTextView tvClueAttentionStockRate;

  @NonNull
  public final FontTextView tvClueRecommendStockRate;

  @NonNull
  public final FontTextView tvClueRqaParInfoAmount;

  /** The same view as ivClueParInfoTag (id image_analyst_record_tip), under the name the caller reads. */
  @NonNull
  public final AppCompatImageView imageAnalystRecordTip;

  /** The same included row as layoutClueAttentionStock (first of the three stock rows), under the name the caller reads. */
  @NonNull
  public final LayoutProficientStockItemBinding layoutWinning;

  /** The same included row as layoutClueRecommendStock (second stock row), under the name the caller reads. */
  @NonNull
  public final LayoutProficientStockItemBinding layoutTargetRate;

  /** The same included row as layoutClueRqaParInfo (third stock row), under the name the caller reads. */
  @NonNull
  public final LayoutProficientStockItemBinding layoutForecastRate;

  /**
   * Filled by findViewById on the root, which searches the root and all its descendants, including
   * views inside the included rows.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout container;

  /**
   * Parameters follow the order in which bind looks up the views, so a new required view needs a
   * parameter at the matching place in bind's constructor call.
   */
  public LayoutAnalystRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineCenter, @NonNull AppCompatImageView ivClueParInfoTag,
      @NonNull AppCompatImageView ivClueRqaParInfoTag,
      @NonNull LayoutProficientStockItemBinding layoutClueAttentionStock,
      @NonNull LinearLayout layoutClueAttentionStockContent,
      @NonNull LayoutProficientStockItemBinding layoutClueRecommendStock,
      @NonNull LayoutProficientStockItemBinding layoutClueRqaParInfo,
      @NonNull FontTextView tvClueAttentionStockRate,
      @NonNull AppCompatTextView tvClueAttentionStockRateLabel,
      @NonNull FontTextView tvClueRecommendStockRate,
      @NonNull AppCompatTextView tvClueRecommendStockRateLabel,
      @NonNull FontTextView tvClueRqaParInfoAmount,
      @NonNull AppCompatTextView tvClueRqaParInfoAmountLabel) {
    this.rootView = rootView;
    this.ivClueParInfoTag = ivClueParInfoTag;
    this.layoutClueAttentionStock = layoutClueAttentionStock;
    this.layoutClueAttentionStockContent = layoutClueAttentionStockContent;
    this.layoutClueRecommendStock = layoutClueRecommendStock;
    this.layoutClueRqaParInfo = layoutClueRqaParInfo;
    this.tvClueAttentionStockRate = tvClueAttentionStockRate;
    this.tvClueRecommendStockRate = tvClueRecommendStockRate;
    this.tvClueRqaParInfoAmount = tvClueRqaParInfoAmount;
    // The alias fields reuse the argument objects, so text, visibility or listeners set through
    // either name show on the same view.
    this.imageAnalystRecordTip = ivClueParInfoTag;
    this.layoutWinning = layoutClueAttentionStock;
    this.layoutTargetRate = layoutClueRecommendStock;
    this.layoutForecastRate = layoutClueRqaParInfo;
    // These lookups run on every construction, so a binding built by bind walks the tree again for
    // these four ids.
    this.firstText = rootView.findViewById(R.id.first_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.thirdText = rootView.findViewById(R.id.third_text);
    this.container = rootView.findViewById(R.id.container);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutAnalystRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnalystRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false but still passes parent, so the inflater can build layout
    // params from it; attaching by hand below means bind gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_analyst_record, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the root is added with the layout
      // params built during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnalystRecordBinding bind(@NonNull View rootView) {
    // Holds the id under test; a failed lookup breaks out with id still set to it, and the code
    // after the block turns that id into the error message.
    int id;
    missingId: {
      id = R.id.guide_vertical_center;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.image_analyst_record_tip;
      AppCompatImageView ivClueParInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivClueParInfoTag == null) {
        break missingId;
      }

      id = R.id.image_cup;
      AppCompatImageView ivClueRqaParInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (ivClueRqaParInfoTag == null) {
        break missingId;
      }

      id = R.id.layout_clue_attention_stock;
      View layoutClueAttentionStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClueAttentionStock == null) {
        break missingId;
      }
      // The row is bound right after its own null check, so any failure inside
      // LayoutProficientStockItemBinding.bind surfaces before the later ids here are checked.
      LayoutProficientStockItemBinding binding_layoutClueAttentionStock = LayoutProficientStockItemBinding.bind(layoutClueAttentionStock);

      id = R.id.layout_clue_attention_stock_content;
      LinearLayout layoutClueAttentionStockContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutClueAttentionStockContent == null) {
        break missingId;
      }

      id = R.id.layout_clue_recommend_stock;
      View layoutClueRecommendStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutClueRecommendStock == null) {
        break missingId;
      }
      LayoutProficientStockItemBinding binding_layoutClueRecommendStock = LayoutProficientStockItemBinding.bind(layoutClueRecommendStock);

      id = R.id.layout_clue_rqa_par_info;
      View layoutClueRqaParInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutClueRqaParInfo == null) {
        break missingId;
      }
      LayoutProficientStockItemBinding binding_layoutClueRqaParInfo = LayoutProficientStockItemBinding.bind(layoutClueRqaParInfo);

      id = R.id.tv_clue_attention_stock_rate;
      FontTextView tvClueAttentionStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvClueAttentionStockRate == null) {
        break missingId;
      }

      // The label is looked up under tv_header2, the same id the distribution title layout checks
      // for its second label.
      id = R.id.tv_header2;
      AppCompatTextView tvClueAttentionStockRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClueAttentionStockRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_clue_recommend_stock_rate;
      FontTextView tvClueRecommendStockRate = ViewBindings.findChildViewById(rootView, id);
      if (tvClueRecommendStockRate == null) {
        break missingId;
      }

      id = R.id.tv_clue_recommend_stock_rate_label;
      AppCompatTextView tvClueRecommendStockRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClueRecommendStockRateLabel == null) {
        break missingId;
      }

      id = R.id.tv_clue_rqa_par_info_amount;
      FontTextView tvClueRqaParInfoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClueRqaParInfoAmount == null) {
        break missingId;
      }

      id = R.id.tv_clue_rqa_par_info_amount_label;
      AppCompatTextView tvClueRqaParInfoAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvClueRqaParInfoAmountLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutAnalystRecordBinding((ConstraintLayout) rootView, guidelineCenter,
          ivClueParInfoTag, ivClueRqaParInfoTag, binding_layoutClueAttentionStock,
          layoutClueAttentionStockContent, binding_layoutClueRecommendStock,
          binding_layoutClueRqaParInfo, tvClueAttentionStockRate, tvClueAttentionStockRateLabel,
          tvClueRecommendStockRate, tvClueRecommendStockRateLabel, tvClueRqaParInfoAmount,
          tvClueRqaParInfoAmountLabel);
    }
    // This is reached only through a break. For example, if guide_vertical_center and
    // image_analyst_record_tip are found but image_cup is not, id is R.id.image_cup and the
    // message ends with its name in the form package:id/image_cup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
