/*
 * Inflates or wraps the meta_search_item_layout row and returns a binding over its
 * ConstraintLayout root. bind requires three children: the checkStock CheckBox and two
 * MediumBoldTextViews, marketCodeText and stockNameText, from the newstar widget package. They are
 * looked up in that order, and the first one missing stops the lookup and raises a
 * NullPointerException carrying its resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaSearchItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkStock, @NonNull MediumBoldTextView marketCodeText,
      @NonNull MediumBoldTextView stockNameText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is separate so
    // the method can still return the row root, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.meta_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaSearchItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for diagnosis: a row lacking checkStock and stockNameText reports
      // checkStock, because id still holds it when the block is left.
      id = R.id.checkStock;
      CheckBox checkStock = ViewBindings.findChildViewById(rootView, id);
      if (checkStock == null) {
        break missingId;
      }

      id = R.id.marketCodeText;
      MediumBoldTextView marketCodeText = ViewBindings.findChildViewById(rootView, id);
      if (marketCodeText == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // The unchecked cast to ConstraintLayout fails with ClassCastException for any other root
      // type, even after all three children are found.
      return new MetaSearchItemLayoutBinding((ConstraintLayout) rootView, checkStock,
          marketCodeText, stockNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
