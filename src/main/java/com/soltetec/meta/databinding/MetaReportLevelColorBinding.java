/*
 * Binds a ConstraintLayout root holding five plain views found under buy, normal, overweight, sell
 * and underweight color ids. bind checks them in that order and builds the binding once all five
 * exist. Otherwise it throws with the resource name of the first missing id. inflate always goes
 * through bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaReportLevelColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names drop the tv prefix that the layout ids carry; for example, buyColor is found by
   * R.id.tvBuyColor. An error message therefore names the id, not the field.
   */
  @NonNull
  public final View buyColor;

  @NonNull
  public final View normalColor;

  @NonNull
  public final View overWeightColor;

  @NonNull
  public final View sellColor;

  /**
   * Bound from R.id.tvUnderWightColor, so that id name, not underWeightColor, appears in the
   * message when it is missing.
   */
  @NonNull
  public final View underWeightColor;

  public MetaReportLevelColorBinding(@NonNull ConstraintLayout rootView, @NonNull View buyColor,
      @NonNull View normalColor, @NonNull View overWeightColor, @NonNull View sellColor,
      @NonNull View underWeightColor) {
    this.rootView = rootView;
    this.buyColor = buyColor;
    this.normalColor = normalColor;
    this.overWeightColor = overWeightColor;
    this.sellColor = sellColor;
    this.underWeightColor = underWeightColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaReportLevelColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaReportLevelColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation plus a separate addView keeps bind working on the layout's own root. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.meta_report_level_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaReportLevelColorBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup accepts any View, so only presence matters here; the sole type check is the
    // ConstraintLayout cast of the root on success.
    missingId: {
      id = R.id.tvBuyColor;
      View buyColor = ViewBindings.findChildViewById(rootView, id);
      if (buyColor == null) {
        break missingId;
      }

      id = R.id.tvNormalColor;
      View normalColor = ViewBindings.findChildViewById(rootView, id);
      if (normalColor == null) {
        break missingId;
      }

      id = R.id.tvOverWeightColor;
      View overWeightColor = ViewBindings.findChildViewById(rootView, id);
      if (overWeightColor == null) {
        break missingId;
      }

      id = R.id.tvSellColor;
      View sellColor = ViewBindings.findChildViewById(rootView, id);
      if (sellColor == null) {
        break missingId;
      }

      id = R.id.tvUnderWightColor;
      View underWeightColor = ViewBindings.findChildViewById(rootView, id);
      if (underWeightColor == null) {
        break missingId;
      }

      return new MetaReportLevelColorBinding((ConstraintLayout) rootView, buyColor, normalColor,
          overWeightColor, sellColor, underWeightColor);
    }
    // Reached only by a break. For example, if tvBuyColor and tvNormalColor exist but
    // tvOverWeightColor does not, id holds R.id.tvOverWeightColor and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
