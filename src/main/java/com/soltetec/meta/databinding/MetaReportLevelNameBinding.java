/*
 * Wraps the meta_report_level_name layout: inflate passes the root to bind, which checks the five
 * AppCompatTextView name views by id in a fixed order before building the binding. The name views
 * must be present, but the instance stores only the root, so the binding exposes nothing beyond
 * getRoot. A missing id ends bind with a NullPointerException naming the first id not found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaReportLevelNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five views are arguments that bind passes only after finding each one.
   */
  public MetaReportLevelNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBuyName, @NonNull AppCompatTextView tvNormalName,
      @NonNull AppCompatTextView tvOverWeightName, @NonNull AppCompatTextView tvSellName,
      @NonNull AppCompatTextView tvUnderWightName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaReportLevelNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaReportLevelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView does the attaching. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_report_level_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaReportLevelNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvBuyName;
      AppCompatTextView tvBuyName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyName == null) {
        break missingId;
      }

      // The count layout uses the same id name tvNormalName, but the lookup only searches below
      // this rootView, so each layout finds its own view.
      id = R.id.tvNormalName;
      AppCompatTextView tvNormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalName == null) {
        break missingId;
      }

      id = R.id.tvOverWeightName;
      AppCompatTextView tvOverWeightName = ViewBindings.findChildViewById(rootView, id);
      if (tvOverWeightName == null) {
        break missingId;
      }

      id = R.id.tvSellName;
      AppCompatTextView tvSellName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellName == null) {
        break missingId;
      }

      id = R.id.tvUnderWightName;
      AppCompatTextView tvUnderWightName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderWightName == null) {
        break missingId;
      }

      return new MetaReportLevelNameBinding((ConstraintLayout) rootView, tvBuyName, tvNormalName,
          tvOverWeightName, tvSellName, tvUnderWightName);
    }
    // With tvOverWeightName absent, id holds that id here, and the message ends with a name of the
    // form package:id/tvOverWeightName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
