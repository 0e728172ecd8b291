/*
 * Wraps the jf_finance_header_select_item layout, whose root must be a ConstraintLayout, in a
 * binding that exposes that root through getRoot. bind requires the tvFinanceSelect child to exist
 * and throws an exception naming it when it does not.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;

public final class JfFinanceHeaderSelectItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public JfFinanceHeaderSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView tvFinanceSelect) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JfFinanceHeaderSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JfFinanceHeaderSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jf_finance_header_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JfFinanceHeaderSelectItemBinding bind(@NonNull View rootView) {
    // The root itself is passed as the layout argument, so a root that is not a ConstraintLayout
    // makes this cast throw ClassCastException before any lookup runs.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id = R.id.tvFinanceSelect;
    AppCompatTextView tvFinanceSelect = (AppCompatTextView) rootView.findViewById(id);
    if (tvFinanceSelect == null) {
      // getResourceName gives the full package:type/entry form of the ID, so the message
      // identifies the exact resource the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new JfFinanceHeaderSelectItemBinding((ConstraintLayout) rootView, rootLayout,
        tvFinanceSelect);
  }
}
