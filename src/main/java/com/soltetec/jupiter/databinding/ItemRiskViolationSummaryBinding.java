/*
 * Inflates the item_risk_violation_summary layout, whose root is a single CommonKeyValueView with
 * no child lookups. inflate passes the new view to bind, which checks it for null, casts it and
 * wraps it. Callers reach the view through rootView or getRoot.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.common.widget.CommonKeyValueView;

import java.util.Objects;

public final class ItemRiskViolationSummaryBinding implements ViewBinding {
  @NonNull
  public final CommonKeyValueView rootView;

  /**
   * bind passes the same view as both arguments, so rootView is also the summary view.
   */
  public ItemRiskViolationSummaryBinding(@NonNull CommonKeyValueView rootView,
      @NonNull CommonKeyValueView summaryView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonKeyValueView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskViolationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskViolationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CommonKeyValueView itself. Attaching, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.item_risk_violation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskViolationSummaryBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" for a null argument. A view of
    // another class fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    CommonKeyValueView summaryView = (CommonKeyValueView) rootView;

    // The layout has one view, so the root and the summary view are the same object.
    return new ItemRiskViolationSummaryBinding(summaryView, summaryView);
  }
}
