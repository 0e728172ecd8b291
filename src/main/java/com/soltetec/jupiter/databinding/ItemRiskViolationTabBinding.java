/*
 * Inflates the item_risk_violation_tab layout, whose whole tree is one AppCompatTextView. inflate
 * hands that view to bind, which checks it for null, casts it and wraps it. No child lookups
 * happen, so the only failures are a null view or a view of another class.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemRiskViolationTabBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * bind supplies the same view for rootView and tabText.
   */
  public ItemRiskViolationTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskViolationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskViolationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the text view itself rather than parent.
    View root = inflater.inflate(R.layout.item_risk_violation_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskViolationTabBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" for null. The cast below throws
    // ClassCastException for any other view class.
    Objects.requireNonNull(rootView, "rootView");

    AppCompatTextView tabText = (AppCompatTextView) rootView;

    // The text view is both root and tab label, so one reference fills both parameters.
    return new ItemRiskViolationTabBinding(tabText, tabText);
  }
}
