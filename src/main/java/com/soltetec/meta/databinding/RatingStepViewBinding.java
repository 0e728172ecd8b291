/*
 * Binds a rating widget that pairs a marker with a step view, taken from the rating_step_view
 * layout. The inflate overloads create the layout and pass its root to bind. bind finds the
 * marker, casts the root to LinearLayout, and then finds the step view. It builds the binding only
 * if both children exist.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.rating.RatingMarker;
import com.soltetec.meta.view.rating.StepView;

public final class RatingStepViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatingMarker ratingMarker;

  @NonNull
  public final StepView stepView;

  /**
   * rootLayout is the same object as rootView; bind supplies both.
   */
  public RatingStepViewBinding(@NonNull LinearLayout rootView,
      @NonNull RatingMarker ratingMarker, @NonNull LinearLayout rootLayout,
      @NonNull StepView stepView) {
    this.rootView = rootView;
    this.ratingMarker = ratingMarker;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingStepViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingStepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root even when a parent is given, and attachment is
    // done by the branch below.
    View root = inflater.inflate(R.layout.rating_step_view, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingStepViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // A missing ratingMarker is reported before stepView is ever searched for.
    missingId: {
      id = R.id.ratingMarker;
      RatingMarker ratingMarker = ViewBindings.findChildViewById(rootView, id);
      if (ratingMarker == null) {
        break missingId;
      }

      // Throws ClassCastException here, before the stepView lookup, if the root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stepView;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      return new RatingStepViewBinding((LinearLayout) rootView, ratingMarker, rootLayout, stepView);
    }
    // The message carries the full resource name, e.g. "com.soltetec.meta:id/stepView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
