/*
 * Binds layout_north_star_map. bind checks, in order, for four NorthStarBubbleView children and
 * two LinearLayout children, and throws with the first missing id's name. The binding itself keeps
 * only the ConstraintLayout root, which getRoot returns.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.north.northstar.widget.NorthStarBubbleView;

public final class LayoutNorthStarMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored, so the six children that bind checks are reached from getRoot.
   */
  public LayoutNorthStarMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull NorthStarBubbleView altSymmetryMapView,
      @NonNull NorthStarBubbleView balanceMapView, @NonNull NorthStarBubbleView reverse1MapView,
      @NonNull NorthStarBubbleView reverse2MapView, @NonNull LinearLayout llAltTheAxis,
      @NonNull LinearLayout llReversalSymmetry) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNorthStarMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNorthStarMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens through addView when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_north_star_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNorthStarMapBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Local names differ from the ids: btHotSpot is read as altSymmetryMapView,
      // btNorthUnderweight as balanceMapView, btTuyereLurking and btWaitAndSeeAttitude as
      // reverse1MapView and reverse2MapView, and llPrice as llReversalSymmetry.
      id = R.id.btHotSpot;
      // Each of the four bubble ids must inflate as a NorthStarBubbleView; a different class under
      // the id throws ClassCastException rather than the missing-view error.
      NorthStarBubbleView altSymmetryMapView = ViewBindings.findChildViewById(rootView, id);
      if (altSymmetryMapView == null) {
        break missingId;
      }

      id = R.id.btNorthUnderweight;
      NorthStarBubbleView balanceMapView = ViewBindings.findChildViewById(rootView, id);
      if (balanceMapView == null) {
        break missingId;
      }

      id = R.id.btTuyereLurking;
      NorthStarBubbleView reverse1MapView = ViewBindings.findChildViewById(rootView, id);
      if (reverse1MapView == null) {
        break missingId;
      }

      id = R.id.btWaitAndSeeAttitude;
      NorthStarBubbleView reverse2MapView = ViewBindings.findChildViewById(rootView, id);
      if (reverse2MapView == null) {
        break missingId;
      }

      id = R.id.ll_alt_the_axis;
      LinearLayout llAltTheAxis = ViewBindings.findChildViewById(rootView, id);
      if (llAltTheAxis == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llReversalSymmetry = ViewBindings.findChildViewById(rootView, id);
      if (llReversalSymmetry == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a missing child is reported before a wrong
      // root type is.
      return new LayoutNorthStarMapBinding((ConstraintLayout) rootView, altSymmetryMapView,
          balanceMapView, reverse1MapView, reverse2MapView, llAltTheAxis, llReversalSymmetry);
    }
    // Example: if llPrice alone is missing, the five earlier lookups succeed and the message ends
    // in id/llPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
