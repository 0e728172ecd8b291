/*
 * Wraps the inflated individual_buy_sell_header_item layout so callers can reach its root
 * ConstraintLayout and one header TextView without searching for them. Both inflate overloads
 * create the view and pass it to bind, which finds the child by ID and either builds the binding
 * or throws with the ID's name.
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

public final class IndividualBuySellHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerText;

  /**
   * bind passes the same root object as both rootView and root; only rootView is stored.
   */
  public IndividualBuySellHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualBuySellHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualBuySellHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies the right layout parameters; attaching happens only in the next step, and only when
    // the caller asks for it.
    View root = inflater.inflate(R.layout.individual_buy_sell_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualBuySellHeaderItemBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still
    // holding the ID that failed.
    missingId: {
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.header_text_2;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new IndividualBuySellHeaderItemBinding((ConstraintLayout) rootView, root, headerText);
    }
    // getResourceName returns a package:type/entry string, so a missing header_text_2 gives a
    // message ending in id/header_text_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
