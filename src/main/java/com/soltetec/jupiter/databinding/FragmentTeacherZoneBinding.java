/*
 * Inflates the teacher-zone fragment layout and holds its banner, page indicator and placeholder
 * view in final fields. The one-argument inflate forwards to the three-argument form with no
 * parent. That form inflates without attaching, adds the root to the parent only when asked, and
 * hands it to bind. bind resolves each required child by id in a fixed order and builds the
 * binding, or throws NullPointerException naming the first id it cannot find.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class FragmentTeacherZoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final View placeholderView;

  /**
   * Name TeacherZoneFragment uses for the same view (id viewSkeleton).
   */
  @NonNull
  public final View viewSkeleton;

  public FragmentTeacherZoneBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardView, @NonNull ConstraintLayout rootLayout,
      @NonNull RectangleIndicator indicator, @NonNull View placeholderView) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.placeholderView = placeholderView;
    this.viewSkeleton = placeholderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view and makes it return the layout's
    // own root rather than the parent, which is the view bind needs. Attaching, when requested, is
    // done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_teacher_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here instead of the missing-view exception, and this cast uses no id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.page_indicator;
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewSkeleton;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      return new FragmentTeacherZoneBinding((ConstraintLayout) rootView, banner, cardView,
          rootLayout, indicator, placeholderView);
    }
    // Example: if cardView is absent, id still holds R.id.cardView from its step, so the message
    // ends in a name of the form package:id/cardView and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
