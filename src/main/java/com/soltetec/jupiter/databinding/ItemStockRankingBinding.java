/*
 * Binds the item_stock_ranking layout. inflate builds the tree and passes the root to bind, which
 * requires eleven child views found with findChildViewById, reuses the root as a ConstraintLayout,
 * and throws naming the first absent id. The constructor stores most of those views and separately
 * resolves ten more fields with findViewById on the root, outside bind's checks. icPlus and
 * tvDiagnosis end up referring to the same view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorneza.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class ItemStockRankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and the nine after it, through subtitleText, are resolved in the constructor with
   * findViewById rather than by bind. Their ids are never checked, so bind raises no error when
   * one of them is absent.
   */
  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FontTextView volumeText;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final FontTextView marketCapText;

  @NonNull
  public final FontTextView turnoverText;

  @NonNull
  public final FontTextView peText;

  @NonNull
  public final FontTextView changeText;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the view that bind finds under id sixth_text_view.
   */
  @NonNull
  public final FontTextView circulationMarketValueTv;

  @NonNull
  public final ImageView icPlus;

  @NonNull
  public final LinearLayout productRankingTopLayout;

  /**
   * Always the root view itself, as cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout productRankingItemContentLayout;

  /**
   * Holds the view that bind finds under id tvIndustry.
   */
  @NonNull
  public final FontTextView stockChangeTv;

  /**
   * Holds the TextView found under id stockName, while stockNameTv holds the view found under id
   * stockCode.
   */
  @NonNull
  public final TextView stockCodeTv;

  @NonNull
  public final FontTextView stockNameTv;

  @NonNull
  public final FontTextView stockPriceTv;

  /**
   * Holds the view found under id detail_text.
   */
  @NonNull
  public final FontTextView tvMagnitude;

  /**
   * Holds the view found under id tv_zhang_die.
   */
  @NonNull
  public final FontTextView tvPe;

  @NonNull
  public final FontTextView tvVolume;

  /** The same view as icPlus (id tv_diagnosis), under the name the caller reads. */
  @NonNull
  public final ImageView tvDiagnosis;

  /**
   * scrollView is required by bind but is not stored in any field.
   */
  public ItemStockRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout productRankingTopLayout,
      @NonNull ConstraintLayout productRankingItemContentLayout,
      @NonNull OptiHorizontalScrollView scrollView, @NonNull FontTextView stockNameTv,
      @NonNull TextView stockCodeTv, @NonNull ImageView icPlus,
      @NonNull FontTextView stockChangeTv, @NonNull FontTextView stockPriceTv,
      @NonNull FontTextView tvVolume, @NonNull FontTextView tvMagnitude,
      @NonNull FontTextView circulationMarketValueTv, @NonNull FontTextView tvPe) {
    this.rootView = rootView;
    // findViewById also matches the root itself and returns null when no view has the id. The
    // assignment throws ClassCastException if the view found has another type.
    this.rankLayout = rootView.findViewById(R.id.rank_layout);
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.volumeText = rootView.findViewById(R.id.volume_text);
    this.priceText = rootView.findViewById(R.id.price_text);
    this.marketCapText = rootView.findViewById(R.id.market_cap_text);
    this.turnoverText = rootView.findViewById(R.id.turnover_text);
    this.peText = rootView.findViewById(R.id.pe_text);
    this.changeText = rootView.findViewById(R.id.change_text);
    this.titleText = rootView.findViewById(R.id.title_text);
    this.subtitleText = rootView.findViewById(R.id.subtitle_text);
    this.productRankingTopLayout = productRankingTopLayout;
    this.productRankingItemContentLayout = productRankingItemContentLayout;
    this.stockNameTv = stockNameTv;
    this.stockCodeTv = stockCodeTv;
    this.icPlus = icPlus;
    this.stockChangeTv = stockChangeTv;
    this.stockPriceTv = stockPriceTv;
    this.tvVolume = tvVolume;
    this.tvMagnitude = tvMagnitude;
    this.circulationMarketValueTv = circulationMarketValueTv;
    this.tvPe = tvPe;
    this.tvDiagnosis = icPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so LayoutParams come from it, but never lets the inflater attach, so
    // bind receives the item root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockRankingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before its null check, so a break leaves id naming the failing view.
      id = R.id.fl_layout_2;
      LinearLayout productRankingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (productRankingTopLayout == null) {
        break missingId;
      }

      // The root serves as this view without an id lookup. The cast throws ClassCastException,
      // before any later lookup, if the root has another type.
      ConstraintLayout productRankingItemContentLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stockCode;
      // The view under id stockCode goes to stockNameTv, and the next lookup puts the view under
      // id stockName into stockCodeTv.
      FontTextView stockNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stockNameTv == null) {
        break missingId;
      }

      id = R.id.stockName;
      TextView stockCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeTv == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      ImageView icPlus = ViewBindings.findChildViewById(rootView, id);
      if (icPlus == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      FontTextView stockChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (stockChangeTv == null) {
        break missingId;
      }

      id = R.id.stock_price_tv;
      FontTextView stockPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (stockPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_volume_2;
      FontTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.detail_text;
      FontTextView tvMagnitude = ViewBindings.findChildViewById(rootView, id);
      if (tvMagnitude == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      FontTextView circulationMarketValueTv = ViewBindings.findChildViewById(rootView, id);
      if (circulationMarketValueTv == null) {
        break missingId;
      }

      id = R.id.tv_zhang_die;
      FontTextView tvPe = ViewBindings.findChildViewById(rootView, id);
      if (tvPe == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as productRankingItemContentLayout, so both
      // fields reference the same ConstraintLayout.
      return new ItemStockRankingBinding((ConstraintLayout) rootView, productRankingTopLayout,
          productRankingItemContentLayout, scrollView, stockNameTv, stockCodeTv, icPlus, stockChangeTv, stockPriceTv, tvVolume, tvMagnitude, circulationMarketValueTv, tvPe);
    }
    // Example: if tv_volume_2 is absent, id holds R.id.tv_volume_2 at this point, and the
    // exception names that id even though every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
