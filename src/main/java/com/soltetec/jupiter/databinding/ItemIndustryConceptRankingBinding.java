/*
 * Binds item_industry_concept_ranking and keeps handles to its ConstraintLayout root and the
 * plateName text view. bind looks up twelve child ids, including an OptiHorizontalScrollView and a
 * group of FontAutoTextView views. It throws a NullPointerException naming the first one it cannot
 * find. inflate builds the tree from the layout resource, attaches it to the parent on request,
 * and delegates to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorneza.data.R;
import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

/**
 * <p>Class for ViewBinding.
 */
public final class ItemIndustryConceptRankingBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to id plateName.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Arguments after rootView match bind's lookup order. Reordering one side without the other
   * would pass views into the wrong parameters, and the compiler catches that only where the
   * parameter types differ.
   */
  public ItemIndustryConceptRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull FontTextView rankingText,
      @NonNull TextView titleText, @NonNull OptiHorizontalScrollView scrollView,
      @NonNull FontAutoTextView zdfText, @NonNull FontAutoTextView totalAmountText,
      @NonNull FontAutoTextView turnoverRateText, @NonNull FontAutoTextView amplitudeText,
      @NonNull FontAutoTextView lastClosePriceText, @NonNull FontAutoTextView openPriceText,
      @NonNull FontAutoTextView volumeText, @NonNull FontAutoTextView cjeText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustryConceptRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryConceptRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_industry_concept_ranking, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout. It is cast only at construction, so a
   * wrong root type shows up only after all twelve lookups succeed.
   */
  @NonNull
  public static ItemIndustryConceptRankingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the missing child.
    int id;
    missingId: {
      id = R.id.fl_layout_2;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.ranking_text;
      FontTextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.plateName;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The view must exist under rootView and be an OptiHorizontalScrollView, or the cast at
      // assignment throws ClassCastException.
      id = R.id.scrollView;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_chadie;
      FontAutoTextView zdfText = ViewBindings.findChildViewById(rootView, id);
      if (zdfText == null) {
        break missingId;
      }

      id = R.id.tv_chegu;
      FontAutoTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      FontAutoTextView turnoverRateText = ViewBindings.findChildViewById(rootView, id);
      if (turnoverRateText == null) {
        break missingId;
      }

      id = R.id.amplitude_text;
      FontAutoTextView amplitudeText = ViewBindings.findChildViewById(rootView, id);
      if (amplitudeText == null) {
        break missingId;
      }

      id = R.id.tv_turnover_five;
      FontAutoTextView lastClosePriceText = ViewBindings.findChildViewById(rootView, id);
      if (lastClosePriceText == null) {
        break missingId;
      }

      id = R.id.open_price_text;
      FontAutoTextView openPriceText = ViewBindings.findChildViewById(rootView, id);
      if (openPriceText == null) {
        break missingId;
      }

      id = R.id.tv_volume_3;
      FontAutoTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.tv_zhang_die;
      FontAutoTextView cjeText = ViewBindings.findChildViewById(rootView, id);
      if (cjeText == null) {
        break missingId;
      }

      return new ItemIndustryConceptRankingBinding((ConstraintLayout) rootView, layoutTitle,
          rankingText, titleText, scrollView, zdfText, totalAmountText, turnoverRateText,
          amplitudeText, lastClosePriceText, openPriceText, volumeText, cjeText);
    }
    // Converts the id into its resource name for the message, for example a name ending in
    // id/plateName when titleText was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
