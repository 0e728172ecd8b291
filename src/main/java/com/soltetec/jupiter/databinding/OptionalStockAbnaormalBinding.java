/*
 * Turns the optional_stock_abnaormal layout into a typed handle on its views. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up the two required
 * children by id and returns a binding, or throws naming the first absent id. The binding keeps
 * only the root and one text view as fields, so callers reach other views through getRoot.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class OptionalStockAbnaormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.stockName in bind.
   */
  @NonNull
  public final TextView abnormalText;

  public OptionalStockAbnaormalBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView bg,
      @NonNull TextView abnormalText) {
    this.rootView = rootView;
    this.abnormalText = abnormalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalStockAbnaormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionalStockAbnaormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent, so bind always receives that root. The parent, if given, only supplies layout
    // params here. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.optional_stock_abnaormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionalStockAbnaormalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so at a break the id variable already names the
    // missing view. The order is fixed: if both children are absent, the message names
    // R.id.abnormalInfo.
    missingId: {
      id = R.id.abnormalInfo;
      FontTextView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.stockName;
      TextView abnormalText = ViewBindings.findChildViewById(rootView, id);
      if (abnormalText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after both lookups succeed.
      return new OptionalStockAbnaormalBinding((ConstraintLayout) rootView, bg, abnormalText);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
