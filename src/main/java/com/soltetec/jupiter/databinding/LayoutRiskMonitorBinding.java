/*
 * Binds the layout_risk_monitor layout, whose root is a ConstraintLayout. bind requires five
 * children in order: an arrow image, a LinearLayout, and three risk value texts. It throws naming
 * the first one absent. The constructor receives all five but keeps only riskValue2 and riskValue3
 * as fields beside the root, so the others are reachable only by searching the root.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutRiskMonitorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView riskValue2;

  @NonNull
  public final TextView riskValue3;

  /**
   * imgArrow, layoutRisk and riskValue4 are accepted but not stored; only the two plain TextViews
   * become fields.
   */
  public LayoutRiskMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout layoutRisk,
      @NonNull TextView riskValue2, @NonNull TextView riskValue3,
      @NonNull MediumBoldTextView riskValue4) {
    this.rootView = rootView;
    this.riskValue2 = riskValue2;
    this.riskValue3 = riskValue3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_risk_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. The
    // order here decides which id is reported when several are missing.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_risk;
      LinearLayout layoutRisk = ViewBindings.findChildViewById(rootView, id);
      if (layoutRisk == null) {
        break missingId;
      }

      id = R.id.risk_value2;
      TextView riskValue2 = ViewBindings.findChildViewById(rootView, id);
      if (riskValue2 == null) {
        break missingId;
      }

      id = R.id.risk_value3;
      TextView riskValue3 = ViewBindings.findChildViewById(rootView, id);
      if (riskValue3 == null) {
        break missingId;
      }

      // riskValue4 is looked up as a MediumBoldTextView, unlike riskValue2 and riskValue3, which
      // are plain TextViews.
      id = R.id.risk_value4;
      MediumBoldTextView riskValue4 = ViewBindings.findChildViewById(rootView, id);
      if (riskValue4 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; bind has by now found all five children.
      return new LayoutRiskMonitorBinding((ConstraintLayout) rootView, imgArrow, layoutRisk,
          riskValue2, riskValue3, riskValue4);
    }
    // For example, if only risk_value3 is absent, the block breaks with id equal to
    // R.id.risk_value3, and risk_value4 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
