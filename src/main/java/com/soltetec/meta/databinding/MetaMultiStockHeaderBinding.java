/*
 * Binds meta_multi_stock_header, a ConstraintLayout root that holds a MultiStocksHeaderBg under
 * firstLayer and a market-code TextView and MediumBoldTextView name for each of two stocks.
 * inflate creates the tree and passes it to bind. bind requires all five child IDs to resolve
 * before constructing the object. Only the four text views and the root become fields, so callers
 * fill in the two stocks' names and codes through them.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.chart.MultiStocksHeaderBg;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaMultiStockHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstStockMarketCode;

  @NonNull
  public final MediumBoldTextView firstStockName;

  @NonNull
  public final TextView secondStockMarketCode;

  @NonNull
  public final MediumBoldTextView secondStockName;

  public MetaMultiStockHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStocksHeaderBg firstLayer, @NonNull TextView firstStockMarketCode,
      @NonNull MediumBoldTextView firstStockName, @NonNull TextView secondStockMarketCode,
      @NonNull MediumBoldTextView secondStockName) {
    this.rootView = rootView;
    this.firstStockMarketCode = firstStockMarketCode;
    this.firstStockName = firstStockName;
    this.secondStockMarketCode = secondStockMarketCode;
    this.secondStockName = secondStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMultiStockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params built from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMultiStockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching is done explicitly below so bind always receives
    // the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.meta_multi_stock_header, parent, false);
    // attachToParent true demands a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMultiStockHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked so the exception after the labeled block can name it.
    int id;
    missingId: {
      // firstLayer is checked first, so a layout missing it fails here before any text view is
      // examined.
      id = R.id.firstLayer;
      MultiStocksHeaderBg firstLayer = ViewBindings.findChildViewById(rootView, id);
      if (firstLayer == null) {
        break missingId;
      }

      id = R.id.firstStockMarketCode;
      TextView firstStockMarketCode = ViewBindings.findChildViewById(rootView, id);
      if (firstStockMarketCode == null) {
        break missingId;
      }

      id = R.id.firstStockName;
      MediumBoldTextView firstStockName = ViewBindings.findChildViewById(rootView, id);
      if (firstStockName == null) {
        break missingId;
      }

      id = R.id.secondStockMarketCode;
      TextView secondStockMarketCode = ViewBindings.findChildViewById(rootView, id);
      if (secondStockMarketCode == null) {
        break missingId;
      }

      id = R.id.secondStockName;
      MediumBoldTextView secondStockName = ViewBindings.findChildViewById(rootView, id);
      if (secondStockName == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast still needs the root to be a ConstraintLayout,
      // or ClassCastException is thrown.
      return new MetaMultiStockHeaderBinding((ConstraintLayout) rootView, firstLayer,
          firstStockMarketCode, firstStockName, secondStockMarketCode, secondStockName);
    }
    // Converts the failing ID to its resource name for the message, e.g. a missing secondStockName
    // is reported under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
