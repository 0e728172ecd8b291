/*
 * Binds the chart card item layout to typed fields. inflate builds R.layout.chart_card_item_layout
 * and passes its root to bind, which finds the card fragment container and the expand text view by
 * id and throws if either is absent. A returned binding therefore holds both child views, and
 * getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.widget.ChartCardExpandTextView;

public final class ChartCardItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardFragmentContainer;

  @NonNull
  public final ChartCardExpandTextView expandedText;

  public ChartCardItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardFragmentContainer, @NonNull ChartCardExpandTextView expandedText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardFragmentContainer = cardFragmentContainer;
    this.expandedText = expandedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here without attaching lets the parent's layout params apply to the root;
    // attaching happens only through addView below, so attachToParent true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.chart_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartCardItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this block leaves the id of
    // the first view that was not found; the exception text then names that resource.
    missingId: {
      id = R.id.cardFragmentContainer;
      FrameLayout cardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardFragmentContainer == null) {
        break missingId;
      }

      id = R.id.expandedText;
      ChartCardExpandTextView expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      // The same ConstraintLayout object fills both rootView and rootLayout; a root of any other
      // view type throws ClassCastException at this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new ChartCardItemLayoutBinding(rootLayout, cardFragmentContainer,
          expandedText, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
