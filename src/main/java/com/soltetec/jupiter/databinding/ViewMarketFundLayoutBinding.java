/*
 * Binds the view_market_fund_layout layout: a ConstraintLayout root with three RelativeLayout
 * rows, each row's label and value text, a title text and an update-time text. bind looks up all
 * eleven children in a fixed order and throws, naming the first id not found. A returned binding
 * therefore guarantees every one of them exists.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ViewMarketFundLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This row is looked up as rlOne; its label is firstLabel (tvOne) and its value is firstValue
   * (tvOnePrice).
   */
  @NonNull
  public final RelativeLayout firstLayout;

  /**
   * Looked up as rlThree, not rlTwo: the second field holds the layout's third-numbered row.
   * secondLabel and secondValue likewise come from tvThree and tvThreePrice.
   */
  @NonNull
  public final RelativeLayout secondLayout;

  /**
   * Looked up as rlTwo and paired with thirdLabel (tvTwo) and thirdValue (tvTwoPrice).
   */
  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final FontTextView firstValue;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final FontTextView secondValue;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final FontTextView thirdValue;

  /**
   * This is the tvUpdateTime view, an AppCompatTextView rather than a FontTextView.
   */
  @NonNull
  public final AppCompatTextView fourthValue;

  /**
   * Parameter order follows bind's lookup order, with titleText between secondValue and
   * thirdLabel. When adding a view, keep the constructor call in bind in the same order.
   */
  public ViewMarketFundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull RelativeLayout thirdLayout, @NonNull TextView firstLabel,
      @NonNull FontTextView firstValue, @NonNull TextView secondLabel,
      @NonNull FontTextView secondValue, @NonNull MediumBoldTextView titleText,
      @NonNull TextView thirdLabel, @NonNull FontTextView thirdValue,
      @NonNull AppCompatTextView fourthValue) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstLabel = firstLabel;
    this.firstValue = firstValue;
    this.secondLabel = secondLabel;
    this.secondValue = secondValue;
    this.thirdLabel = thirdLabel;
    this.thirdValue = thirdValue;
    this.fourthValue = fourthValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketFundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarketFundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_market_fund_layout, parent, false);
    // A true flag needs a non-null parent. The root was inflated unattached so bind receives it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarketFundLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlOne;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // rlThree is fetched before rlTwo and becomes secondLayout, so swapping these lookups would
      // swap the rows callers see.
      id = R.id.rlThree;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.rlTwo;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.tvOnePrice;
      FontTextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tvThreePrice;
      FontTextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      // tvToday must also exist, or bind throws here as it does for any other view.
      id = R.id.tvToday;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.tvTwoPrice;
      FontTextView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      AppCompatTextView fourthValue = ViewBindings.findChildViewById(rootView, id);
      if (fourthValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ViewMarketFundLayoutBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          thirdLayout, firstLabel, firstValue, secondLabel, secondValue, titleText, thirdLabel,
          thirdValue, fourthValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
