/*
 * Binds the meta_item_home_input_search layout, a ConstraintLayout with a stock name text view and
 * a symbol view of type FontTextView. inflate produces the tree and bind validates it. bind
 * requires both children to be present before constructing the binding, and callers reach the
 * stock name through the tvStockName field.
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

public final class MetaItemHomeInputSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStockName;

  public MetaItemHomeInputSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStockName,
      @NonNull com.soltetec.newstar.base.support.widget.FontTextView tvSymbol) {
    this.rootView = rootView;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemHomeInputSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemHomeInputSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true. The manual addView below does the
    // attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.meta_item_home_input_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemHomeInputSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvStockName is checked first, then tvSymbol. The first one missing decides the id named in
      // the exception.
      id = R.id.tvStockName;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      // tvSymbol's type is the FontTextView from the newstar base widget package. A view under
      // this id must be of that type for the assignment to succeed.
      com.soltetec.newstar.base.support.widget.FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching the field type returned by getRoot.
      return new MetaItemHomeInputSearchBinding((ConstraintLayout) rootView, tvStockName, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
