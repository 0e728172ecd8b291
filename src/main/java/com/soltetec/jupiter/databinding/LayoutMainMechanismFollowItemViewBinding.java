/*
 * Binds layout_main_mechanism_follow_item_view, resolving ids through com.igexin.hwp.R, except
 * tv_name, which comes from com.soltetec.common.data.R. bind looks up sixteen child ids in a fixed
 * order and jumps to one error path at the first id that is absent. The constructor stores the
 * found views and adds four alias fields that share objects with earlier fields. It also fetches
 * six more views from the root with findViewById, which bind does not require. The inflate
 * overloads create the layout and route its root through bind.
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

import com.igexin.hwp.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutMainMechanismFollowItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Holds the view with id tv_amount_2.
   */
  @NonNull
  public final FontTextView tvAmount;

  /**
   * Holds the view with id tvNewsCount.
   */
  @NonNull
  public final FontTextView tvQuantity;

  /**
   * Holds the view with id tvPercent.
   */
  @NonNull
  public final FontTextView tvPrice;

  /**
   * Holds the view with id tv_value_num.
   */
  @NonNull
  public final AppCompatTextView tvValueNum;

  @NonNull
  public final AppCompatTextView tvValueUnit;

  /**
   * Holds the view with id tvStockName.
   */
  @NonNull
  public final MediumBoldTextView todayTitleText;

  @NonNull
  public final View viewLine;

  /** Same view as todayTitleText. */
  @NonNull
  public final MediumBoldTextView boldTitleText;

  /** Same view as tvQuantity. */
  @NonNull
  public final FontTextView secondFontText;

  /** Same view as infoLayout. */
  @NonNull
  public final LinearLayout llProInfo;

  /** Same view as contentLayout. */
  @NonNull
  public final ConstraintLayout clStock;

  /**
   * Typed as a plain TextView and found by id first_font_text on the root, apart from
   * secondFontText, which shares its object with tvQuantity; it holds null when that id is absent.
   */
  @NonNull
  public final TextView firstFontText;

  @NonNull
  public final TextView thirdFontText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Set by findViewById, like the text fields above, so it holds null when arrow_icon is not under
   * the root.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View vAnalysis;

  /**
   * The alias assignments copy fields set earlier in this constructor, so they must stay after
   * those assignments. Java rejects reading a final field through this before it is assigned.
   */
  public LayoutMainMechanismFollowItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull ImageView iconLogo, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView ivRight, @NonNull LinearLayout infoLayout,
      @NonNull FontTextView tvAmount, @NonNull AppCompatTextView tvAmountUnit,
      @NonNull AppCompatTextView tvName, @NonNull FontTextView tvQuantity,
      @NonNull AppCompatTextView tvQuantityUnit, @NonNull FontTextView tvPrice,
      @NonNull AppCompatTextView tvValueNum, @NonNull AppCompatTextView tvValueUnit,
      @NonNull MediumBoldTextView todayTitleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivRight = ivRight;
    this.infoLayout = infoLayout;
    this.tvAmount = tvAmount;
    this.tvQuantity = tvQuantity;
    this.tvPrice = tvPrice;
    this.tvValueNum = tvValueNum;
    this.tvValueUnit = tvValueUnit;
    this.todayTitleText = todayTitleText;
    this.viewLine = viewLine;
    this.boldTitleText = this.todayTitleText;
    this.secondFontText = this.tvQuantity;
    this.llProInfo = this.infoLayout;
    this.clStock = this.contentLayout;
    // These six lookups use com.igexin.hwp.R ids and run outside bind's checks, so any of these
    // fields may hold null.
    this.firstFontText = rootView.findViewById(R.id.first_font_text);
    this.thirdFontText = rootView.findViewById(R.id.third_font_text);
    this.firstText = rootView.findViewById(R.id.first_text);
    this.secondText = rootView.findViewById(R.id.second_text);
    this.arrowIcon = rootView.findViewById(R.id.arrow_icon);
    this.vAnalysis = rootView.findViewById(R.id.v_analysis);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainMechanismFollowItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the first missing view.
    missingId: {
      id = R.id.content_layout_3;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The view with id second_icon goes into the local iconLogo; any ImageView subclass under
      // that id passes.
      id = R.id.second_icon;
      ImageView iconLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.info_layout_2;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_2;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      AppCompatTextView tvAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      // Only tv_name is resolved from com.soltetec.common.data.R; the other ids use
      // com.igexin.hwp.R.
      id = com.soltetec.common.data.R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The view with id tvNewsCount becomes tvQuantity, which secondFontText also points to.
      id = R.id.tvNewsCount;
      FontTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_unit;
      AppCompatTextView tvQuantityUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityUnit == null) {
        break missingId;
      }

      // Cast to the com.soltetec.newstar FontTextView. A view of another class under this id throws
      // ClassCastException.
      id = R.id.tvPercent;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_value_num;
      AppCompatTextView tvValueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvValueNum == null) {
        break missingId;
      }

      id = R.id.tv_value_unit;
      AppCompatTextView tvValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueUnit == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView todayTitleText = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleText == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded here; the root must be a ConstraintLayout or the cast
      // throws.
      return new LayoutMainMechanismFollowItemViewBinding((ConstraintLayout) rootView,
          contentLayout, divider, iconLogo, iconImage, ivRight, infoLayout, tvAmount, tvAmountUnit,
          tvName, tvQuantity, tvQuantityUnit, tvPrice, tvValueNum, tvValueUnit, todayTitleText,
          viewLine);
    }
    // With every id present except tv_value_unit, thirteen lookups pass and the fourteenth fails.
    // id holds R.id.tv_value_unit, and getResourceName turns it into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMainMechanismFollowItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainMechanismFollowItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the binding wraps the inflated root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_main_mechanism_follow_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
