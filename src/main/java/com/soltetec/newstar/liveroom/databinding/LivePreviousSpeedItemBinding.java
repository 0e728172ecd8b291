/*
 * Ties the live_previous_speed_item layout to typed references for its ConstraintLayout root, the
 * tvSpeed text and the viewDivider view. Inflation flows through the three-argument inflate into
 * bind. bind looks up both children by ID in a fixed order and fails fast on the first one that is
 * missing.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LivePreviousSpeedItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Typed only as View, so callers can change its visibility or layout but get no subclass methods
   * without a cast.
   */
  @NonNull
  public final View viewDivider;

  public LivePreviousSpeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSpeed,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvSpeed = tvSpeed;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePreviousSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePreviousSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_previous_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePreviousSpeedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    missingId: {
      // tvSpeed is checked first, so if both children are missing the error names tvSpeed and
      // viewDivider is never looked up.
      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; the root cast assumes the layout's top element is
      // a ConstraintLayout.
      return new LivePreviousSpeedItemBinding((ConstraintLayout) rootView, tvSpeed, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
