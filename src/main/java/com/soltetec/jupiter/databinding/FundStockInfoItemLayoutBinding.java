/*
 * Binds fund_stock_info_item_layout, an item rooted at a LinearLayoutCompat that holds a percent
 * text and a bold title text. Either inflate overload ends in bind, which looks up the two views
 * in order and throws NullPointerException naming the first missing id, so both fields are
 * non-null on any returned binding.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.support.widget.StockPercentTextView;

public final class FundStockInfoItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final StockPercentTextView percentText;

  /**
   * Backed by the view with id stockName, not by an id named after a title.
   */
  @NonNull
  public final MediumBoldTextView titleText;

  public FundStockInfoItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull StockPercentTextView percentText, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.percentText = percentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FundStockInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundStockInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fund_stock_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundStockInfoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block leaves id set to the missing view, which the code after
    // the block turns into a resource name; if percent_text is absent, stockName is never looked
    // up.
    missingId: {
      id = R.id.percent_text;
      StockPercentTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.stockName;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new FundStockInfoItemLayoutBinding((LinearLayoutCompat) rootView, percentText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
