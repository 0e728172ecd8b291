/*
 * Holds the two PlateConceptView children, plate1 and plate2, of the plate-concept layout under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and hands its root to
 * bind. bind finds both children and builds the holder, or throws an error naming the missing id.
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
import com.soltetec.meta.view.nanlysis.PlateConceptView;

public final class MetaPlateConceptLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * plate1 and plate2 are the same view type and are distinguished only by their ids.
   */
  @NonNull
  public final PlateConceptView plate1;

  @NonNull
  public final PlateConceptView plate2;

  public MetaPlateConceptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlateConceptView plate1, @NonNull PlateConceptView plate2) {
    this.rootView = rootView;
    this.plate1 = plate1;
    this.plate2 = plate2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaPlateConceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater does not apply the layout parameters declared on the
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaPlateConceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_plate_concept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaPlateConceptLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // plate1 is checked first, so if neither child exists the error names plate1.
      id = R.id.plate1;
      PlateConceptView plate1 = ViewBindings.findChildViewById(rootView, id);
      if (plate1 == null) {
        break missingId;
      }

      id = R.id.plate2;
      PlateConceptView plate2 = ViewBindings.findChildViewById(rootView, id);
      if (plate2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new MetaPlateConceptLayoutBinding((ConstraintLayout) rootView, plate1, plate2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
