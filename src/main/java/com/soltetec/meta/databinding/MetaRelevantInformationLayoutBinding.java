/*
 * Binds a ConstraintLayout root that holds a LinearLayout and a MediumBoldTextView. Inflation goes
 * through bind, which looks each child up in a fixed order and stops at the first one that is
 * absent. It reports that child's resource name in a NullPointerException, and builds the binding
 * only when both children are found.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaRelevantInformationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final MediumBoldTextView stockName;

  public MetaRelevantInformationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout informationLayout, @NonNull MediumBoldTextView stockName) {
    this.rootView = rootView;
    this.informationLayout = informationLayout;
    this.stockName = stockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaRelevantInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaRelevantInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout parameters from
    // parent without adding it. The root is added below only on request, and a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.meta_relevant_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaRelevantInformationLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that failed.
    // For example, if informationLayout is found but stockName is not, the message names
    // stockName's id.
    missingId: {
      id = R.id.informationLayout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.stockName;
      MediumBoldTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      // The children are already typed by the generic lookups; only the root cast here can still
      // fail if the layout's top view is not a ConstraintLayout.
      return new MetaRelevantInformationLayoutBinding((ConstraintLayout) rootView,
          informationLayout, stockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
