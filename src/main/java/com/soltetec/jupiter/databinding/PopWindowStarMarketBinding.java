/*
 * Inflates the pop_window_star_market layout and wraps it so callers can reach its
 * ConstraintLayout root through getRoot. Both inflate overloads end in bind, which checks that two
 * text views exist under the root before it builds the binding, and throws if either is absent.
 * Callers that already hold an inflated view can call bind directly.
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

public final class PopWindowStarMarketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PopWindowStarMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStock, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowStarMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowStarMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view; attaching happens below only on request, and a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.pop_window_star_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowStarMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The two lookups run in a fixed order, and the first null breaks out of the block with id
    // still naming that view.
    missingId: {
      id = R.id.tvConfirm;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopWindowStarMarketBinding((ConstraintLayout) rootView, tvStock, tvContent);
    }
    // Reached only after a break, so id holds the lookup that failed; if the first view is found
    // but tv_content is not, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
