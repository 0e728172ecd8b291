/*
 * Binds history_list_item_layout, a LinearLayout row, and exposes each of its views under two
 * names: a generic one such as titleText, firstText or firstPercent, and an alias. The constructor
 * assigns both names from the same argument, so each pair refers to one view object, and a change
 * made through either name shows in the other. Layout and id constants come from
 * com.lorneza.data.R. bind checks eleven child views in a fixed order and throws
 * NullPointerException for the first missing id, and the root itself serves as both rootView and
 * itemLayout.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorneza.data.R;
import com.soltetec.base.widget.StockCodeMarketView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.module.special.NewHorizontalScrollView;
import com.soltetec.newstar.support.widget.StockPercentTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class HistoryListItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StockCodeMarketView codeMarketView;

  /**
   * Always the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final StockPercentTextView firstPercent;

  @NonNull
  public final StockPercentTextView secondPercent;

  @NonNull
  public final StockPercentTextView thirdPercent;

  @NonNull
  public final NewHorizontalScrollView scrollView;

  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  @NonNull
  public final FontTextView thirdText;

  @NonNull
  public final MediumBoldTextView titleText;

  /*
   * The names StrategyHistoryListAdapter reads, for the same views: the plate name text (id
   * hyPlateNameText), the code/market view, the one image, the content row passed to the
   * constructor, and the three value texts and three rate texts in the order the adapter binds
   * them (entry price, latest price, entry day; PE-TTM, max change, change).
   */
  @NonNull
  public final MediumBoldTextView hyPlateNameText;

  @NonNull
  public final StockCodeMarketView stockCodeMarketView;

  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FontTextView inPriceText;

  @NonNull
  public final FontTextView lastPxText;

  @NonNull
  public final FontTextView tradeDayText;

  @NonNull
  public final StockPercentTextView ttmPeRateText;

  @NonNull
  public final StockPercentTextView maxChangeRateText;

  @NonNull
  public final StockPercentTextView pxChangeRateText;

  /**
   * Argument order follows bind's lookup order, not the field order. Two LinearLayouts and three
   * each of FontTextView and StockPercentTextView share types, so a swapped argument still
   * compiles and silently binds a different view.
   */
  public HistoryListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull MediumBoldTextView titleText,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText,
      @NonNull LinearLayout contentLayout, @NonNull StockPercentTextView firstPercent,
      @NonNull StockPercentTextView secondPercent, @NonNull NewHorizontalScrollView scrollView,
      @NonNull AppCompatImageView imageView, @NonNull StockCodeMarketView codeMarketView,
      @NonNull FontTextView thirdText, @NonNull StockPercentTextView thirdPercent) {
    this.rootView = rootView;
    this.codeMarketView = codeMarketView;
    this.itemLayout = itemLayout;
    this.imageView = imageView;
    this.firstPercent = firstPercent;
    this.secondPercent = secondPercent;
    this.thirdPercent = thirdPercent;
    this.scrollView = scrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.titleText = titleText;
    // Each alias takes the same argument as its generic field; inPriceText and firstText, for
    // example, both hold the view found by first_text, and pxChangeRateText and thirdPercent both
    // hold third_percent_2.
    this.hyPlateNameText = titleText;
    this.stockCodeMarketView = codeMarketView;
    this.selectedImage = imageView;
    this.contentLayout = contentLayout;
    this.inPriceText = firstText;
    this.lastPxText = secondText;
    this.tradeDayText = thirdText;
    this.ttmPeRateText = firstPercent;
    this.maxChangeRateText = secondPercent;
    this.pxChangeRateText = thirdPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens only
    // through the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.history_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as itemLayout, and this cast runs before any lookup, so a root that is
      // not a LinearLayout throws ClassCastException before any missing-view check.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // Lookups stop at the first null; with first_text and ll_other_container both missing, the
      // error names only first_text.
      id = R.id.hyPlateNameText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_text;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.ll_other_container;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.first_percent;
      StockPercentTextView firstPercent = ViewBindings.findChildViewById(rootView, id);
      if (firstPercent == null) {
        break missingId;
      }

      id = R.id.second_percent;
      StockPercentTextView secondPercent = ViewBindings.findChildViewById(rootView, id);
      if (secondPercent == null) {
        break missingId;
      }

      // This id comes from com.lorneza.data.R. The scroll view in the layout must use that id or bind
      // throws.
      id = R.id.scrollView;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The image kept as both imageView and selectedImage is the view with id active_icon_view.
      id = R.id.active_icon_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.code_market_view;
      StockCodeMarketView codeMarketView = ViewBindings.findChildViewById(rootView, id);
      if (codeMarketView == null) {
        break missingId;
      }

      // The third value and rate texts use the suffixed ids third_text_2 and third_percent_2,
      // while the first two pairs do not.
      id = R.id.third_text_2;
      FontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.third_percent_2;
      StockPercentTextView thirdPercent = ViewBindings.findChildViewById(rootView, id);
      if (thirdPercent == null) {
        break missingId;
      }

      // itemLayout is passed twice, once as the root and once as the item layout field.
      return new HistoryListItemLayoutBinding(itemLayout, itemLayout, titleText, firstText,
          secondText, contentLayout, firstPercent, secondPercent, scrollView, imageView,
          codeMarketView, thirdText, thirdPercent);
    }
    // id holds the failed lookup; for a missing code_market_view, the message ends with its
    // resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
