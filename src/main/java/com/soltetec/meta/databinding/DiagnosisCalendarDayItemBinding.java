/*
 * Binds the calendar day item layout. Inside a ConstraintLayout root it holds a frame with id
 * fl_day, lunar and solar day text views, and a dot view. inflate builds
 * diagnosis_calendar_day_item and passes the root to bind. bind checks the four ids in that order
 * and throws on the first missing one. The binding keeps the two day texts and the dot as fields;
 * the frame is required but not kept.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class DiagnosisCalendarDayItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lunarDay;

  @NonNull
  public final TextView solarDay;

  @NonNull
  public final View vDot;

  /**
   * The arguments follow the lookup order in bind, with flDay first; flDay is checked there but
   * gets no field.
   */
  public DiagnosisCalendarDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDay, @NonNull TextView lunarDay, @NonNull TextView solarDay,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.lunarDay = lunarDay;
    this.solarDay = solarDay;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosisCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosisCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params; addView then
    // attaches it, and a null parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.diagnosis_calendar_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosisCalendarDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the search. For example, if lunar_day is absent, the break
    // leaves id as R.id.lunar_day, and solar_day and v_dot are never looked up.
    missingId: {
      id = R.id.fl_day;
      FrameLayout flDay = ViewBindings.findChildViewById(rootView, id);
      if (flDay == null) {
        break missingId;
      }

      id = R.id.lunar_day;
      TextView lunarDay = ViewBindings.findChildViewById(rootView, id);
      if (lunarDay == null) {
        break missingId;
      }

      id = R.id.solar_day;
      TextView solarDay = ViewBindings.findChildViewById(rootView, id);
      if (solarDay == null) {
        break missingId;
      }

      // v_dot is found as a plain View, so any view type under that id satisfies the lookup.
      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new DiagnosisCalendarDayItemBinding((ConstraintLayout) rootView, flDay, lunarDay,
          solarDay, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
