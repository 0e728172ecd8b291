/*
 * Binds the item_optional_stock_list row layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it passes every view to the
 * constructor. The constructor keeps the root, the text and animation views and the divider, and
 * stores four of them a second time under other field names, so each such pair of fields refers to
 * one view object. The layout and every id here are read from com.soltetec.common.data.R.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.jupiter.widget.NewLottieAnimationView;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.support.widget.StockCodeView;
import com.soltetec.widget.OptiHorizontalScrollView;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the views
 * that bind found when it ran.
 */
public final class ItemOptionalStockListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textLabel;

  @NonNull
  public final NewLottieAnimationView lottieAnimation;

  @NonNull
  public final StockCodeView stockCode;

  @NonNull
  public final FontTextView changeText;

  @NonNull
  public final FontTextView priceText;

  @NonNull
  public final FontTextView volumeText;

  @NonNull
  public final FontTextView turnoverText;

  @NonNull
  public final FontTextView ratioText;

  @NonNull
  public final MediumBoldTextView nameBoldText;

  @NonNull
  public final View divider;

  /*
   * The same views under the names the watchlist adapter reads: abnormalText (id abnormalText),
   * stockCodeView (stock_code) and lavSignal (the row's lottie_animation).
   */
  @NonNull
  public final AppCompatTextView abnormalText;

  @NonNull
  public final StockCodeView stockCodeView;

  @NonNull
  public final NewLottieAnimationView lavSignal;

  /**
   * The same view as {@link #divider} (id 0x7f0918de), under the name the adapter reads: the id
   * sorts between viewVth and view_animal, where viewWave falls.
   */
  @NonNull
  public final View viewWave;

  /**
   * Fields are filled from textLabel, lottieAnimation, stockCode, the five FontTextViews,
   * nameBoldText and divider. The container arguments are parameters only, yet bind still requires
   * each container id to be present before it reaches this call.
   */
  public ItemOptionalStockListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLabel, @NonNull LinearLayoutCompat layoutItemLabel,
      @NonNull ConstraintLayout layoutStockTitle, @NonNull OptiHorizontalScrollView scrollView,
      @NonNull NewLottieAnimationView lottieAnimation,
      @NonNull ConstraintLayout layoutStockDetail, @NonNull LinearLayout llContainer,
      @NonNull StockCodeView stockCode, @NonNull FontTextView changeText,
      @NonNull FontTextView priceText, @NonNull FontTextView volumeText,
      @NonNull FontTextView turnoverText, @NonNull FontTextView ratioText,
      @NonNull MediumBoldTextView nameBoldText, @NonNull View divider) {
    this.rootView = rootView;
    this.textLabel = textLabel;
    this.lottieAnimation = lottieAnimation;
    this.stockCode = stockCode;
    this.changeText = changeText;
    this.priceText = priceText;
    this.volumeText = volumeText;
    this.turnoverText = turnoverText;
    this.ratioText = ratioText;
    this.nameBoldText = nameBoldText;
    this.divider = divider;
    // These four assignments copy references, not views, so setting text or visibility through
    // abnormalText also changes what textLabel shows, and likewise for stockCodeView, lavSignal
    // and viewWave.
    this.abnormalText = textLabel;
    this.stockCodeView = stockCode;
    this.lavSignal = lottieAnimation;
    this.viewWave = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_optional_stock_list, parent, false);
    // A caller passing true must also pass a parent, since a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalStockListBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing child view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id: if both abnormalText and
      // divider_9 were missing, the exception would name abnormalText only.
      id = R.id.abnormalText;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayoutCompat layoutItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemLabel == null) {
        break missingId;
      }

      // The title layout is the root itself, taken by cast because findChildViewById searches only
      // below rootView. If the layout's root element is not a ConstraintLayout, this throws
      // ClassCastException instead of a missing-id error.
      ConstraintLayout layoutStockTitle = (ConstraintLayout) rootView;

      id = R.id.horizontalScrollView;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      NewLottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.layout_stock_detail;
      ConstraintLayout layoutStockDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutStockDetail == null) {
        break missingId;
      }

      // This id comes from the com.soltetec.common.data resources rather than this module's own, so
      // the layout must use that shared id.
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.stock_code;
      StockCodeView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      // Field names and ids differ from here on: changeText is found at textStockChangePercent,
      // priceText at price_text_2 and nameBoldText at tvStockName, so edit the layout by id, not
      // by field name.
      id = R.id.textStockChangePercent;
      FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.price_text_2;
      FontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.volume_text_2;
      FontTextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.turnover_text;
      FontTextView turnoverText = ViewBindings.findChildViewById(rootView, id);
      if (turnoverText == null) {
        break missingId;
      }

      id = R.id.ratio_text;
      FontTextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView nameBoldText = ViewBindings.findChildViewById(rootView, id);
      if (nameBoldText == null) {
        break missingId;
      }

      id = R.id.divider_9;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all fourteen ids resolved; the root is cast once more for the rootView
      // argument.
      return new ItemOptionalStockListBinding((ConstraintLayout) rootView, textLabel,
          layoutItemLabel, layoutStockTitle, scrollView, lottieAnimation, layoutStockDetail,
          llContainer, stockCode, changeText, priceText, volumeText, turnoverText, ratioText,
          nameBoldText, divider);
    }
    // id still holds the last value assigned before the break, which is the missing one;
    // getResourceName turns it into a package:type/entry name, and throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
