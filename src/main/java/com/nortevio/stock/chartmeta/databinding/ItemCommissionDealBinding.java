/*
 * Binds the item_commission_deal layout, a LinearLayout with four GeneralNumberTextView views and
 * a divider view. inflate builds the tree and passes its root to bind, which checks five ids in
 * order and throws on the first absent one; the instance keeps the root and the divider.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class ItemCommissionDealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View, so the lookup for v_divider succeeds with any view class at that id.
   */
  @NonNull
  public final View vDivider;

  /**
   * The four sum views are received but not kept; only root and vDivider are assigned.
   */
  public ItemCommissionDealBinding(@NonNull LinearLayout root,
      @NonNull GeneralNumberTextView tvSum1, @NonNull GeneralNumberTextView tvSum2,
      @NonNull GeneralNumberTextView tvSum3, @NonNull GeneralNumberTextView tvSum4,
      @NonNull View vDivider) {
    this.root = root;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommissionDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the inflated LinearLayout rather than parent; addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commission_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionDealBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; its id is then reported as missing.
    int id;
    // Example: with tv_sum1 and tv_sum2 present but tv_sum3 absent, the message names tv_sum3, and
    // tv_sum4 and v_divider are never looked up.
    missingId: {
      id = R.id.tv_sum1;
      GeneralNumberTextView tvSum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum1 == null) {
        break missingId;
      }

      id = R.id.tv_sum2;
      GeneralNumberTextView tvSum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum2 == null) {
        break missingId;
      }

      id = R.id.tv_sum3;
      GeneralNumberTextView tvSum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum3 == null) {
        break missingId;
      }

      id = R.id.tv_sum4;
      GeneralNumberTextView tvSum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSum4 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, and it throws
      // ClassCastException for any other root type.
      return new ItemCommissionDealBinding((LinearLayout) rootView, tvSum1, tvSum2, tvSum3, tvSum4,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
