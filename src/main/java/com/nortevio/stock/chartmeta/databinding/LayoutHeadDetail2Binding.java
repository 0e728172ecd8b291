/*
 * Binds layout_head_detail2, a ConstraintLayout carrying three GeneralNumberAutofitTextView
 * children: tv_avg, tv_price and tv_total_count. inflate creates the tree and hands it to bind,
 * which requires each child in that order before building the binding around the root. Callers
 * then use getRoot to place the layout.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberAutofitTextView;

/**
 * Binding for com/nortevio/stock/chartmeta/R$layout.layout_head_detail2
 */
public final class LayoutHeadDetail2Binding implements ViewBinding {
  /**
   * The view that this class should bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * bind reaches this only after all three views have been checked as non-null.
   */
  public LayoutHeadDetail2Binding(@NonNull ConstraintLayout root, @NonNull GeneralNumberAutofitTextView tvAvg,
      @NonNull GeneralNumberAutofitTextView tvPrice,
      @NonNull GeneralNumberAutofitTextView tvTotalCount) {
    this.root = root;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHeadDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated ConstraintLayout, not the parent, comes back
    // to be bound; attachToParent is honoured by the addView below.
    View view = inflater.inflate(R.layout.layout_head_detail2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutHeadDetail2Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block with id naming it; for example, an absent
    // tv_price leaves id at R.id.tv_price, and tv_total_count is never checked.
    missingId: {
      id = R.id.tv_avg;
      GeneralNumberAutofitTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GeneralNumberAutofitTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_count;
      GeneralNumberAutofitTextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutHeadDetail2Binding((ConstraintLayout) rootView, tvAvg, tvPrice, tvTotalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
