/*
 * Binds the item_dt_busi_detail_sucrate2 layout: a LinearLayout root with an hsv
 * NewHorizontalScrollView and the views tv1 to tv7, eight lookups in all. Bind is the only place
 * these are checked. It is reached from both inflate overloads or called directly on an existing
 * view, and it fails on the first absent ID. The binding keeps the root and the tv1 TextView as
 * fields.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class ItemDtBusiDetailSucrate2Binding implements ViewBinding {
  /**
   * Bind casts its argument to LinearLayout and stores it here, so the layout's root must be of
   * that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Receives the scroll view and the seven text views in lookup order. Bind guarantees that none
   * of them is null.
   */
  public ItemDtBusiDetailSucrate2Binding(@NonNull LinearLayout rootView,
      @NonNull NewHorizontalScrollView item, @NonNull TextView textView,
      @NonNull FontTextView tvAverageRecordTimes, @NonNull FontTextView tvContinuedFryRatio,
      @NonNull FontTextView tvContinuedProfitRatio, @NonNull FontTextView tvContinuedProfitTimes,
      @NonNull FontTextView tvProfitTimesRatio, @NonNull FontTextView tvSuccessRatio) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDtBusiDetailSucrate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailSucrate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflated layout, not the parent, is returned. Attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_sucrate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDtBusiDetailSucrate2Binding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the exception after the block can name it.
    int id;
    missingId: {
      // hsv is checked first, so if both it and a text view are absent, the error names hsv.
      id = R.id.hsv;
      NewHorizontalScrollView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // tv2 to tv7 are passed on as tvAverageRecordTimes through tvSuccessRatio, in argument
      // order.
      id = R.id.tv2;
      FontTextView tvAverageRecordTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageRecordTimes == null) {
        break missingId;
      }

      id = R.id.tv3;
      FontTextView tvContinuedFryRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuedFryRatio == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView tvContinuedProfitRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuedProfitRatio == null) {
        break missingId;
      }

      id = R.id.tv5;
      FontTextView tvContinuedProfitTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuedProfitTimes == null) {
        break missingId;
      }

      id = R.id.tv6;
      FontTextView tvProfitTimesRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTimesRatio == null) {
        break missingId;
      }

      id = R.id.tv7;
      FontTextView tvSuccessRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessRatio == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemDtBusiDetailSucrate2Binding((LinearLayout) rootView, item, textView,
          tvAverageRecordTimes, tvContinuedFryRatio, tvContinuedProfitRatio,
          tvContinuedProfitTimes, tvProfitTimesRatio, tvSuccessRatio);
    }
    // getResourceName turns the failed numeric ID into a readable name for the message, for
    // example the entry name of tv4 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
