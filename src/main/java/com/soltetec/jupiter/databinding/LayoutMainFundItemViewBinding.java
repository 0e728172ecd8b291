/*
 * Binds the views of layout_main_fund_item_view, resolving ids through com.igexin.hwp.R, except
 * tv_name, which comes from com.soltetec.common.data.R. bind looks up fourteen child ids in a
 * fixed order and throws on the first one absent. The constructor stores the found views in fields
 * and adds four alias fields that share objects with earlier ones. It also fetches five more views
 * from the root with findViewById, which bind does not require. The inflate overloads create the
 * layout and route its root through bind.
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

public final class LayoutMainFundItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ImageView logoImage;

  /**
   * Holds the view whose id is tvPercent, not the one whose id is tvPrice; see bind.
   */
  @NonNull
  public final FontTextView tvPrice;

  /**
   * Holds the view whose id is tvPrice.
   */
  @NonNull
  public final FontTextView tvRatio;

  /**
   * Holds the view with id tv_value_8.
   */
  @NonNull
  public final FontTextView tvValue;

  /**
   * Holds the view with id label_text9_2.
   */
  @NonNull
  public final TextView tvValueTitle;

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

  /** Same view as tvPrice. */
  @NonNull
  public final FontTextView firstFontText;

  /** Same view as tvRatio. */
  @NonNull
  public final FontTextView secondFontText;

  /** Same view as contentLayout. */
  @NonNull
  public final ConstraintLayout clStock;

  /**
   * This field and the four after it come from findViewById at construction, outside bind's
   * checks. Each holds null when its id is absent under the root.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView ivRankValue;

  @NonNull
  public final TextView tvRankValue;

  @NonNull
  public final TextView tvSame;

  @NonNull
  public final View vAnalysis;

  /**
   * The alias fields copy fields assigned just above them, so those assignments must stay after
   * the originals. Java's definite-assignment rule rejects reading a final field through this
   * before it is set.
   */
  public LayoutMainFundItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View divider,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView ivRight,
      @NonNull ImageView logoImage, @NonNull LinearLayout infoLayout,
      @NonNull AppCompatTextView tvName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvRatio, @NonNull AppCompatTextView tvStatus,
      @NonNull FontTextView tvValue, @NonNull TextView tvValueTitle,
      @NonNull MediumBoldTextView todayTitleText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivRight = ivRight;
    this.logoImage = logoImage;
    this.tvPrice = tvPrice;
    this.tvRatio = tvRatio;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
    this.todayTitleText = todayTitleText;
    this.viewLine = viewLine;
    this.boldTitleText = this.todayTitleText;
    this.firstFontText = this.tvPrice;
    this.secondFontText = this.tvRatio;
    this.clStock = this.contentLayout;
    this.arrowIcon = rootView.findViewById(R.id.arrow_icon);
    this.ivRankValue = rootView.findViewById(R.id.iv_rank_value);
    this.tvRankValue = rootView.findViewById(R.id.tv_rank_value);
    this.tvSame = rootView.findViewById(R.id.tv_same);
    this.vAnalysis = rootView.findViewById(R.id.v_analysis);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFundItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the missing
    // view for the error below.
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

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.info_layout_3;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      // Only this id is resolved from com.soltetec.common.data.R; every other id here comes from
      // com.igexin.hwp.R.
      id = com.soltetec.common.data.R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The view with id tvPercent goes into the variable tvPrice, and below, the view with id
      // tvPrice goes into tvRatio. Editing either id in the layout changes which field receives
      // which view.
      id = R.id.tvPercent;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = R.id.tv_status_2;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_value_8;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.label_text9_2;
      TextView tvValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTitle == null) {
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

      // All fourteen lookups have succeeded by this point; the root must be a ConstraintLayout or
      // the cast throws.
      return new LayoutMainFundItemViewBinding((ConstraintLayout) rootView, contentLayout, divider,
          iconImage, ivRight, logoImage, infoLayout, tvName, tvPrice, tvRatio, tvStatus, tvValue,
          tvValueTitle, todayTitleText, viewLine);
    }
    // If only divider is absent, the first lookup passes, the second fails, and id is left as
    // R.id.divider, which getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMainFundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards, so the binding always wraps the layout's
    // own root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_main_fund_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
