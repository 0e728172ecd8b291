/*
 * Turns layout_main_money_trend_item_view into typed fields under a RelativeLayout root, with the
 * layout and all ids resolved through the R class of the common data package imported here.
 * inflate builds the tree detached, adds it to the parent if asked, and then calls bind. bind
 * checks each required id below the root in a fixed sequence and either builds the binding or
 * throws a NullPointerException that names the first id it did not find. The constructor receives
 * every view bind looked up, including guidelines, icons and textN labels, and assigns the field
 * views. Two different FontTextView classes are in use, so each field's type has to match the tag
 * in the layout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

/**
 * Most field names differ from their layout ids; the notes below record which id fills each field,
 * as bind reads them.
 */
public final class LayoutMainMoneyTrendItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from id clParent.
   */
  @NonNull
  public final ConstraintLayout firstLayout;

  /**
   * Filled from id toolbar_layout_2.
   */
  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * Filled from id divider_5, looked up as a plain View, so any view class passes the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Filled from id third_layout_3.
   */
  @NonNull
  public final ConstraintLayout thirdLayout;

  /**
   * Filled from id recycler_view_17, which has to be a FixedRecycleView; a plain RecyclerView
   * there would fail the cast in bind.
   */
  @NonNull
  public final FixedRecycleView dataList;

  /**
   * Filled from id lcv_related_party; any RecyclerView subclass fits, since the field has the base
   * type.
   */
  @NonNull
  public final RecyclerView dataRecycler;

  /**
   * Filled from id name_text.
   */
  @NonNull
  public final TextView label1;

  /**
   * value1 and value7 use com.soltetec.newstar.base.support.widget.FontTextView. value2 to value6,
   * value8 and value9 use com.belromex.text.FontTextView. Each field type must match the class in the
   * layout, or bind throws ClassCastException when it assigns the found view.
   */
  @NonNull
  public final FontTextView value1;

  /**
   * value2 to value6, value8 and value9 are filled from ids with the same names.
   */
  @NonNull
  public final com.belromex.text.FontTextView value2;

  @NonNull
  public final com.belromex.text.FontTextView value3;

  @NonNull
  public final com.belromex.text.FontTextView value4;

  @NonNull
  public final com.belromex.text.FontTextView value5;

  @NonNull
  public final com.belromex.text.FontTextView value6;

  /**
   * Filled from id vp_code.
   */
  @NonNull
  public final TextView label2;

  /**
   * Filled from id vp_percent, with the same FontTextView class as value1.
   */
  @NonNull
  public final FontTextView value7;

  @NonNull
  public final com.belromex.text.FontTextView value8;

  @NonNull
  public final com.belromex.text.FontTextView value9;

  /**
   * Filled from id title_bold.
   */
  @NonNull
  public final MediumBoldTextView titleBold;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Filled from id tvTitle, the same MediumBoldTextView class as titleBold.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  /**
   * Filled from id view_line_2.
   */
  @NonNull
  public final View separator;

  /**
   * Filled from id unit_text_2.
   */
  @NonNull
  public final TextView unitText;

  /**
   * Filled from id viewLine.
   */
  @NonNull
  public final View bottomDivider;

  public LayoutMainMoneyTrendItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull Guideline topMainMoneyTrend, @NonNull Guideline labelMainMoneyTrend,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2, @NonNull View divider,
      @NonNull ConstraintLayout thirdLayout, @NonNull FixedRecycleView dataList,
      @NonNull RecyclerView dataRecycler, @NonNull TextView label1, @NonNull FontTextView value1,
      @NonNull AppCompatTextView text1, @NonNull com.belromex.text.FontTextView value2,
      @NonNull AppCompatTextView text2, @NonNull com.belromex.text.FontTextView value3,
      @NonNull com.belromex.text.FontTextView value4, @NonNull AppCompatTextView text3,
      @NonNull com.belromex.text.FontTextView value5, @NonNull AppCompatTextView text4,
      @NonNull AppCompatTextView text5, @NonNull com.belromex.text.FontTextView value6,
      @NonNull TextView label2, @NonNull FontTextView value7,
      @NonNull com.belromex.text.FontTextView value8, @NonNull com.belromex.text.FontTextView value9,
      @NonNull MediumBoldTextView titleBold, @NonNull AppCompatTextView subtitle,
      @NonNull MediumBoldTextView titleText, @NonNull View separator, @NonNull TextView unitText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.divider = divider;
    this.thirdLayout = thirdLayout;
    this.dataList = dataList;
    this.dataRecycler = dataRecycler;
    this.label1 = label1;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.label2 = label2;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
    this.titleBold = titleBold;
    this.subtitle = subtitle;
    this.titleText = titleText;
    this.separator = separator;
    this.unitText = unitText;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static LayoutMainMoneyTrendItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMoneyTrendItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching but with the parent passed, so the root gets LayoutParams that
    // fit the parent's type.
    View root = inflater.inflate(R.layout.layout_main_money_trend_item_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs every listed id below rootView; findChildViewById does not match the root itself, and
   * the lookups run one after another in source order.
   */
  @NonNull
  public static LayoutMainMoneyTrendItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the return with id set to the lookup that failed, and the throw after
    // the block reports it.
    missingId: {
      id = R.id.clParent;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout_2;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // The guidelines are read in the order guideLine, guideOne, guideThree, guideTwo, so
      // guideThree is passed as guideline5 and guideTwo as guideline6.
      id = R.id.guideLine;
      Guideline topMainMoneyTrend = ViewBindings.findChildViewById(rootView, id);
      if (topMainMoneyTrend == null) {
        break missingId;
      }

      id = R.id.guideOne;
      Guideline labelMainMoneyTrend = ViewBindings.findChildViewById(rootView, id);
      if (labelMainMoneyTrend == null) {
        break missingId;
      }

      id = R.id.guideThree;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideTwo;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // iv_more and iv_play must be AppCompatImageView instances; another view class under either
      // id fails at the cast, not at the null check.
      id = R.id.iv_more;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.divider_5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.third_layout_3;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_17;
      FixedRecycleView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.lcv_related_party;
      // findChildViewById returns the first descendant with this id, so a second view with the
      // same id deeper in the tree is never returned.
      RecyclerView dataRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dataRecycler == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.name_text2;
      // name_text2 fills value1, so the label and value pairs are name_text with name_text2 and
      // vp_code with vp_percent, not matched by shared names.
      FontTextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.text1_2;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.value2;
      com.belromex.text.FontTextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.text2_2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.value3;
      com.belromex.text.FontTextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      com.belromex.text.FontTextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.text3_2;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.value5;
      com.belromex.text.FontTextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Filled from id tv_name and passed as text4; lookups go strictly by id, so moving views in
      // the layout changes nothing as long as ids and classes stay the same.
      AppCompatTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      AppCompatTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.value6;
      com.belromex.text.FontTextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.vp_code;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.vp_percent;
      FontTextView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.value8;
      com.belromex.text.FontTextView value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.value9;
      com.belromex.text.FontTextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      id = R.id.title_bold;
      MediumBoldTextView titleBold = ViewBindings.findChildViewById(rootView, id);
      if (titleBold == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.unit_text_2;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child lookup has succeeded, so a missing
      // child is always reported first; a root of another class then throws ClassCastException.
      return new LayoutMainMoneyTrendItemViewBinding((RelativeLayout) rootView, firstLayout,
          secondLayout, topMainMoneyTrend, labelMainMoneyTrend, guideline5, guideline6, icon1,
          icon2, divider, thirdLayout, dataList, dataRecycler, label1, value1, text1, value2, text2,
          value3, value4, text3, value5, text4, text5, value6, label2, value7, value8, value9,
          titleBold, subtitle, titleText, separator, unitText, bottomDivider);
    }
    // Example: with clParent present but toolbar_layout_2 missing, the block exits at the second
    // lookup, and the message names toolbar_layout_2 in the package:id/name form even if later ids
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
