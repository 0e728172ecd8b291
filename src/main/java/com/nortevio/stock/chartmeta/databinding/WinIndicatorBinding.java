/*
 * Holds direct references to the views of the win_indicator layout so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which creates the layout and passes its
 * root to bind, or call bind on a root that is already inflated. bind resolves every child ID
 * before it runs the constructor, so every field of a returned binding is non-null. getRoot gives
 * the layout root for placing on screen.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;

public final class WinIndicatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View gridHoldingArea;

  @NonNull
  public final View gridPressureZone;

  @NonNull
  public final View gridSupportArea;

  @NonNull
  public final TextView tvHoldingArea;

  @NonNull
  public final TextView tvPressureZone;

  @NonNull
  public final TextView tvSupportArea;

  @NonNull
  public final TextView tvWaitAndSee;

  @NonNull
  public final View vHoldingArea;

  @NonNull
  public final View vPressureZone;

  @NonNull
  public final View vSupportArea;

  @NonNull
  public final View vWaitAndSee;

  /**
   * Only stores the references; the ID checks happen in bind, so calling this directly skips them.
   */
  public WinIndicatorBinding(@NonNull ConstraintLayout rootView, @NonNull View gridHoldingArea,
      @NonNull View gridPressureZone, @NonNull View gridSupportArea,
      @NonNull TextView tvHoldingArea, @NonNull TextView tvPressureZone,
      @NonNull TextView tvSupportArea, @NonNull TextView tvWaitAndSee, @NonNull View vHoldingArea,
      @NonNull View vPressureZone, @NonNull View vSupportArea, @NonNull View vWaitAndSee) {
    this.rootView = rootView;
    this.gridHoldingArea = gridHoldingArea;
    this.gridPressureZone = gridPressureZone;
    this.gridSupportArea = gridSupportArea;
    this.tvHoldingArea = tvHoldingArea;
    this.tvPressureZone = tvPressureZone;
    this.tvSupportArea = tvSupportArea;
    this.tvWaitAndSee = tvWaitAndSee;
    this.vHoldingArea = vHoldingArea;
    this.vPressureZone = vPressureZone;
    this.vSupportArea = vSupportArea;
    this.vWaitAndSee = vWaitAndSee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WinIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not built for
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WinIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always asks LayoutInflater not to attach and adds the view itself, because LayoutInflater
    // returns the parent rather than the new root when it attaches, and bind needs the layout
    // root. Passing the parent still lets the root's layout params be created for it. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.win_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WinIndicatorBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, so
    // the first missing ID ends the search and later IDs are not checked. Example: if
    // grid_holding_area is found but grid_pressure_zone is not, id equals R.id.grid_pressure_zone
    // when the block exits.
    missingId: {
      id = R.id.grid_holding_area;
      View gridHoldingArea = ViewBindings.findChildViewById(rootView, id);
      if (gridHoldingArea == null) {
        break missingId;
      }

      id = R.id.grid_pressure_zone;
      View gridPressureZone = ViewBindings.findChildViewById(rootView, id);
      if (gridPressureZone == null) {
        break missingId;
      }

      id = R.id.grid_support_area;
      View gridSupportArea = ViewBindings.findChildViewById(rootView, id);
      if (gridSupportArea == null) {
        break missingId;
      }

      id = R.id.tv_holding_area;
      TextView tvHoldingArea = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingArea == null) {
        break missingId;
      }

      id = R.id.tv_pressure_zone;
      TextView tvPressureZone = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureZone == null) {
        break missingId;
      }

      id = R.id.tv_support_area;
      TextView tvSupportArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportArea == null) {
        break missingId;
      }

      id = R.id.tv_wait_and_see;
      TextView tvWaitAndSee = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitAndSee == null) {
        break missingId;
      }

      id = R.id.v_holding_area;
      View vHoldingArea = ViewBindings.findChildViewById(rootView, id);
      if (vHoldingArea == null) {
        break missingId;
      }

      id = R.id.v_pressure_zone;
      View vPressureZone = ViewBindings.findChildViewById(rootView, id);
      if (vPressureZone == null) {
        break missingId;
      }

      id = R.id.v_support_area;
      View vSupportArea = ViewBindings.findChildViewById(rootView, id);
      if (vSupportArea == null) {
        break missingId;
      }

      id = R.id.v_wait_and_see;
      View vWaitAndSee = ViewBindings.findChildViewById(rootView, id);
      if (vWaitAndSee == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new WinIndicatorBinding((ConstraintLayout) rootView, gridHoldingArea, gridPressureZone,
          gridSupportArea, tvHoldingArea, tvPressureZone, tvSupportArea, tvWaitAndSee,
          vHoldingArea, vPressureZone, vSupportArea, vWaitAndSee);
    }
    // Turns the numeric ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
