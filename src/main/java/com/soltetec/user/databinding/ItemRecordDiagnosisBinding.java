/*
 * Wraps the item_record_diagnosis tree, exposing its ConstraintLayout root and six child views as
 * typed fields. inflate builds the tree and hands its root to bind. bind resolves eight child ids
 * in a fixed order and throws on the first one that is absent. Otherwise it builds the binding
 * through the constructor, which keeps the views for the life of the instance.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;
import com.soltetec.widget.divider.DividerDashView;

public final class ItemRecordDiagnosisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DividerDashView dashTopView;

  /**
   * Filled from the id tvCreateTime, not from an id named createTimeText; the other text fields
   * likewise come from ids with a tv prefix.
   */
  @NonNull
  public final FontTextView createTimeText;

  @NonNull
  public final MediumBoldTextView diagnosisText;

  @NonNull
  public final FontTextView latestPriceText;

  @NonNull
  public final FontTextView priceRateText;

  @NonNull
  public final MediumBoldTextView stockNameText;

  /**
   * Parameter order must match the call in bind, since several parameters share a type: swapping
   * latestPriceText and priceRateText would still compile, yet each field would hold the other's
   * view.
   */
  public ItemRecordDiagnosisBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerDashView dashTopView, @NonNull ImageView grayPointImage,
      @NonNull DividerDashView ivVertical, @NonNull FontTextView createTimeText,
      @NonNull MediumBoldTextView diagnosisText, @NonNull FontTextView latestPriceText,
      @NonNull FontTextView priceRateText, @NonNull MediumBoldTextView stockNameText) {
    this.rootView = rootView;
    this.dashTopView = dashTopView;
    this.createTimeText = createTimeText;
    this.diagnosisText = diagnosisText;
    this.latestPriceText = latestPriceText;
    this.priceRateText = priceRateText;
    this.stockNameText = stockNameText;
  }

  /**
   * Returns the same root on every call, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root LayoutParams based on the parent
    // while returning the root itself; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_record_diagnosis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDiagnosisBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dashTopView;
      DividerDashView dashTopView = ViewBindings.findChildViewById(rootView, id);
      if (dashTopView == null) {
        break missingId;
      }

      id = R.id.grayPointImage;
      ImageView grayPointImage = ViewBindings.findChildViewById(rootView, id);
      if (grayPointImage == null) {
        break missingId;
      }

      id = R.id.iv_vertical;
      DividerDashView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      FontTextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.tvDiagnosis;
      MediumBoldTextView diagnosisText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisText == null) {
        break missingId;
      }

      id = R.id.tvLatestPrice;
      FontTextView latestPriceText = ViewBindings.findChildViewById(rootView, id);
      if (latestPriceText == null) {
        break missingId;
      }

      id = R.id.tvPriceRate;
      FontTextView priceRateText = ViewBindings.findChildViewById(rootView, id);
      if (priceRateText == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type; it is
      // reached only after all eight ids are found.
      return new ItemRecordDiagnosisBinding((ConstraintLayout) rootView, dashTopView, grayPointImage,
          ivVertical, createTimeText, diagnosisText, latestPriceText, priceRateText, stockNameText);
    }
    // With tvLatestPrice missing, the message ends in id/tvLatestPrice even though the field it
    // fills is latestPriceText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
