/*
 * Wraps the item_dt_busi_detail_fund2 layout. Inflate turns the resource into a view tree, then
 * bind checks that eleven child views exist and wraps the LinearLayout root. Callers can use
 * either inflate overload or pass an already inflated view straight to bind, and every route ends
 * in bind, so the same presence checks apply each time. Of the views it looks up, the binding
 * exposes the root and the tv1 TextView as public fields.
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

public final class ItemDtBusiDetailFund2Binding implements ViewBinding {
  /**
   * Root of the inflated layout. Bind casts the view it is given to LinearLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.tv1.
   */
  @NonNull
  public final TextView textView;

  /**
   * Receives every view bind found. Bind checks each one for null before calling, which keeps
   * every argument non-null.
   */
  public ItemDtBusiDetailFund2Binding(@NonNull LinearLayout rootView,
      @NonNull NewHorizontalScrollView item, @NonNull TextView textView,
      @NonNull FontTextView tvCumulativeAdvanceIn, @NonNull FontTextView tvCumulativeAdvanceOut,
      @NonNull FontTextView tvCumulativeNetIn, @NonNull FontTextView tvDailyAdvanceIn,
      @NonNull FontTextView tvDailyAdvanceOut, @NonNull FontTextView tvDailyNetIn,
      @NonNull FontTextView tvLargeNetIn, @NonNull FontTextView tvMiddleNetIn,
      @NonNull FontTextView tvSmallNetIn) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from the
   * XML have no container to be resolved against.
   */
  @NonNull
  public static ItemDtBusiDetailFund2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDtBusiDetailFund2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so the call returns the inflated layout
    // rather than the parent. The parent still supplies layout params, and the explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_dt_busi_detail_fund2, parent, false);
    // A true flag requires a non-null parent to add the view to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order and returns a binding only when all of
   * them are found. The first missing ID ends the search.
   */
  @NonNull
  public static ItemDtBusiDetailFund2Binding bind(@NonNull View rootView) {
    // Always holds the ID being looked up, so after a break the error names exactly the view that
    // was not found.
    int id;
    // Any break here jumps past the return straight to the exception, without a nested if for each
    // view.
    missingId: {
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

      id = R.id.tv_cumulative_advance_in;
      FontTextView tvCumulativeAdvanceIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeAdvanceIn == null) {
        break missingId;
      }

      // The view passed on as tvCumulativeAdvanceOut is looked up under tv2. tv3 to tv9 feed the
      // later constructor arguments in the same order.
      id = R.id.tv2;
      FontTextView tvCumulativeAdvanceOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeAdvanceOut == null) {
        break missingId;
      }

      id = R.id.tv3;
      FontTextView tvCumulativeNetIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeNetIn == null) {
        break missingId;
      }

      id = R.id.tv4;
      FontTextView tvDailyAdvanceIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAdvanceIn == null) {
        break missingId;
      }

      id = R.id.tv5;
      FontTextView tvDailyAdvanceOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAdvanceOut == null) {
        break missingId;
      }

      id = R.id.tv6;
      FontTextView tvDailyNetIn = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyNetIn == null) {
        break missingId;
      }

      id = R.id.tv7;
      FontTextView tvLargeNetIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeNetIn == null) {
        break missingId;
      }

      id = R.id.tv8;
      FontTextView tvMiddleNetIn = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleNetIn == null) {
        break missingId;
      }

      id = R.id.tv9;
      FontTextView tvSmallNetIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallNetIn == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, so a root of another type throws ClassCastException
      // here, after all the child lookups have succeeded.
      return new ItemDtBusiDetailFund2Binding((LinearLayout) rootView, item, textView,
          tvCumulativeAdvanceIn, tvCumulativeAdvanceOut, tvCumulativeNetIn, tvDailyAdvanceIn,
          tvDailyAdvanceOut, tvDailyNetIn, tvLargeNetIn, tvMiddleNetIn, tvSmallNetIn);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so a missing tv5, for example, is reported by that name instead of
    // as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
