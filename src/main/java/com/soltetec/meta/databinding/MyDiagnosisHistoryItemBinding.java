/*
 * Holds typed references to the views of one diagnosis-history row, so callers reach them as
 * fields instead of searching the tree each time. Both inflate overloads build the
 * my_diagnosis_history_item layout and hand its root to bind. bind can also wrap a root that was
 * inflated elsewhere. bind looks up six child ids in a fixed order and builds the binding only
 * when every one is found. The root itself must be a ConstraintLayout, because bind casts it to
 * that type.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MyDiagnosisHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addStockImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final FontTextView createTimeText;

  @NonNull
  public final MediumBoldTextView diagnosisText;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final MediumBoldTextView stockNameText;

  /**
   * Called from bind with views already found under one root; every argument is required to be
   * non-null.
   */
  public MyDiagnosisHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addStockImage, @NonNull ImageView arrowImage,
      @NonNull ConstraintLayout rootLayout, @NonNull FontTextView createTimeText,
      @NonNull MediumBoldTextView diagnosisText, @NonNull LinearLayout historyLayout,
      @NonNull MediumBoldTextView stockNameText) {
    this.rootView = rootView;
    this.addStockImage = addStockImage;
    this.arrowImage = arrowImage;
    this.createTimeText = createTimeText;
    this.diagnosisText = diagnosisText;
    this.historyLayout = historyLayout;
    this.stockNameText = stockNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDiagnosisHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_*
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDiagnosisHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from that
    // parent while still returning the inflated root rather than the parent. Attaching is then
    // done separately below.
    View root = inflater.inflate(R.layout.my_diagnosis_history_item, parent, false);
    // When attachToParent is true the parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDiagnosisHistoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. For example, a row with no arrowImage passes the first lookup and breaks at the
    // second, and the error names arrowImage.
    missingId: {
      id = R.id.addStockImage;
      ImageView addStockImage = ViewBindings.findChildViewById(rootView, id);
      if (addStockImage == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The root doubles as rootLayout; this cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.createTimeText;
      FontTextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.diagnosisText;
      MediumBoldTextView diagnosisText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisText == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // Reached only after all six lookups have returned a view.
      return new MyDiagnosisHistoryItemBinding((ConstraintLayout) rootView, addStockImage,
          arrowImage, rootLayout, createTimeText, diagnosisText, historyLayout, stockNameText);
    }
    // getResourceName gives the full "package:type/name" form, so the message reads like "Missing
    // required view with ID: com.soltetec.meta:id/arrowImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
