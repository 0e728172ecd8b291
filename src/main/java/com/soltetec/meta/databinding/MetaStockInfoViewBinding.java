/*
 * Inflates or wraps the meta_stock_info_view layout and returns a binding over its
 * ConstraintLayout root, exposing the tvDay and tvStatus TextViews. bind also requires a
 * MediumBoldTextView for the stock name and two FontTextViews for percent and price, checked one
 * after another, and the first that is missing raises a NullPointerException naming its id. The
 * root itself fills the clRoot slot instead of being looked up, so it is handed to the constructor
 * twice.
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
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaStockInfoViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvStatus;

  public MetaStockInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvDay, @NonNull TextView tvStatus,
      @NonNull MediumBoldTextView tvStockName, @NonNull FontTextView tvStockPercent,
      @NonNull FontTextView tvStockPrice) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaStockInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaStockInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_stock_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaStockInfoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // clRoot is the root itself, not a looked-up child; this cast runs before any id is checked,
      // so a root of another type throws ClassCastException before any missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The lookups run tvDay, tvStatus, tvStockName, tvStockPercent, tvStockPrice; with tvStatus
      // and tvStockPrice both absent, id still holds tvStatus, which the message reports.
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // tvStockName uses the MediumBoldTextView from com.belromex.view.text, a different class from the
      // one other bindings in this package import.
      id = R.id.tvStockName;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvStockPercent;
      // tvStockPercent and tvStockPrice share the FontTextView type, so a plain TextView under
      // either id fails with ClassCastException.
      FontTextView tvStockPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPercent == null) {
        break missingId;
      }

      id = R.id.tvStockPrice;
      FontTextView tvStockPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStockPrice == null) {
        break missingId;
      }

      return new MetaStockInfoViewBinding((ConstraintLayout) rootView, clRoot, tvDay, tvStatus,
          tvStockName, tvStockPercent, tvStockPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
