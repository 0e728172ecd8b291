/*
 * Inflates or wraps the item_stock_grid_signel_line layout and exposes its ConstraintLayout root
 * with a name text and a percent text. bind requires textName and textPercent, checked in that
 * order, and throws naming the first one absent.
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
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * A view binding for the layout R.layout.item_stock_grid_signel_line.
 */
public final class ItemStockGridSignelLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MediumBoldTextView name;

  @NonNull
  public final FontTextView percent;

  public ItemStockGridSignelLineBinding(@NonNull ConstraintLayout root,
      @NonNull MediumBoldTextView name, @NonNull FontTextView percent) {
    this.root = root;
    this.name = name;
    this.percent = percent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStockGridSignelLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockGridSignelLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back, and addView attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_grid_signel_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockGridSignelLineBinding bind(@NonNull View rootView) {
    // id is updated before each search, so the code after the labeled block can name whichever
    // view was not found.
    int id;
    missingId: {
      id = R.id.textName;
      // findChildViewById searches rootView's children only, so textName must sit below the root,
      // not on it.
      MediumBoldTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textPercent;
      FontTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // Both lookups succeeded, and the cast needs the root to be a ConstraintLayout.
      return new ItemStockGridSignelLineBinding((ConstraintLayout) rootView, name, percent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
