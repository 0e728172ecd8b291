/*
 * Holds the views of a layout that pairs a stock-name text with a percent text under a
 * ConstraintLayout root. The inflate overloads create the view tree and call bind. bind looks up
 * percentText, then stockNameText, and either builds the holder with both or throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class MetaPlateNamePercentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * percentText is a FontTextView, while stockNameText is a plain TextView.
   */
  @NonNull
  public final FontTextView percentText;

  @NonNull
  public final TextView stockNameText;

  public MetaPlateNamePercentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView percentText, @NonNull TextView stockNameText) {
    this.rootView = rootView;
    this.percentText = percentText;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlateNamePercentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlateNamePercentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is always told not to attach. The attachToParent flag is honoured by
    // addView below instead.
    View root = inflater.inflate(R.layout.meta_plate_name_percent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlateNamePercentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.percentText;
      // If percentText is missing, the break leaves id as R.id.percentText, and stockNameText is
      // not searched.
      FontTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      TextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      return new MetaPlateNamePercentLayoutBinding((ConstraintLayout) rootView, percentText,
          stockNameText);
    }
    // For example, for a missing stockNameText the message reads "Missing required view with ID: "
    // followed by that id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
