/*
 * Holds the views of the schart_overlay_kline_pop_window layout: the root ConstraintLayout, one
 * AppCompatImageView and five AppCompatTextView fields. The two inflate methods create the tree
 * and hand it to bind, which also accepts a tree inflated elsewhere. Bind requires all seven ids
 * it looks up and throws NullPointerException naming the first absent one, so every public field
 * is non-null on any instance built through bind.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class SchartOverlayKlinePopWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvOverlayCustom;

  @NonNull
  public final AppCompatTextView tvOverlayIndex;

  @NonNull
  public final AppCompatTextView tvOverlayIndustry;

  @NonNull
  public final AppCompatTextView tvOverlayNone;

  @NonNull
  public final AppCompatTextView tvOverlayStockName;

  /**
   * Parameters follow bind's lookup order, and all are declared non-null because bind rejects any
   * missing view before calling this.
   */
  public SchartOverlayKlinePopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatTextView tvOverlayCustom,
      @NonNull AppCompatTextView tvOverlayIndex, @NonNull AppCompatTextView tvOverlayIndustry,
      @NonNull AppCompatTextView tvOverlayNone, @NonNull AppCompatTextView tvOverlayStockName,
      @NonNull AppCompatTextView tvOverlayTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvOverlayCustom = tvOverlayCustom;
    this.tvOverlayIndex = tvOverlayIndex;
    this.tvOverlayIndustry = tvOverlayIndustry;
    this.tvOverlayNone = tvOverlayNone;
    this.tvOverlayStockName = tvOverlayStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchartOverlayKlinePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is left to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchartOverlayKlinePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attachment, if asked for, is done
    // below by hand.
    View root = inflater.inflate(R.layout.schart_overlay_kline_pop_window, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout; the cast runs only after all seven lookups
   * succeed.
   */
  @NonNull
  public static SchartOverlayKlinePopWindowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // id is set before each lookup, so breaking out leaves it on the first missing view; for
    // example, with tv_overlay_index absent, iv_back and tv_overlay_custom pass, the third check
    // breaks, and the message names tv_overlay_index.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_overlay_custom;
      AppCompatTextView tvOverlayCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayCustom == null) {
        break missingId;
      }

      id = R.id.tv_overlay_index;
      AppCompatTextView tvOverlayIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayIndex == null) {
        break missingId;
      }

      id = R.id.tv_overlay_industry;
      AppCompatTextView tvOverlayIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayIndustry == null) {
        break missingId;
      }

      id = R.id.tv_overlay_none;
      AppCompatTextView tvOverlayNone = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayNone == null) {
        break missingId;
      }

      id = R.id.tv_overlay_stock_name;
      AppCompatTextView tvOverlayStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayStockName == null) {
        break missingId;
      }

      id = R.id.tv_overlay_title;
      AppCompatTextView tvOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayTitle == null) {
        break missingId;
      }

      return new SchartOverlayKlinePopWindowBinding((ConstraintLayout) rootView, ivBack,
          tvOverlayCustom, tvOverlayIndex, tvOverlayIndustry, tvOverlayNone, tvOverlayStockName,
          tvOverlayTitle);
    }
    // Converts the id left by the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
