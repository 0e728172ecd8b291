/*
 * Binds the strategy_detail_bottom_mroe layout, a ConstraintLayout holding one text child. inflate
 * builds the tree and delegates to bind. bind requires that child and then keeps only the root.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StrategyDetailBottomMroeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * tvMore must be supplied but is not stored; callers reach it through getRoot().
   */
  public StrategyDetailBottomMroeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrategyDetailBottomMroeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrategyDetailBottomMroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.strategy_detail_bottom_mroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrategyDetailBottomMroeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is one lookup, so a failure always names id/tv_more_2.
      id = R.id.tv_more_2;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new StrategyDetailBottomMroeBinding((ConstraintLayout) rootView, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
