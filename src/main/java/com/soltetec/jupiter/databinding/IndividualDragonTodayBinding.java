/*
 * Binds the layout that shows today's quote. inflate creates the view tree, and bind checks six
 * required children before calling the constructor. The constructor stores those children, stores
 * the root, and looks up five more views by id itself. The root ConstraintLayout is held twice, as
 * rootLayout and as contentLayout, because bind passes the same cast root for both. A missing
 * required view ends bind with a NullPointerException naming its id.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontAutoTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class IndividualDragonTodayBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FontAutoTextView tvContentPrice;

  @NonNull
  public final FontAutoTextView tvStockPrice;

  @NonNull
  public final MediumBoldTextView tvCurrent;

  @NonNull
  public final MediumBoldTextView tvStockName;

  @NonNull
  public final ConstraintLayout clTodayQuote;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  @NonNull
  public final MediumBoldTextView dateText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FontAutoTextView valueText;

  @NonNull
  public final TextView subLabelText;

  @NonNull
  public final FontAutoTextView subValueText;

  public IndividualDragonTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MediumBoldTextView titleText,
      @NonNull MediumBoldTextView dateText, @NonNull TextView labelText,
      @NonNull FontAutoTextView valueText, @NonNull TextView subLabelText,
      @NonNull FontAutoTextView subValueText) {
    // tvContentPrice, tvStockPrice, tvCurrent, tvStockName and clTodayQuote come from findViewById
    // on the root, so they are not among the ids bind requires.
    this.rootLayout = rootView;
    this.tvContentPrice = rootView.findViewById(R.id.tv_content_price);
    this.tvStockPrice = rootView.findViewById(R.id.tv_stock_price);
    this.tvCurrent = rootView.findViewById(R.id.tv_current);
    this.tvStockName = rootView.findViewById(R.id.tv_stock_name);
    this.clTodayQuote = rootView.findViewById(R.id.cl_today_quote);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subLabelText = subLabelText;
    this.subValueText = subValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IndividualDragonTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualDragonTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params while the view stays
    // detached. It is attached afterwards only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.individual_dragon_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualDragonTodayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any id is checked. The same object becomes contentLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Field names differ from the ids: stockName fills titleText, stockSymbol fills dateText,
      // tvPrice fills valueText and tvSell fills subLabelText. Search by id when editing the
      // layout.
      id = R.id.stockName;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.stockSymbol;
      MediumBoldTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.label_text_2;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontAutoTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView subLabelText = ViewBindings.findChildViewById(rootView, id);
      if (subLabelText == null) {
        break missingId;
      }

      id = R.id.sub_value_text;
      FontAutoTextView subValueText = ViewBindings.findChildViewById(rootView, id);
      if (subValueText == null) {
        break missingId;
      }

      return new IndividualDragonTodayBinding((ConstraintLayout) rootView, contentLayout, titleText,
          dateText, labelText, valueText, subLabelText, subValueText);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into the
    // package:type/entry form that the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
