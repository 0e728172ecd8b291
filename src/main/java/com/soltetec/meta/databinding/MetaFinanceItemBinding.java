/*
 * Binds the finance list item layout, whose root is a ConstraintLayout with a divider image, a
 * finance container and two text views for a stock's market code and name. Both inflate overloads
 * end in bind, which checks the four ids in declaration order and fails on the first one absent.
 * On success every found view is stored in a field, and getRoot returns the root for use as the
 * item view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Callers fill the name and code text and add or change children of financeLayout through these
 * fields after binding.
 */
public final class MetaFinanceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the layout's divider element must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout financeLayout;

  @NonNull
  public final TextView stockMarketCode;

  @NonNull
  public final MediumBoldTextView stockNameText;

  public MetaFinanceItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView divider,
      @NonNull LinearLayout financeLayout, @NonNull TextView stockMarketCode,
      @NonNull MediumBoldTextView stockNameText) {
    this.rootView = rootView;
    this.divider = divider;
    this.financeLayout = financeLayout;
    this.stockMarketCode = stockMarketCode;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFinanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFinanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then optionally added to parent, so bind always receives
    // the layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.meta_finance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFinanceItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run divider, financeLayout, stockMarketCode, stockNameText; for example, a layout
      // missing both stockMarketCode and stockNameText reports stockMarketCode.
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.financeLayout;
      LinearLayout financeLayout = ViewBindings.findChildViewById(rootView, id);
      if (financeLayout == null) {
        break missingId;
      }

      id = R.id.stockMarketCode;
      TextView stockMarketCode = ViewBindings.findChildViewById(rootView, id);
      if (stockMarketCode == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never a missing-id case, but it must be a
      // ConstraintLayout.
      return new MetaFinanceItemBinding((ConstraintLayout) rootView, divider, financeLayout,
          stockMarketCode, stockNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
