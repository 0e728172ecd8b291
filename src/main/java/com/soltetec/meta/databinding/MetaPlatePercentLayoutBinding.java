/*
 * Binds the percent layout's root and its two required children, a container and a title text.
 * inflate inflates the layout detached, optionally attaches it to the parent, then calls bind,
 * which finds both children or throws naming the first one missing.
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

public final class MetaPlatePercentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout plateLayout;

  @NonNull
  public final MediumBoldTextView titleText;

  public MetaPlatePercentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout plateLayout, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.plateLayout = plateLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlatePercentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlatePercentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the layout root; the parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_plate_percent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlatePercentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // plateLayout is looked up first, so when both children are absent the error names
    // plateLayout.
    missingId: {
      id = R.id.plateLayout;
      LinearLayout plateLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MetaPlatePercentLayoutBinding((ConstraintLayout) rootView, plateLayout, titleText);
    }
    // Reached only by a break, when id still holds the id of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
