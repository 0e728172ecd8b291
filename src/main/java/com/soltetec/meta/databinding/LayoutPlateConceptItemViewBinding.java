/*
 * Inflates a layout resource and binds a row of text, container and divider views under a
 * ConstraintLayout root into a typed holder. Both inflate overloads delegate to bind. bind runs
 * seventeen lookups in a fixed order and stops at the first id it cannot find, throwing an error
 * with that id's resource name. Once every lookup passes, bind hands all the found views to the
 * constructor, which stores the public fields. The constructor also stores conPlate a second time
 * under the field name plate.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutPlateConceptItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStockArea;

  /**
   * Holds the same object as plate, so setting text through either field changes the one widget
   * both name.
   */
  @NonNull
  public final FontTextView conPlate;

  /** The consecutive-board count view (same view as conPlate), under the name PlateConceptView uses. */
  @NonNull
  public final FontTextView plate;

  @NonNull
  public final FontTextView curPrice;

  /**
   * Declared as a plain View, so any view class that carries this id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView percent;

  @NonNull
  public final FontTextView plateChangePercent;

  @NonNull
  public final MediumBoldTextView plateName;

  @NonNull
  public final MediumBoldTextView stockName;

  @NonNull
  public final FontTextView stockSymbol;

  @NonNull
  public final FontTextView todayRiseTime;

  /**
   * Arguments arrive in the same order as the lookups in bind. Several neighbouring parameters
   * share a type, such as the FontTextView and LinearLayoutCompat pairs, so a swapped argument in
   * the call from bind still compiles and silently binds the wrong view.
   */
  public LayoutPlateConceptItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStockArea, @NonNull FontTextView conPlate,
      @NonNull LinearLayoutCompat conPlateContainer, @NonNull AppCompatTextView conPlateTitle,
      @NonNull FontTextView curPrice, @NonNull LinearLayoutCompat curPriceContainer,
      @NonNull AppCompatTextView curPriceTitle, @NonNull View divider, @NonNull FontTextView percent,
      @NonNull LinearLayoutCompat percentContainer, @NonNull AppCompatTextView percentTitle,
      @NonNull FontTextView plateChangePercent, @NonNull MediumBoldTextView plateName,
      @NonNull MediumBoldTextView stockName, @NonNull FontTextView stockSymbol,
      @NonNull FontTextView todayRiseTime, @NonNull AppCompatTextView todayRiseTimeTitle) {
    this.rootView = rootView;
    this.clStockArea = clStockArea;
    this.conPlate = conPlate;
    // Aliases conPlate and adds no lookup of its own.
    this.plate = conPlate;
    this.curPrice = curPrice;
    this.divider = divider;
    this.percent = percent;
    this.plateChangePercent = plateChangePercent;
    this.plateName = plateName;
    this.stockName = stockName;
    this.stockSymbol = stockSymbol;
    this.todayRiseTime = todayRiseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlateConceptItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateConceptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams from the parent while
    // leaving attaching to the addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_plate_concept_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateConceptItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break exits this labeled block with id still holding the lookup that failed. For example,
    // if percentTitle and stockName are both absent, the error names percentTitle, since it is
    // checked earlier.
    missingId: {
      id = R.id.clStockArea;
      ConstraintLayout clStockArea = ViewBindings.findChildViewById(rootView, id);
      if (clStockArea == null) {
        break missingId;
      }

      id = R.id.conPlate;
      // Assigning the generic result to a typed local adds an implicit cast. A view that has this
      // id but a different class fails here with ClassCastException, not with the missing-view
      // error.
      FontTextView conPlate = ViewBindings.findChildViewById(rootView, id);
      if (conPlate == null) {
        break missingId;
      }

      id = R.id.conPlateContainer;
      LinearLayoutCompat conPlateContainer = ViewBindings.findChildViewById(rootView, id);
      if (conPlateContainer == null) {
        break missingId;
      }

      id = R.id.conPlateTitle;
      AppCompatTextView conPlateTitle = ViewBindings.findChildViewById(rootView, id);
      if (conPlateTitle == null) {
        break missingId;
      }

      id = R.id.curPrice;
      FontTextView curPrice = ViewBindings.findChildViewById(rootView, id);
      if (curPrice == null) {
        break missingId;
      }

      id = R.id.curPriceContainer;
      LinearLayoutCompat curPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (curPriceContainer == null) {
        break missingId;
      }

      id = R.id.curPriceTitle;
      AppCompatTextView curPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (curPriceTitle == null) {
        break missingId;
      }

      // Typed as View, so this lookup rejects only an absent id and never a wrong class.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.percent;
      FontTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percentContainer;
      LinearLayoutCompat percentContainer = ViewBindings.findChildViewById(rootView, id);
      if (percentContainer == null) {
        break missingId;
      }

      id = R.id.percentTitle;
      AppCompatTextView percentTitle = ViewBindings.findChildViewById(rootView, id);
      if (percentTitle == null) {
        break missingId;
      }

      id = R.id.plateChangePercent;
      FontTextView plateChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (plateChangePercent == null) {
        break missingId;
      }

      id = R.id.plateName;
      // The view at plateName must be a MediumBoldTextView, or the implicit cast on assignment
      // throws.
      MediumBoldTextView plateName = ViewBindings.findChildViewById(rootView, id);
      if (plateName == null) {
        break missingId;
      }

      id = R.id.stockName;
      MediumBoldTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.stockSymbol;
      FontTextView stockSymbol = ViewBindings.findChildViewById(rootView, id);
      if (stockSymbol == null) {
        break missingId;
      }

      id = R.id.todayRiseTime;
      FontTextView todayRiseTime = ViewBindings.findChildViewById(rootView, id);
      if (todayRiseTime == null) {
        break missingId;
      }

      id = R.id.todayRiseTimeTitle;
      AppCompatTextView todayRiseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayRiseTimeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutPlateConceptItemViewBinding((ConstraintLayout) rootView, clStockArea,
          conPlate, conPlateContainer, conPlateTitle, curPrice, curPriceContainer, curPriceTitle,
          divider, percent, percentContainer, percentTitle, plateChangePercent, plateName, stockName,
          stockSymbol, todayRiseTime, todayRiseTimeTitle);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
