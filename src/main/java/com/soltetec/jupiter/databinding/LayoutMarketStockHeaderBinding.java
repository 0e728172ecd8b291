/*
 * Binds the views of layout_market_stock_header. inflate builds the view tree and passes its root
 * to bind. bind looks up nine children by id in a fixed order and hands them to the constructor,
 * or throws an exception that names the first id it could not find. The constructor keeps the
 * root, the scroll view and the tv_data3 text, stores the scroll view and that text under two
 * field names each, and finds tv_name from the root on its own.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class LayoutMarketStockHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptiHorizontalScrollView scrollView;

  @NonNull
  public final AppCompatTextView textHs;

  /**
   * The names the stock fund flow screens read: the same scroll view (id horScrollView), and
   * textHs, whose id sorts between tvNet and tvNetInflow, i.e. tvNetInFlow.
   */
  @NonNull
  public final OptiHorizontalScrollView horScrollView;

  @NonNull
  public final AppCompatTextView tvNetInFlow;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * horScrollView and scrollView end up holding one object, as do tvNetInFlow and textHs, so
   * setting text or scrolling through either name changes the same view.
   */
  public LayoutMarketStockHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull OptiHorizontalScrollView scrollView,
      @NonNull AppCompatTextView textAmount, @NonNull AppCompatTextView textCJAmount,
      @NonNull AppCompatTextView textCurrent, @NonNull AppCompatTextView textHigh,
      @NonNull AppCompatTextView textHs, @NonNull AppCompatTextView textLow,
      @NonNull AppCompatTextView textOpen, @NonNull AppCompatTextView textZf) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textHs = textHs;
    this.horScrollView = scrollView;
    this.tvNetInFlow = textHs;
    // tvName is not among the views bind checks; findViewById here searches the root and every
    // descendant of it for tv_name.
    this.tvName = rootView.findViewById(R.id.tv_name);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without attaching. Attaching is then done by addView, so bind always gets the
    // inflated root and never the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_market_stock_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarketStockHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any missing child can be reported.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Field names do not follow the ids: horScrollView is kept as scrollView, and tv_data3 is
      // kept as textHs. bind requires all nine children even though the constructor keeps only
      // these two.
      id = R.id.horScrollView;
      OptiHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_change_2;
      AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      AppCompatTextView textCJAmount = ViewBindings.findChildViewById(rootView, id);
      if (textCJAmount == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      AppCompatTextView textCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textCurrent == null) {
        break missingId;
      }

      id = R.id.tvLatestPrice;
      AppCompatTextView textHigh = ViewBindings.findChildViewById(rootView, id);
      if (textHigh == null) {
        break missingId;
      }

      id = R.id.tv_data3;
      AppCompatTextView textHs = ViewBindings.findChildViewById(rootView, id);
      if (textHs == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView textLow = ViewBindings.findChildViewById(rootView, id);
      if (textLow == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      AppCompatTextView textOpen = ViewBindings.findChildViewById(rootView, id);
      if (textOpen == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      AppCompatTextView textZf = ViewBindings.findChildViewById(rootView, id);
      if (textZf == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and the rootLayout parameters, since both are the one
      // root cast above.
      return new LayoutMarketStockHeaderBinding(rootLayout, rootLayout, scrollView, textAmount,
          textCJAmount, textCurrent, textHigh, textHs, textLow, textOpen, textZf);
    }
    // This line runs only after a break, and id then holds the first id in the order above that
    // was not found. Example: if only tvStockName is missing, the first eight lookups succeed and
    // the message ends in id/tvStockName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
