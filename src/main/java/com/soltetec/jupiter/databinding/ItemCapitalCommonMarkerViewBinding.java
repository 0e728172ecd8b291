/*
 * Gives access to item_capital_common_marker_view, whose root is a ConstraintLayout. bind checks
 * that three text views exist, in the order name, percent, price, and throws on the first that is
 * missing. Only the root is stored, so the text views are reached through getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class ItemCapitalCommonMarkerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three text views arrive already checked by bind but are not kept in fields.
   */
  public ItemCapitalCommonMarkerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapitalCommonMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapitalCommonMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; attaching is done afterwards by addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_capital_common_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapitalCommonMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // All three ids come from the shared com.soltetec.common.data R class, so the layout must declare
    // exactly those ids.
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // three children were found.
      return new ItemCapitalCommonMarkerViewBinding((ConstraintLayout) rootView, tvName, tvPercent,
          tvPrice);
    }
    // id still holds the lookup that failed; for example, a missing tv_price gives a message
    // ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
