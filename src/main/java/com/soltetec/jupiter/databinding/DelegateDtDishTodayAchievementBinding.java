/*
 * Wraps the layout R.layout.delegate_dt_dish_today_achievement, whose ConstraintLayout root must
 * contain sixteen required children: text views, two Guidelines, two ShadowLayouts and a
 * DtDishUpDownRateChart. Both inflate overloads pass the freshly inflated root to bind. bind
 * resolves the children in a fixed order and hands them all, with the root, to the constructor.
 * getRoot then returns that root. A layout that lacks any of the sixteen IDs fails inside bind
 * with a NullPointerException, so no binding object is ever built from an incomplete layout.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.ShadowLayout;
import com.soltetec.newstar.base.support.widget.ShapeTextView;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtDishUpDownRateChart;

public final class DelegateDtDishTodayAchievementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DelegateDtDishTodayAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView rankingLogo, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ShapeTextView rightTopTag,
      @NonNull ShapeTextView leftTopTag, @NonNull ShapeTextView layoutStockTag,
      @NonNull FontTextView layoutFundPriceText,
      @NonNull MediumBoldTextView layoutStockDesc, @NonNull ShadowLayout layoutStock,
      @NonNull ShadowLayout layoutFund, @NonNull AppCompatTextView layoutFundTag,
      @NonNull AppCompatTextView layoutFundChangeText,
      @NonNull AppCompatTextView layoutFundStatusText,
      @NonNull AppCompatTextView layoutFundNameText,
      @NonNull AppCompatTextView layoutFundDescText,
      @NonNull DtDishUpDownRateChart rankingChart) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateDtDishTodayAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and its own root
    // layout attributes are not applied. It is also not attached anywhere, so the caller must add
    // getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateDtDishTodayAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflate would otherwise return
    // the parent, and bind must receive the inflated root. The parent still supplies layout
    // params. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.delegate_dt_dish_today_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateDtDishTodayAchievementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labelled block while id still holds the lookup that failed. The code
    // after the block can then name that exact ID. The block ends in a return, so the throw below
    // is reached only through a break.
    missingId: {
      id = R.id.ranking_logo;
      FontTextView rankingLogo = ViewBindings.findChildViewById(rootView, id);
      if (rankingLogo == null) {
        break missingId;
      }

      // Guidelines are required like any other child. A layout without gl1 or gl2 fails here, even
      // though a Guideline draws nothing on screen.
      id = R.id.gl1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.right_top_tag;
      ShapeTextView rightTopTag = ViewBindings.findChildViewById(rootView, id);
      if (rightTopTag == null) {
        break missingId;
      }

      id = R.id.left_top_tag;
      ShapeTextView leftTopTag = ViewBindings.findChildViewById(rootView, id);
      if (leftTopTag == null) {
        break missingId;
      }

      id = R.id.layout_stock_tag;
      ShapeTextView layoutStockTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockTag == null) {
        break missingId;
      }

      id = R.id.layout_fund_price_text;
      FontTextView layoutFundPriceText = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundPriceText == null) {
        break missingId;
      }

      id = R.id.layout_stock_desc;
      MediumBoldTextView layoutStockDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockDesc == null) {
        break missingId;
      }

      id = R.id.layout_stock;
      ShadowLayout layoutStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStock == null) {
        break missingId;
      }

      id = R.id.layout_fund;
      ShadowLayout layoutFund = ViewBindings.findChildViewById(rootView, id);
      if (layoutFund == null) {
        break missingId;
      }

      id = R.id.layout_fund_tag;
      AppCompatTextView layoutFundTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundTag == null) {
        break missingId;
      }

      id = R.id.layout_fund_change_text;
      AppCompatTextView layoutFundChangeText = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundChangeText == null) {
        break missingId;
      }

      id = R.id.layout_fund_status_text;
      AppCompatTextView layoutFundStatusText = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundStatusText == null) {
        break missingId;
      }

      id = R.id.layout_fund_name_text;
      AppCompatTextView layoutFundNameText = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundNameText == null) {
        break missingId;
      }

      id = R.id.layout_fund_desc_text;
      AppCompatTextView layoutFundDescText = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundDescText == null) {
        break missingId;
      }

      id = R.id.ranking_chart;
      DtDishUpDownRateChart rankingChart = ViewBindings.findChildViewById(rootView, id);
      if (rankingChart == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      // Many parameters share a type, such as the five AppCompatTextViews and three
      // ShapeTextViews. Swapping two of them would still compile but pass the wrong views.
      return new DelegateDtDishTodayAchievementBinding((ConstraintLayout) rootView, rankingLogo,
          guideline, guideline2, rightTopTag, leftTopTag, layoutStockTag, layoutFundPriceText,
          layoutStockDesc, layoutStock, layoutFund, layoutFundTag, layoutFundChangeText,
          layoutFundStatusText, layoutFundNameText, layoutFundDescText, rankingChart);
    }
    // getResourceName returns a package:type/entry string. If ranking_chart is missing, the
    // message therefore ends in id/ranking_chart. If the ID itself is unknown to these resources,
    // getResourceName throws Resources.NotFoundException before this NullPointerException is
    // built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
