/*
 * Binds the stock comparison view, a ConstraintLayout that shows two sets of figures side by side:
 * a percentage, a price, a turnover value and a turnover label for a first and a second entry.
 * bind looks up all eight children in a fixed order and fails on the first one that is absent. The
 * resulting binding holds each child in a public final field, so callers can set text without
 * further lookups. Every instance comes from bind, either directly or through the inflate
 * overloads.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaCompareStockViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the tv prefix of the IDs they are found by. For each entry, the percentage,
   * price and turnover value are FontTextView, and only the turnover label is a plain TextView.
   */
  @NonNull
  public final FontTextView firstPct;

  @NonNull
  public final FontTextView firstPrice;

  @NonNull
  public final FontTextView firstTurnover;

  @NonNull
  public final TextView firstTurnoverStr;

  @NonNull
  public final FontTextView secondPct;

  @NonNull
  public final FontTextView secondPrice;

  @NonNull
  public final FontTextView secondTurnover;

  @NonNull
  public final TextView secondTurnoverStr;

  public MetaCompareStockViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView firstPct, @NonNull FontTextView firstPrice,
      @NonNull FontTextView firstTurnover, @NonNull TextView firstTurnoverStr,
      @NonNull FontTextView secondPct, @NonNull FontTextView secondPrice,
      @NonNull FontTextView secondTurnover, @NonNull TextView secondTurnoverStr) {
    this.rootView = rootView;
    this.firstPct = firstPct;
    this.firstPrice = firstPrice;
    this.firstTurnover = firstTurnover;
    this.firstTurnoverStr = firstTurnoverStr;
    this.secondPct = secondPct;
    this.secondPrice = secondPrice;
    this.secondTurnover = secondTurnover;
    this.secondTurnoverStr = secondTurnoverStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaCompareStockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaCompareStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done explicitly below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_compare_stock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaCompareStockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was absent.
      // For example, if tvFirstTurnover is missing, the first two lookups pass, the exception
      // names tvFirstTurnover, and the later IDs are never checked.
      id = R.id.tvFirstPct;
      FontTextView firstPct = ViewBindings.findChildViewById(rootView, id);
      if (firstPct == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice;
      FontTextView firstPrice = ViewBindings.findChildViewById(rootView, id);
      if (firstPrice == null) {
        break missingId;
      }

      id = R.id.tvFirstTurnover;
      FontTextView firstTurnover = ViewBindings.findChildViewById(rootView, id);
      if (firstTurnover == null) {
        break missingId;
      }

      id = R.id.tvFirstTurnoverStr;
      TextView firstTurnoverStr = ViewBindings.findChildViewById(rootView, id);
      if (firstTurnoverStr == null) {
        break missingId;
      }

      id = R.id.tvSecondPct;
      FontTextView secondPct = ViewBindings.findChildViewById(rootView, id);
      if (secondPct == null) {
        break missingId;
      }

      id = R.id.tvSecondPrice;
      FontTextView secondPrice = ViewBindings.findChildViewById(rootView, id);
      if (secondPrice == null) {
        break missingId;
      }

      id = R.id.tvSecondTurnover;
      FontTextView secondTurnover = ViewBindings.findChildViewById(rootView, id);
      if (secondTurnover == null) {
        break missingId;
      }

      id = R.id.tvSecondTurnoverStr;
      TextView secondTurnoverStr = ViewBindings.findChildViewById(rootView, id);
      if (secondTurnoverStr == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, and the constructor receives the
      // views in the same order they were checked.
      return new MetaCompareStockViewBinding((ConstraintLayout) rootView, firstPct, firstPrice,
          firstTurnover, firstTurnoverStr, secondPct, secondPrice, secondTurnover,
          secondTurnoverStr);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
