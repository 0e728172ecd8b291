/*
 * Inflates or wraps the R.layout.meta_fragment_funds_face tree, whose root is a ConstraintLayout.
 * Both inflate overloads delegate to bind, which checks nine child IDs in order and throws a
 * NullPointerException naming the first one it cannot find. Six of the found views are exposed as
 * final fields set once in the constructor; the other three are required but not kept.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.chart.MultiStocksHeader;
import com.soltetec.meta.widget.chart.fund.FundsDetailView;
import com.soltetec.meta.widget.chart.fund.FundsDistribute;
import com.soltetec.meta.widget.chart.fund.FundsFiveDayView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaFragmentFundsFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FundsFiveDayView fiveDayView;

  @NonNull
  public final FundsDetailView leftDetailView;

  @NonNull
  public final FundsDistribute leftFunds;

  @NonNull
  public final FundsDetailView rightDetailView;

  @NonNull
  public final FundsDistribute rightFunds;

  @NonNull
  public final MultiStocksHeader stockHeader;

  /**
   * fundsFiveTitle, fundsGuide and fundsText are accepted but have no fields, so a holder exposes
   * only the other six views.
   */
  public MetaFragmentFundsFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FundsFiveDayView fiveDayView, @NonNull MediumBoldTextView fundsFiveTitle,
      @NonNull Barrier fundsGuide, @NonNull MediumBoldTextView fundsText,
      @NonNull FundsDetailView leftDetailView, @NonNull FundsDistribute leftFunds,
      @NonNull FundsDetailView rightDetailView, @NonNull FundsDistribute rightFunds,
      @NonNull MultiStocksHeader stockHeader) {
    this.rootView = rootView;
    this.fiveDayView = fiveDayView;
    this.leftDetailView = leftDetailView;
    this.leftFunds = leftFunds;
    this.rightDetailView = rightDetailView;
    this.rightFunds = rightFunds;
    this.stockHeader = stockHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentFundsFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentFundsFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of the
    // parent, which bind needs; the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.meta_fragment_funds_face, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentFundsFaceBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block so the missing ID can be reported.
    int id;
    // The first missing ID stops the remaining lookups, so only one absent view is ever reported
    // per call.
    missingId: {
      id = R.id.fiveDayView;
      FundsFiveDayView fiveDayView = ViewBindings.findChildViewById(rootView, id);
      if (fiveDayView == null) {
        break missingId;
      }

      id = R.id.fundsFiveTitle;
      MediumBoldTextView fundsFiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundsFiveTitle == null) {
        break missingId;
      }

      // Barrier is a View subclass placed in the layout, so it is found and required like any
      // other child even though it only positions other views.
      id = R.id.fundsGuide;
      Barrier fundsGuide = ViewBindings.findChildViewById(rootView, id);
      if (fundsGuide == null) {
        break missingId;
      }

      id = R.id.fundsText;
      MediumBoldTextView fundsText = ViewBindings.findChildViewById(rootView, id);
      if (fundsText == null) {
        break missingId;
      }

      id = R.id.leftDetailView;
      FundsDetailView leftDetailView = ViewBindings.findChildViewById(rootView, id);
      if (leftDetailView == null) {
        break missingId;
      }

      id = R.id.leftFunds;
      FundsDistribute leftFunds = ViewBindings.findChildViewById(rootView, id);
      if (leftFunds == null) {
        break missingId;
      }

      id = R.id.rightDetailView;
      FundsDetailView rightDetailView = ViewBindings.findChildViewById(rootView, id);
      if (rightDetailView == null) {
        break missingId;
      }

      id = R.id.rightFunds;
      FundsDistribute rightFunds = ViewBindings.findChildViewById(rootView, id);
      if (rightFunds == null) {
        break missingId;
      }

      id = R.id.stockHeader;
      MultiStocksHeader stockHeader = ViewBindings.findChildViewById(rootView, id);
      if (stockHeader == null) {
        break missingId;
      }

      // The bound view must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new MetaFragmentFundsFaceBinding((ConstraintLayout) rootView, fiveDayView,
          fundsFiveTitle, fundsGuide, fundsText, leftDetailView, leftFunds, rightDetailView,
          rightFunds, stockHeader);
    }
    // id still holds the failed lookup; if rightFunds were absent, every earlier lookup would have
    // passed and the message would name R.id.rightFunds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
