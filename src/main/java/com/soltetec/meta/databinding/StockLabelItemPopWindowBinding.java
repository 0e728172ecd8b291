/*
 * Binds a label item for a pop window, with a ConstraintLayout root. inflate builds it detached,
 * optionally attaches it, and passes it to bind. bind verifies that the arrow image and the words
 * text view exist before wrapping the root, and only the root is exposed.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class StockLabelItemPopWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public StockLabelItemPopWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatTextView tvWords) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockLabelItemPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockLabelItemPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached, with the parent used for layout params, and then adding with addView
    // when asked keeps bind working on the inflated root in both cases.
    View root = inflater.inflate(R.layout.stock_label_item_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockLabelItemPopWindowBinding bind(@NonNull View rootView) {
    int id;
    // iv_arrow is checked before tvWords, so when both are missing the exception names iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvWords;
      AppCompatTextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new StockLabelItemPopWindowBinding((ConstraintLayout) rootView, ivArrow, tvWords);
    }
    // id holds the lookup that failed, and getResourceName turns it into the name shown in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
