/*
 * Inflates and binds one list-row layout whose root is a LinearLayout. Callers either use inflate,
 * which inflates the row and hands it to bind, or call bind directly on a row they already have.
 * bind looks up five child views by id in a fixed order. It throws a NullPointerException naming
 * the first id that cannot be found, so a binding is only built once every lookup has returned a
 * view.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontAutoTextView;

public final class ItemChainSingleStockTopListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.v_business_color; bind only reaches the constructor after this lookup
   * returned a view.
   */
  @NonNull
  public final View vE;

  public ItemChainSingleStockTopListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvKey1, @NonNull FontAutoTextView tvValue1,
      @NonNull AppCompatTextView tvKey2, @NonNull FontAutoTextView tvValue2,
      @NonNull View vE) {
    this.rootView = rootView;
    this.vE = vE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChainSingleStockTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without layout params from any container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChainSingleStockTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself rather than the parent;
    // attaching is done by hand below, which means parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_chain_single_stock_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChainSingleStockTopListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_business_income_company;
      AppCompatTextView tvKey1 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey1 == null) {
        break missingId;
      }

      id = R.id.tv_business_income_num;
      FontAutoTextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      AppCompatTextView tvKey2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKey2 == null) {
        break missingId;
      }

      id = R.id.tv_business_rate;
      FontAutoTextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.v_business_color;
      View vE = ViewBindings.findChildViewById(rootView, id);
      if (vE == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ItemChainSingleStockTopListBinding((LinearLayout) rootView, tvKey1, tvValue1,
          tvKey2, tvValue2, vE);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // tv_business_name is absent, the two earlier lookups succeed and the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
