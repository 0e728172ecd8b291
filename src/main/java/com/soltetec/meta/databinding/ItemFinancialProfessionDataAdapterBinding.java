/*
 * Binds the item_financial_profession_data_adapter layout, a LinearLayout row of three text
 * columns, to typed fields. inflate builds the row and passes it to bind. bind requires
 * textColumn1, textColumn2 and textColumn3 in that order and throws a NullPointerException naming
 * the first one missing.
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
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemFinancialProfessionDataAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the first column is an AppCompatTextView, while columns two and three use FontTextView.
   */
  @NonNull
  public final AppCompatTextView textColumn1;

  @NonNull
  public final FontTextView textColumn2;

  @NonNull
  public final FontTextView textColumn3;

  public ItemFinancialProfessionDataAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textColumn1, @NonNull FontTextView textColumn2,
      @NonNull FontTextView textColumn3) {
    this.rootView = rootView;
    this.textColumn1 = textColumn1;
    this.textColumn2 = textColumn2;
    this.textColumn3 = textColumn3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialProfessionDataAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialProfessionDataAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the row root rather than the parent. Attaching
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_financial_profession_data_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialProfessionDataAdapterBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error on the first absent child.
    int id;
    missingId: {
      // Lookups run in order, so a row missing both textColumn1 and textColumn3 reports
      // textColumn1.
      id = R.id.textColumn1;
      AppCompatTextView textColumn1 = ViewBindings.findChildViewById(rootView, id);
      if (textColumn1 == null) {
        break missingId;
      }

      id = R.id.textColumn2;
      // findChildViewById infers its return type from this assignment, so a textColumn2 view of
      // another class fails here with ClassCastException rather than the missing-view error.
      FontTextView textColumn2 = ViewBindings.findChildViewById(rootView, id);
      if (textColumn2 == null) {
        break missingId;
      }

      id = R.id.textColumn3;
      FontTextView textColumn3 = ViewBindings.findChildViewById(rootView, id);
      if (textColumn3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three columns are found.
      return new ItemFinancialProfessionDataAdapterBinding((LinearLayout) rootView, textColumn1,
          textColumn2, textColumn3);
    }
    // id still holds the ID whose lookup failed, which becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
