/*
 * Binds meta_item_optional_abnormal_view, whose ConstraintLayout root holds a nested
 * ConstraintLayout (llAbnormal), an AppCompatTextView, two FontTextViews (stockCode, textPercent)
 * and a MediumBoldTextView (stockName). bind verifies six child ids in a fixed order:
 * abnormalText, ivArrow, llAbnormal, stockCode, stockName, textPercent. It then hands all six plus
 * the root to the constructor. The instance exposes the root and the text and layout views as
 * fields.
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
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaItemOptionalAbnormalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView abnormalText;

  @NonNull
  public final ConstraintLayout llAbnormal;

  @NonNull
  public final FontTextView stockCode;

  @NonNull
  public final MediumBoldTextView stockName;

  @NonNull
  public final FontTextView textPercent;

  public MetaItemOptionalAbnormalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView abnormalText, @NonNull AppCompatImageView ivArrow,
      @NonNull ConstraintLayout llAbnormal, @NonNull FontTextView stockCode,
      @NonNull MediumBoldTextView stockName, @NonNull FontTextView textPercent) {
    this.rootView = rootView;
    this.abnormalText = abnormalText;
    this.llAbnormal = llAbnormal;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.textPercent = textPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemOptionalAbnormalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemOptionalAbnormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true it must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.meta_item_optional_abnormal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemOptionalAbnormalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only stockName is missing, the lookups pass abnormalText, ivArrow, llAbnormal
    // and stockCode, then break with id set to stockName, and textPercent is never looked up.
    missingId: {
      id = R.id.abnormalText;
      AppCompatTextView abnormalText = ViewBindings.findChildViewById(rootView, id);
      if (abnormalText == null) {
        break missingId;
      }

      // ivArrow must exist for bind to succeed. A layout without it throws with ivArrow in the
      // message, even if every later view is present.
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llAbnormal;
      ConstraintLayout llAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (llAbnormal == null) {
        break missingId;
      }

      id = R.id.stockCode;
      FontTextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.stockName;
      MediumBoldTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.textPercent;
      FontTextView textPercent = ViewBindings.findChildViewById(rootView, id);
      if (textPercent == null) {
        break missingId;
      }

      // The lookup results are assigned to typed locals, so a view of another class under one of
      // these ids throws ClassCastException rather than the missing-view error.
      return new MetaItemOptionalAbnormalViewBinding((ConstraintLayout) rootView, abnormalText,
          ivArrow, llAbnormal, stockCode, stockName, textPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
