/*
 * Binds the stock_and_code layout, a ConstraintLayout root holding a code text and a name text, to
 * typed fields. bind looks up stockCodeText and then the id stockNametText, throwing an exception
 * that names the first one missing. On success it builds the binding, which exposes those views as
 * stockCodeText and stockNameText. The inflate overloads inflate the layout and pass the root on
 * to bind.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class StockAndCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView stockCodeText;

  /**
   * Holds the view found under the id stockNametText, whose spelling differs from this field's
   * name.
   */
  @NonNull
  public final MediumBoldTextView stockNameText;

  public StockAndCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView stockCodeText, @NonNull MediumBoldTextView stockNameText) {
    this.rootView = rootView;
    this.stockCodeText = stockCodeText;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockAndCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAndCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; the root is attached by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.stock_and_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAndCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stockCodeText;
      FontTextView stockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeText == null) {
        break missingId;
      }

      // If this id is renamed in the layout but not here, every bind fails at this step, with the
      // id named in the message.
      id = R.id.stockNametText;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type fails this cast with a
      // ClassCastException.
      return new StockAndCodeBinding((ConstraintLayout) rootView, stockCodeText, stockNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
