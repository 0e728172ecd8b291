/*
 * Gives typed access to the inflated fragment_financial_year_profit layout: its ConstraintLayout
 * root, a RecyclerView and a FontTextView title. Both inflate overloads inflate the layout,
 * optionally attach it, and then delegate to bind. bind checks the two children in order and
 * either returns a fully populated binding or throws naming the absent id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentFinancialYearProfitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView textTableTitle;

  public FragmentFinancialYearProfitBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView textTableTitle) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.textTableTitle = textTableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFinancialYearProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialYearProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params for that
    // parent without adding it; the conditional addView then attaches it, and a null parent there
    // throws.
    View root = inflater.inflate(R.layout.fragment_financial_year_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialYearProfitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is set before each search, the break leaves the id of the first missing view; a
    // missing recyclerView is reported even if textTableTitle is also absent.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textTableTitle;
      FontTextView textTableTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTableTitle == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast, which fills the root field that
      // getRoot returns.
      return new FragmentFinancialYearProfitBinding((ConstraintLayout) rootView, recyclerView,
          textTableTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
