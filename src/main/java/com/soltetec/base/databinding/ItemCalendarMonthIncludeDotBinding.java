/*
 * Binds the item_calendar_month_include_dot layout, whose ConstraintLayout root contains the
 * fl_day, lunar_day, solar_day and v_dot views. bind looks up all four ids in that order and
 * throws an exception naming the first one it cannot find. The binding it returns exposes the two
 * day text views and vDot as fields. The inflate overloads only create the view tree and pass its
 * root to bind.
 */
package com.soltetec.base.databinding;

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

import com.soltetec.base.R;

public final class ItemCalendarMonthIncludeDotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView lunarDay;

  @NonNull
  public final TextView solarDay;

  /**
   * Typed as a plain View, so callers need a cast to use any widget-specific methods on it.
   */
  @NonNull
  public final View vDot;

  /**
   * All five arguments must be non-null; bind calls this only after every lookup has returned a
   * view.
   */
  public ItemCalendarMonthIncludeDotBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCalendarMonthIncludeDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMonthIncludeDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_month_include_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMonthIncludeDotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_day is checked first, so a layout that lacks it fails here even if the other three
      // views exist.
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

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast fails with a ClassCastException.
      return new ItemCalendarMonthIncludeDotBinding((ConstraintLayout) rootView, flDay, lunarDay,
          solarDay, vDot);
    }
    // The message uses the full resource name; for example, a missing v_dot gives a message ending
    // in id/v_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
