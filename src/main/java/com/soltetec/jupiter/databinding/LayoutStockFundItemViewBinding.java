/*
 * Inflates layout_stock_fund_item_view and checks that all twelve required child views exist, then
 * returns a binding that exposes only the ConstraintLayout root. Both inflate overloads end in
 * bind. bind does the lookups in a fixed order inside a labeled block and stops at the first id it
 * cannot find. Callers either inflate or call bind on a view inflated elsewhere, and bind calls
 * the constructor only after every child has been found.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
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

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widget.OptiHorizontalScrollView;

public final class LayoutStockFundItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Only root is stored. The twelve child arguments, each a view that bind has just found, are not
   * assigned to fields.
   */
  public LayoutStockFundItemViewBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat leftLayout, @NonNull LinearLayoutCompat rightLayout,
      @NonNull OptiHorizontalScrollView stockDataScrollView, @NonNull FontTextView tvChange,
      @NonNull AppCompatTextView tvData0, @NonNull FontTextView tvData1,
      @NonNull FontTextView tvData2, @NonNull FontTextView tvData3, @NonNull FontTextView tvData4,
      @NonNull FontTextView tvData5, @NonNull AppCompatTextView tvStatus,
      @NonNull FontTextView tvTitle) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
   * layout params from a container.
   */
  @NonNull
  public static LayoutStockFundItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockFundItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent, when one is given, to
    // build the root's layout params. Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_stock_fund_item_view, parent, false);
    // attachToParent true requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockFundItemViewBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress. When a check breaks out of the labeled block, id still
    // names the view that was not found, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both rate_layout and
      // tvSymbol are absent, only rate_layout is reported.
      id = R.id.rate_layout;
      LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.llStockName;
      LinearLayoutCompat rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.stock_data_scroll_view;
      OptiHorizontalScrollView stockDataScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stockDataScrollView == null) {
        break missingId;
      }

      id = R.id.tv_change_2;
      FontTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvIndustry;
      AppCompatTextView tvData0 = ViewBindings.findChildViewById(rootView, id);
      if (tvData0 == null) {
        break missingId;
      }

      id = R.id.tv_data1;
      FontTextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvLatestPrice;
      FontTextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      id = R.id.tv_data3;
      FontTextView tvData3 = ViewBindings.findChildViewById(rootView, id);
      if (tvData3 == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      FontTextView tvData4 = ViewBindings.findChildViewById(rootView, id);
      if (tvData4 == null) {
        break missingId;
      }

      id = R.id.sixth_text_view;
      FontTextView tvData5 = ViewBindings.findChildViewById(rootView, id);
      if (tvData5 == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the bound root itself to
      // be a ConstraintLayout; otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new LayoutStockFundItemViewBinding((ConstraintLayout) rootView, leftLayout,
          rightLayout, stockDataScrollView, tvChange, tvData0, tvData1, tvData2, tvData3, tvData4,
          tvData5, tvStatus, tvTitle);
    }
    // getResourceName turns the int id into package:type/name text for the message, so a missing
    // tv_data3 shows up with its package and id/tv_data3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
