/*
 * Gives typed access to the views of the meta_dt_rank_business_card_layout layout. It has
 * twenty-two required children, including four DtRankingSaleItemView views and three nested
 * ConstraintLayouts. The inflate overloads build the tree and pass its root to bind, which checks
 * the child IDs one after another and throws on the first that is absent, naming it. Once all are
 * found, the root is cast to ConstraintLayout and handed with the children to the constructor, and
 * getRoot later returns that root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.dragon.business.DtRankingSaleItemView;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaDtRankBusinessCardLayoutBinding implements ViewBinding {
  /**
   * The top ConstraintLayout, distinct from the nested layoutStock; bind casts the view it was
   * given to produce this.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView buyInRateValueText;

  @NonNull
  public final TextView buyInText;

  @NonNull
  public final FontTextView buyInValueText;

  /**
   * One of four DtRankingSaleItemView fields. countCurrentView, followRateYearView,
   * operateRateYearView and sumCurrentView share this type and differ only by ID.
   */
  @NonNull
  public final DtRankingSaleItemView countCurrentView;

  @NonNull
  public final DtRankingSaleItemView followRateYearView;

  /**
   * A nested ConstraintLayout inside the root; bind also requires contentLayout and
   * stockNameCodeLayout, of the same type, to be present.
   */
  @NonNull
  public final ConstraintLayout layoutStock;

  @NonNull
  public final AppCompatImageView logoLabel;

  @NonNull
  public final DtRankingSaleItemView operateRateYearView;

  @NonNull
  public final TextView percentText;

  @NonNull
  public final TextView saleOutText;

  @NonNull
  public final FontTextView saleOutValueText;

  @NonNull
  public final FontTextView stockCodeText;

  @NonNull
  public final TextView stockNameLabel;

  @NonNull
  public final MediumBoldTextView stockNameText;

  /**
   * An AppCompatTextView, while stockNameText is a MediumBoldTextView, so the two name fields are
   * not interchangeable in type.
   */
  @NonNull
  public final AppCompatTextView stockNameValueText;

  @NonNull
  public final DtRankingSaleItemView sumCurrentView;

  @NonNull
  public final TextView tagNameText;

  @NonNull
  public final FontTextView timeText;

  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Arguments are positional and several share a type, such as the four DtRankingSaleItemView and
   * three ConstraintLayout parameters. Swapping two of them in bind's call would still compile but
   * would wire the wrong views to the fields.
   */
  public MetaDtRankBusinessCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView buyInRateValueText, @NonNull TextView buyInText,
      @NonNull FontTextView buyInValueText, @NonNull ConstraintLayout contentLayout,
      @NonNull DtRankingSaleItemView countCurrentView, @NonNull DashedView dashView,
      @NonNull DtRankingSaleItemView followRateYearView,
      @NonNull ConstraintLayout layoutStock, @NonNull AppCompatImageView logoLabel,
      @NonNull DtRankingSaleItemView operateRateYearView, @NonNull TextView percentText,
      @NonNull TextView saleOutText, @NonNull FontTextView saleOutValueText,
      @NonNull FontTextView stockCodeText, @NonNull ConstraintLayout stockNameCodeLayout,
      @NonNull TextView stockNameLabel, @NonNull MediumBoldTextView stockNameText,
      @NonNull AppCompatTextView stockNameValueText,
      @NonNull DtRankingSaleItemView sumCurrentView, @NonNull TextView tagNameText,
      @NonNull FontTextView timeText, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.buyInRateValueText = buyInRateValueText;
    this.buyInText = buyInText;
    this.buyInValueText = buyInValueText;
    this.countCurrentView = countCurrentView;
    this.followRateYearView = followRateYearView;
    this.layoutStock = layoutStock;
    this.logoLabel = logoLabel;
    this.operateRateYearView = operateRateYearView;
    this.percentText = percentText;
    this.saleOutText = saleOutText;
    this.saleOutValueText = saleOutValueText;
    this.stockCodeText = stockCodeText;
    this.stockNameLabel = stockNameLabel;
    this.stockNameText = stockNameText;
    this.stockNameValueText = stockNameValueText;
    this.sumCurrentView = sumCurrentView;
    this.tagNameText = tagNameText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that passed through bind, not a nested layout such as
    // layoutStock.
    return rootView;
  }

  @NonNull
  public static MetaDtRankBusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaDtRankBusinessCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so its layout params are applied to root; the
    // explicit addView below attaches only when requested.
    View root = inflater.inflate(R.layout.meta_dt_rank_business_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaDtRankBusinessCardLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the child that was
    // null. For example, a layout missing both dashView and titleText reports dashView, which is
    // checked first.
    missingId: {
      id = R.id.buyInRateValueText;
      FontTextView buyInRateValueText = ViewBindings.findChildViewById(rootView, id);
      if (buyInRateValueText == null) {
        break missingId;
      }

      id = R.id.buyInText;
      TextView buyInText = ViewBindings.findChildViewById(rootView, id);
      if (buyInText == null) {
        break missingId;
      }

      id = R.id.buyInValueText;
      FontTextView buyInValueText = ViewBindings.findChildViewById(rootView, id);
      if (buyInValueText == null) {
        break missingId;
      }

      // contentLayout is a required child like the rest: a layout without it makes bind throw
      // here.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countCurrentView;
      DtRankingSaleItemView countCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (countCurrentView == null) {
        break missingId;
      }

      // dashView is looked up as a DashedView; if it is absent, bind stops before
      // followRateYearView is examined.
      id = R.id.dashView;
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.followRateYearView;
      DtRankingSaleItemView followRateYearView = ViewBindings.findChildViewById(rootView, id);
      if (followRateYearView == null) {
        break missingId;
      }

      id = R.id.layoutStock;
      ConstraintLayout layoutStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutStock == null) {
        break missingId;
      }

      id = R.id.logoLabel;
      AppCompatImageView logoLabel = ViewBindings.findChildViewById(rootView, id);
      if (logoLabel == null) {
        break missingId;
      }

      id = R.id.operateRateYearView;
      DtRankingSaleItemView operateRateYearView = ViewBindings.findChildViewById(rootView, id);
      if (operateRateYearView == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.saleOutText;
      TextView saleOutText = ViewBindings.findChildViewById(rootView, id);
      if (saleOutText == null) {
        break missingId;
      }

      id = R.id.saleOutValueText;
      FontTextView saleOutValueText = ViewBindings.findChildViewById(rootView, id);
      if (saleOutValueText == null) {
        break missingId;
      }

      id = R.id.stockCodeText;
      FontTextView stockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeText == null) {
        break missingId;
      }

      // stockNameCodeLayout and layoutStock are both ConstraintLayout, so only their IDs keep the
      // two lookups apart.
      id = R.id.stockNameCodeLayout;
      ConstraintLayout stockNameCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockNameCodeLayout == null) {
        break missingId;
      }

      id = R.id.stockNameLabel;
      TextView stockNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockNameLabel == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.stockNameValueText;
      AppCompatTextView stockNameValueText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameValueText == null) {
        break missingId;
      }

      // The last of the four DtRankingSaleItemView lookups; countCurrentView, followRateYearView
      // and operateRateYearView come earlier.
      id = R.id.sumCurrentView;
      DtRankingSaleItemView sumCurrentView = ViewBindings.findChildViewById(rootView, id);
      if (sumCurrentView == null) {
        break missingId;
      }

      id = R.id.tagNameText;
      TextView tagNameText = ViewBindings.findChildViewById(rootView, id);
      if (tagNameText == null) {
        break missingId;
      }

      // timeText and titleText are the last two checks, so a missing one is reported only if all
      // earlier children exist.
      id = R.id.timeText;
      FontTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new MetaDtRankBusinessCardLayoutBinding((ConstraintLayout) rootView,
          buyInRateValueText, buyInText, buyInValueText, contentLayout, countCurrentView, dashView,
          followRateYearView, layoutStock, logoLabel, operateRateYearView, percentText, saleOutText,
          saleOutValueText, stockCodeText, stockNameCodeLayout, stockNameLabel, stockNameText,
          stockNameValueText, sumCurrentView, tagNameText, timeText, titleText);
    }
    // getResourceName gives the package:type/entry form, for example "<package>:id/contentLayout"
    // when contentLayout was the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
