/*
 * Binds the stock item layout, a ConstraintLayout holding a stock-name text and a change-percent
 * text, both FontTextView. inflate creates the view tree and defers to bind, which must find each
 * child before it constructs the holder. The holder's only public field is the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaLannoTroItemStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaLannoTroItemStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView textStockChangePercent, @NonNull FontTextView textStockName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLannoTroItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater applies no parent-derived layout parameters to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLannoTroItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_optional_news_item_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLannoTroItemStockBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this labeled block
    // therefore leaves id holding the id of the child that was not found.
    missingId: {
      id = R.id.textStockChangePercent;
      FontTextView textStockChangePercent = ViewBindings.findChildViewById(rootView, id);
      // The change-percent text is checked first, so if both children are missing, only its id is
      // reported.
      if (textStockChangePercent == null) {
        break missingId;
      }

      id = R.id.textStockName;
      FontTextView textStockName = ViewBindings.findChildViewById(rootView, id);
      if (textStockName == null) {
        break missingId;
      }

      return new MetaLannoTroItemStockBinding((ConstraintLayout) rootView,
          textStockChangePercent, textStockName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
