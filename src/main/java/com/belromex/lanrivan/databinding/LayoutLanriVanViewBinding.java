/*
 * Connects the views of the layout_pan_kou_view layout to typed fields. The inflate overloads
 * create the tree and hand its root to bind, which checks seventeen child IDs in a fixed order and
 * stops at the first one missing. The binding wraps the root ConstraintLayout and exposes the
 * children found, plus one more view that the constructor looks up itself. Callers should use
 * inflate or bind, because the public constructor accepts whatever references it is given and does
 * no checking.
 */
package com.belromex.lanrivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belromex.lanrivan.R;
import com.belromex.text.FontTextView;

public final class LayoutLanriVanViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgLevelPk;

  @NonNull
  public final ImageView imgRong;

  @NonNull
  public final ImageView imgTong;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivDragon;

  @NonNull
  public final AppCompatImageView ivLimitAnalysis;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final FontTextView tvChange;

  @NonNull
  public final FontTextView tvChangePercent;

  @NonNull
  public final FontTextView tvCurrentPrice;

  @NonNull
  public final AppCompatTextView tvFuContractUnitTitle;

  @NonNull
  public final AppCompatTextView tvFuContractUnitValue;

  @NonNull
  public final AppCompatTextView tvFuCurPriceUnit;

  @NonNull
  public final FontTextView tvFuPriceChanged;

  @NonNull
  public final FontTextView tvFuPricePercent;

  /**
   * Typed as a plain View, so any widget carrying this ID satisfies bind.
   */
  @NonNull
  public final View view;

  /**
   * Set in the constructor from R.id.content under rootView rather than in bind, so bind never
   * reports this view as missing.
   */
  @NonNull
  public final View content;

  public LayoutLanriVanViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCountry,
      @NonNull ImageView imgLevelPk, @NonNull ImageView imgRong, @NonNull ImageView imgTong,
      @NonNull ImageView ivDetail, @NonNull ImageView ivDragon,
      @NonNull AppCompatImageView ivLimitAnalysis, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvContent, @NonNull FontTextView tvChange,
      @NonNull FontTextView tvChangePercent, @NonNull FontTextView tvCurrentPrice,
      @NonNull AppCompatTextView tvFuContractUnitTitle,
      @NonNull AppCompatTextView tvFuContractUnitValue,
      @NonNull AppCompatTextView tvFuCurPriceUnit, @NonNull FontTextView tvFuPriceChanged,
      @NonNull FontTextView tvFuPricePercent, @NonNull View view) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.imgLevelPk = imgLevelPk;
    this.imgRong = imgRong;
    this.imgTong = imgTong;
    this.ivDetail = ivDetail;
    this.ivDragon = ivDragon;
    this.ivLimitAnalysis = ivLimitAnalysis;
    this.root = root;
    this.rvContent = rvContent;
    this.tvChange = tvChange;
    this.tvChangePercent = tvChangePercent;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvFuContractUnitTitle = tvFuContractUnitTitle;
    this.tvFuContractUnitValue = tvFuContractUnitValue;
    this.tvFuCurPriceUnit = tvFuCurPriceUnit;
    this.tvFuPriceChanged = tvFuPriceChanged;
    this.tvFuPricePercent = tvFuPricePercent;
    this.view = view;
    // findViewById searches rootView and all its descendants, so this works wherever content sits
    // in the tree.
    this.content = rootView.findViewById(R.id.content);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanriVanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanriVanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of this layout must be a ConstraintLayout for the casts in bind to succeed.
    View root = inflater.inflate(R.layout.layout_pan_kou_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since the nullable parameter is only safe when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanriVanViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the first absent view. For
    // example, if img_rong and tv_change are both missing, the search stops at img_rong and that
    // is the name reported.
    missingId: {
      id = R.id.img_country;
      ImageView imgCountry = (ImageView) rootView.findViewById(id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_level_pk;
      ImageView imgLevelPk = (ImageView) rootView.findViewById(id);
      if (imgLevelPk == null) {
        break missingId;
      }

      id = R.id.img_rong;
      ImageView imgRong = (ImageView) rootView.findViewById(id);
      if (imgRong == null) {
        break missingId;
      }

      id = R.id.img_tong;
      ImageView imgTong = (ImageView) rootView.findViewById(id);
      if (imgTong == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = (ImageView) rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivDragon;
      ImageView ivDragon = (ImageView) rootView.findViewById(id);
      if (ivDragon == null) {
        break missingId;
      }

      id = R.id.ivLimitAnalysis;
      // This cast narrows to AppCompatImageView. A different view type under this ID throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatImageView ivLimitAnalysis = (AppCompatImageView) rootView.findViewById(id);
      if (ivLimitAnalysis == null) {
        break missingId;
      }

      // No lookup is done here: root is the inflated view itself, so it can never be missing and
      // id is left unchanged.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_change;
      FontTextView tvChange = (FontTextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      FontTextView tvChangePercent = (FontTextView) rootView.findViewById(id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      FontTextView tvCurrentPrice = (FontTextView) rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvFuContractUnitTitle;
      AppCompatTextView tvFuContractUnitTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvFuContractUnitTitle == null) {
        break missingId;
      }

      id = R.id.tvFuContractUnitValue;
      AppCompatTextView tvFuContractUnitValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvFuContractUnitValue == null) {
        break missingId;
      }

      id = R.id.tv_fu_cur_price_unit;
      AppCompatTextView tvFuCurPriceUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvFuCurPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvFuPriceChanged;
      FontTextView tvFuPriceChanged = (FontTextView) rootView.findViewById(id);
      if (tvFuPriceChanged == null) {
        break missingId;
      }

      id = R.id.tvFuPricePercent;
      FontTextView tvFuPricePercent = (FontTextView) rootView.findViewById(id);
      if (tvFuPricePercent == null) {
        break missingId;
      }

      // This is the last required check, so this ID is reported only when every earlier view was
      // found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView and root are passed as the same
      // object.
      return new LayoutLanriVanViewBinding((ConstraintLayout) rootView, imgCountry, imgLevelPk,
          imgRong, imgTong, ivDetail, ivDragon, ivLimitAnalysis, root, rvContent, tvChange,
          tvChangePercent, tvCurrentPrice, tvFuContractUnitTitle, tvFuContractUnitValue,
          tvFuCurPriceUnit, tvFuPriceChanged, tvFuPricePercent, view);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns that number
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
