/*
 * Binds the stock info layout, whose root must be a ConstraintLayout, to fields for its optional
 * widget, its code text and its name text. inflate builds the view tree and passes the root to
 * bind, which finds the three children by id in a fixed order and throws on the first that is
 * missing, naming its resource.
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
import com.soltetec.meta.widget.MyOptionalWidget;
import com.soltetec.widget.text.DinTextView;

public final class MetaViewStockInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyOptionalWidget optionalWidget;

  @NonNull
  public final DinTextView tvCode;

  @NonNull
  public final TextView tvName;

  public MetaViewStockInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyOptionalWidget optionalWidget, @NonNull DinTextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.optionalWidget = optionalWidget;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaViewStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewStockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind needs; attaching
    // is done afterwards with addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_view_stock_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaViewStockInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.optionalWidget;
      MyOptionalWidget optionalWidget = ViewBindings.findChildViewById(rootView, id);
      if (optionalWidget == null) {
        break missingId;
      }

      id = R.id.tvCode;
      // tvCode must be a DinTextView; the assignment casts the found view, so a plain TextView
      // with this id fails with ClassCastException.
      DinTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type would be.
      return new MetaViewStockInfoBinding((ConstraintLayout) rootView, optionalWidget, tvCode,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
