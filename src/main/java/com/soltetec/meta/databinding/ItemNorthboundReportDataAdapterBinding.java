/*
 * Inflates or wraps the item_northbound_report_data_adapter layout and exposes its LinearLayout
 * root plus four column text views, the first an AppCompatTextView and the other three
 * FontTextViews. bind requires five children, a DashedView and then the four columns, and throws
 * on the first one absent in that order.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.DashedView;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * A view binding for the layout R.layout.item_northbound_report_data_adapter.
 */
public final class ItemNorthboundReportDataAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView column1;

  @NonNull
  public final FontTextView column2;

  @NonNull
  public final FontTextView column3;

  @NonNull
  public final FontTextView column4;

  public ItemNorthboundReportDataAdapterBinding(@NonNull LinearLayout root,
      @NonNull DashedView dashView, @NonNull AppCompatTextView column1,
      @NonNull FontTextView column2, @NonNull FontTextView column3, @NonNull FontTextView column4) {
    this.root = root;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNorthboundReportDataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and the view is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorthboundReportDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so passing true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_northbound_report_data_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorthboundReportDataAdapterBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so whichever findChildViewById returns null leaves its ID
    // here for the error message.
    int id;
    missingId: {
      id = R.id.dashView;
      // findChildViewById searches only rootView's children, so an ID set on the root itself would
      // count as missing.
      DashedView dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.textColumn1;
      AppCompatTextView column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.id.textColumn2;
      FontTextView column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.id.textColumn3;
      FontTextView column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.id.textColumn4;
      FontTextView column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemNorthboundReportDataAdapterBinding((LinearLayout) rootView, dashView, column1,
          column2, column3, column4);
    }
    // getResourceName gives the full package:type/name form of the ID, and that name goes into a
    // NullPointerException, so no binding is ever returned with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
