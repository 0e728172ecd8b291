package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Binding for a LinearLayout-rooted layout with five required views. Every field is set by bind
 * and is never null.
 */
public final class ItemDiagnosisValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView firstValue;

  @NonNull
  public final MediumBoldTextView secondValue;

  @NonNull
  public final FontTextView thirdValue;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final FontTextView fifthValue;

  /** The view with id 0x7f0910cf (firstValue), under the name the caller reads: the id sorts between tvAverageNum and tvAvgPrice, where tvAvg falls, and no other id of this layout does. */
  @NonNull
  public final FontTextView tvAvg;

  /** The view with id 0x7f0912c3 (thirdValue), under the name the caller reads: the id sorts between tvRankHint and tvReason, where tvRate falls, and no other id of this layout does. */
  @NonNull
  public final FontTextView tvRate;

  public ItemDiagnosisValueBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView firstValue, @NonNull MediumBoldTextView secondValue,
      @NonNull FontTextView thirdValue, @NonNull TextView fourthLabel,
      @NonNull FontTextView fifthValue) {
    this.rootView = rootView;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.fourthLabel = fourthLabel;
    this.fifthValue = fifthValue;
    this.tvAvg = firstValue;
    this.tvRate = thirdValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosisValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosisValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the check below adds it at most once. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diagnosis_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosisValueBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The lookups run in a fixed order. The first null jumps past the return and leaves id set to
    // the view that was absent.
    missingId: {
      id = R.id.first_value;
      FontTextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.tvCode;
      MediumBoldTextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.value_text5;
      FontTextView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.fifth_value;
      FontTextView fifthValue = ViewBindings.findChildViewById(rootView, id);
      if (fifthValue == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout. Any other type throws ClassCastException.
      return new ItemDiagnosisValueBinding((LinearLayout) rootView, firstValue, secondValue,
          thirdValue, fourthLabel, fifthValue);
    }
    // A missing view is reported as a NullPointerException naming its resource, never as a null
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
