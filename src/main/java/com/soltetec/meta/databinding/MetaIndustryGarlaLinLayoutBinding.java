/*
 * Binds meta_industry_capital_flow_layout, whose root is a ConstraintLayout, to a LinearLayout
 * flowLayout and a bold title text. inflate creates the tree and passes its root to bind; bind
 * requires both IDs, flowLayout first, and throws naming the first one missing.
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

public final class MetaIndustryGarlaLinLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout flowLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  public MetaIndustryGarlaLinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flowLayout, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaIndustryGarlaLinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaIndustryGarlaLinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; with attachToParent true it must be non-null,
    // otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.meta_industry_capital_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaIndustryGarlaLinLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      // If flowLayout is absent the break happens here, and titleText is never looked up.
      id = R.id.flowLayout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root class surfaces as
      // ClassCastException only when both IDs are present.
      return new MetaIndustryGarlaLinLayoutBinding((ConstraintLayout) rootView, flowLayout,
          titleText);
    }
    // The message holds the resource name of the ID that was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
